/*
 * Tints the Leviathan spawn egg during item colour registration on the mod event bus. The egg item
 * supplies the colour for each tint layer, as vanilla spawn eggs do.
 */
package com.lanvezo.intuitionadventure.client;

import com.lanvezo.intuitionadventure.item.ModItems;

import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "intuitionadventure", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModColorEvents {

    @SubscribeEvent
    public static void onItemColors(ColorHandlerEvent.Item event) {
        // The cast holds because only the Leviathan egg is registered for this colour handler. Its
        // registry object must already exist when this event fires.
        event.getItemColors().func_199877_a(
                (stack, tintIndex) -> ((SpawnEggItem)stack.func_77973_b()).func_195983_a(tintIndex),
                new IItemProvider[]{ModItems.LEVIATHAN_SPAWN_EGG.get()}
        );
    }
}
