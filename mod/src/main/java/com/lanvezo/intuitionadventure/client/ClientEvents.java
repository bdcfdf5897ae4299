/*
 * Registers an empty class on the client-side Forge event bus; with no handlers, it receives no
 * events.
 */
package com.lanvezo.intuitionadventure.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "intuitionadventure", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClientEvents {

}
