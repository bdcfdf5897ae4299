package com.lanvezo.intuitionadventure;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class ModNetworking {
    private static final String PROTOCOL_VERSION = "1";
    
    // The mod's network channel
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(IntuitionAdventures.MOD_ID, "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    // Registers the mod's three packets
    public static void register() {
        int id = 0;

        // 0. Thinking
        INSTANCE.registerMessage(id++, ThinkingPacket.class, 
                ThinkingPacket::encode, 
                ThinkingPacket::decode, 
                ThinkingPacket::handle);

        // 1. Vibration
        INSTANCE.registerMessage(id++, VibrationPacket.class, 
                VibrationPacket::encode, 
                VibrationPacket::decode, 
                VibrationPacket::handle);

        // 2. Growth
        INSTANCE.registerMessage(id++, GrowthPacket.class, 
                GrowthPacket::encode, 
                GrowthPacket::decode, 
                GrowthPacket::handle);
    }
}
