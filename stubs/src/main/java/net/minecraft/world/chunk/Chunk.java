// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world.chunk;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A 16x16 column of a world; reads and writes go to its world. */
public class Chunk {
    private final World world;
    private final int x, z;
    public Chunk(World world, int x, int z) { this.world = world; this.x = x; this.z = z; }
    /**
     * Chunk bounds are ignored here.
     */
    public BlockState func_180495_p(BlockPos pos) { return world.func_180495_p(pos); }
}
