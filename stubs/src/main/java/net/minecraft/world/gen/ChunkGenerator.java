// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world.gen;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;

/** A dimension's generator; here a flat one: a stack of layers from y=0 (none = an empty world). */
public class ChunkGenerator {
    private final List<BlockState> layers;
    public ChunkGenerator() { this(new ArrayList<>()); }
    public ChunkGenerator(List<BlockState> layers) { this.layers = new ArrayList<>(layers); }
    /** The generated block at a position. */
    public BlockState generatedState(BlockPos pos) {
        int y = pos.func_177956_o();
        return y >= 0 && y < layers.size() ? layers.get(y) : Blocks.field_150350_a.func_176223_P();
    }
}
