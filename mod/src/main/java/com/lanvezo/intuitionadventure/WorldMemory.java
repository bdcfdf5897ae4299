package com.lanvezo.intuitionadventure;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

/**
 * One shared memory of broken blocks for the whole server, not tied to a world or a player.
 */
public class WorldMemory {
    // Number of recorded blocks at which reality counts as collapsed
    public static final int RECOGNITION_THRESHOLD = 500;
    
    // Dynamic storage for broken reality
    public static final Map<BlockPos, BlockState> destroyedBlocks = new LinkedHashMap<BlockPos, BlockState>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<BlockPos, BlockState> eldest) {
            // At 10001 entries the oldest insertion is dropped. Putting an existing key again
            // keeps its original place in the order.
            return size() > 10000; // Keep at most 10000 entries, dropping the oldest
        }
    };

    /** Checks if the "World" is currently in a collapsed state */
    public static boolean hasConsensusRealityCollapsed() {
        // At 500 or more records, including exactly 500.
        return destroyedBlocks.size() >= RECOGNITION_THRESHOLD;
    }

    /** Records a destroyed block and its state */
    public static void recordFracture(BlockPos pos, BlockState state) {
        destroyedBlocks.put(pos.func_185334_h(), state);
        // The flag is only ever set here, never cleared. GrowthPacket's clear leaves it set.
        if (hasConsensusRealityCollapsed()) com.lanvezo.intuitionadventure.event.TheGreatUncoveringEvents.isConsensusBroken = true;
    }
}
