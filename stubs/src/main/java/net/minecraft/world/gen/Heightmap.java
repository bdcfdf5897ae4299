// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world.gen;

import net.minecraft.block.BlockState;

public class Heightmap {
    public enum Type {
        /**
         * Any non-air block counts for every type in this stub; the game's motion-blocking types
         * count only blocks that block motion or hold fluid.
         */
        WORLD_SURFACE, MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES;
        /** Whether a block counts for this heightmap (here: any non-air block). */
        public boolean counts(BlockState state) { return !state.func_196958_f(); }
    }
}
