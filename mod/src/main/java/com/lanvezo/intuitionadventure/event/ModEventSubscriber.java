/*
 * Subscribes an empty class to the mod event bus, so it handles no events.
 */
package com.lanvezo.intuitionadventure.event;

import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "intuitionadventure", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventSubscriber {
}
