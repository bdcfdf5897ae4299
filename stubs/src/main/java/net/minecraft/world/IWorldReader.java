// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.Heightmap;

public interface IWorldReader extends IBlockReader {
    /** Height of the column: one above the highest block the heightmap type counts. */
    int func_201676_a(Heightmap.Type type, int x, int z);
    default boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_196958_f(); }
    boolean func_201670_d();
    default int func_181545_F() { return 63; }
}
