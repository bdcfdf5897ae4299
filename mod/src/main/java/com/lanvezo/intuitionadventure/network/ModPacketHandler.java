/*
 * Creates the mod's one network channel and registers its two message types on it. A connection is
 * accepted only when the other side reports the same protocol string, and register must run before
 * either message is sent.
 */
package com.lanvezo.intuitionadventure.network;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class ModPacketHandler {
    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("intuitionadventure", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    public static void register() {
        int id = 0;
        // Ids follow registration order, AbilityPacket 0 and MorphPacket 1, so both sides must
        // register in the same order.
        INSTANCE.registerMessage(id++, AbilityPacket.class, AbilityPacket::encode, AbilityPacket::decode, AbilityPacket::handle);
        INSTANCE.registerMessage(id++, MorphPacket.class, MorphPacket::encode, MorphPacket::decode, MorphPacket::handle);
    }
}
