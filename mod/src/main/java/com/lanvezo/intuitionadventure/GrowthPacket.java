package com.lanvezo.intuitionadventure;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Restores every block remembered in WorldMemory at once and then clears the memory.
 */
public class GrowthPacket {

    // ENCODE
    public static void encode(GrowthPacket msg, PacketBuffer buffer) {
        // The packet carries no data
        // No data required.
    }

    // DECODE
    public static GrowthPacket decode(PacketBuffer buffer) {
        // The packet has no fields, so decoding just yields a fresh empty instance.
        return new GrowthPacket();
    }

    // CONSUME (The Server-Side Logic)
    public static void handle(GrowthPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The world is changed inside enqueueWork, which runs on the server's main thread rather
        // than the network thread.
        ctx.get().enqueueWork(() -> {
            // Get the player who sent the packet
            ServerPlayerEntity player = ctx.get().getSender();
            // With no sending player, nothing is restored and the memory is kept.
            if (player != null) {
                // The keys in WorldMemory carry no dimension, so every record is placed into the
                // sender's current world.
                World world = player.field_70170_p;
                
                // Play a sound at the player's position
                // Play a sound at the sender
                world.func_184133_a(null, player.func_233580_cy_(), SoundEvents.field_187802_ec, SoundCategory.PLAYERS, 1.0f, 1.0f);
                
                // 1. Time Reversal: Place all blocks back into the world
                // Iterate through the recorded blocks and restore them
                for (Map.Entry<BlockPos, BlockState> entry : WorldMemory.destroyedBlocks.entrySet()) {
                    // Entries come back in recording order. A spot that is now occupied keeps its
                    // block, but its record is still dropped by the clear below.
                    BlockPos pos = entry.getKey();
                    BlockState state = entry.getValue();
                    
                    // Only replace if the area is currently empty (Air)
                    // Only restore where the spot is still empty
                    if (world.func_180495_p(pos).func_196958_f()) {
                        world.func_180501_a(pos, state, 3);
                    }
                }
                
                // 2. Clear memory once the blocks are restored
                // Clear the recorded blocks
                WorldMemory.destroyedBlocks.clear();
            }
        });
        // The packet is marked handled at once, before the queued work has run.
        ctx.get().setPacketHandled(true);
    }
}
