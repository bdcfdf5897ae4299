package com.lanvezo.intuitionadventure;

import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = IntuitionAdventures.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class IntuitionEvents {

}
