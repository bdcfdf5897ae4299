// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world.gen.feature.template;

import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

/** Changes or drops template blocks as they are placed. */
public abstract class StructureProcessor {
    /** The state to place at pos (null = skip). */
    @Nullable public abstract BlockState process(BlockPos pos, BlockState state, PlacementSettings settings);
}
