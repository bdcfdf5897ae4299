package com.lanvezo.intuitionadventure.event;

import com.lanvezo.intuitionadventure.WorldMemory;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * No bus is named, so this class is registered on the default Forge event bus.
 */
@Mod.EventBusSubscriber(modid = "intuitionadventure")
public class SpiritualAlignmentEventHandler {

    // Define a threshold for when the Earth starts to shatter
    private static final int DISCONNECT_THRESHOLD = 30;
    private static final int FRACTURE_RADIUS = 15;

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // We only want to run this logic on the server side and at the end of the tick
        if (event.phase == TickEvent.Phase.END && !event.player.field_70170_p.field_72995_K) {
            ServerPlayerEntity player = (ServerPlayerEntity) event.player;
            ServerWorld world = (ServerWorld) player.field_70170_p;

            // Run logic every 1 second (20 ticks)
            if (world.func_82737_E() % 20 != 0) return;

            // Fetch the player's current level of connection
            int currentConnection = getPlayerSpiritualConnection(player);

            // If the player is isolated, start triggering Mother Nature's fractures
            if (currentConnection < DISCONNECT_THRESHOLD) {
                fractureEarth(world, player);
            }
        }
    }

    private static void fractureEarth(ServerWorld world, ServerPlayerEntity player) {
        Random random = world.field_73012_v;
        BlockPos playerPos = player.func_233580_cy_();

        // Pick a random block near the player
        int offsetX = random.nextInt(FRACTURE_RADIUS * 2) - FRACTURE_RADIUS;
        // Spans -2 to 2 around the player's block.
        int offsetY = random.nextInt(5) - 2; // Check slightly under or at feet level
        int offsetZ = random.nextInt(FRACTURE_RADIUS * 2) - FRACTURE_RADIUS;

        BlockPos targetPos = playerPos.func_177982_a(offsetX, offsetY, offsetZ);
        BlockState targetState = world.func_180495_p(targetPos);

        // If it's a bit of ground, crack it
        if (targetState.func_177230_c() == Blocks.field_150346_d || targetState.func_177230_c() == Blocks.field_196658_i) {
            
            // Remember the original block in WorldMemory
            WorldMemory.recordFracture(targetPos, targetState);

            // Replace the block with the cracked ground block
            world.func_180501_a(targetPos, Blocks.field_196660_k.func_176223_P(), 3);
            
            // Play a sound so the player hears the ground crack
            world.func_184133_a(null, targetPos, SoundEvents.field_187571_bR, SoundCategory.BLOCKS, 0.5f, 0.5f);
        }
    }

    // Placeholder for the player's spiritual connection level
    private static int getPlayerSpiritualConnection(ServerPlayerEntity player) {
        // Fixed value below the threshold for now
        return 20; 
    }
}
