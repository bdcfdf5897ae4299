/*
 * Darkens the fog while the client's loaded world is ModDimensions.THE_ABYSS. Two static Forge
 * handlers each read the current client world, do nothing when none is loaded, and override fog
 * colour or fog density. They share no state.
 */
package com.lanvezo.intuitionadventure.client;

import com.lanvezo.intuitionadventure.world.dimension.ModDimensions;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "intuitionadventure", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DarknessVisuals {

    @SubscribeEvent
    public static void onFogColor(EntityViewRenderEvent.FogColors event) {
        ClientWorld world = Minecraft.func_71410_x().field_71441_e;
        if (world != null && world.func_234923_W_().equals(ModDimensions.THE_ABYSS)) {
            // Near-black with a slight purple cast: red 0.02, green 0, blue 0.03 on the 0 to 1
            // colour scale.
            event.setRed(0.02F);
            event.setGreen(0.00F);
            event.setBlue(0.03F);
        }
    }

    @SubscribeEvent
    public static void onFogDensity(EntityViewRenderEvent.FogDensity event) {
        ClientWorld world = Minecraft.func_71410_x().field_71441_e;
        if (world != null && world.func_234923_W_().equals(ModDimensions.THE_ABYSS)) {
            event.setDensity(0.15F);
            // Forge only applies the density set above when this event is cancelled; without the
            // cancel, the vanilla fog density stays.
            event.setCanceled(true);
        }
    }
}
