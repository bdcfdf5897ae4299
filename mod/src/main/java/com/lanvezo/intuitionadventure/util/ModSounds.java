/*
 * Declares three sound events through a Forge deferred register in the "intuitionadventure"
 * namespace. Each registry name matches the ResourceLocation given to its SoundEvent. register
 * attaches the deferred register to an event bus, so the sounds exist once registration fires.
 */
package com.lanvezo.intuitionadventure.util;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "intuitionadventure");

    /**
     * The registry name and the location passed to SoundEvent are written separately, so renaming
     * one without the other gives the sound two different ids.
     */
    public static final RegistryObject<SoundEvent> WRAITH_AMBIENT = SOUNDS.register("wraith_ambient",
            () -> new SoundEvent(new ResourceLocation("intuitionadventure", "wraith_ambient")));

    public static final RegistryObject<SoundEvent> VOID_FEENED_AMBIENT = SOUNDS.register("void_feened_ambient",
            () -> new SoundEvent(new ResourceLocation("intuitionadventure", "void_feened_ambient")));

    public static final RegistryObject<SoundEvent> VOID_FEENED_HURT = SOUNDS.register("void_feened_hurt",
            () -> new SoundEvent(new ResourceLocation("intuitionadventure", "void_feened_hurt")));

    public static void register(IEventBus eventBus) {
        SOUNDS.register(eventBus);
    }
}
