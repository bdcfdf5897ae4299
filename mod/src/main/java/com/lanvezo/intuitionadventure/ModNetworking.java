package com.lanvezo.intuitionadventure;

import com.lanvezo.intuitionadventure.network.KingdomBuilder;
import com.lanvezo.intuitionadventure.network.ModPacketHandler;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * This adds three packets to ModPacketHandler's channel instead of opening a channel of its own.
 */
public class ModNetworking {
    private static final String PROTOCOL_VERSION = "1";
    
    // The mod's network channel: the one channel "intuitionadventure:main" of ModPacketHandler
    public static final SimpleChannel INSTANCE = ModPacketHandler.INSTANCE;

    // Registers the mod's three packets
    public static void register() {
        // Ids must be unique on the channel. This gives KingdomBuilder 2, VibrationPacket 3 and
        // GrowthPacket 4. Both sides must register in this same order.
        int id = 2; // after ModPacketHandler's AbilityPacket (0) and MorphPacket (1)

        // 0. Thinking (KingdomBuilder: mode 0 is Thought Forms)
        INSTANCE.registerMessage(id++, KingdomBuilder.class,
                KingdomBuilder::encode,
                KingdomBuilder::decode,
                KingdomBuilder::handle);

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
