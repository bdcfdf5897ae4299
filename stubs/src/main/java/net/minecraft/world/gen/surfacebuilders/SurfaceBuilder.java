// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.Heightmap;

/** Lays a biome's surface: the top block on the column's highest block and 3 "under" blocks below it. */
public class SurfaceBuilder<C extends ISurfaceBuilderConfig> {
    public static final SurfaceBuilder<SurfaceBuilderConfig> field_215396_G = new SurfaceBuilder<>();

    public ConfiguredSurfaceBuilder<C> func_242929_a(C config) { return new ConfiguredSurfaceBuilder<>(this, config); }

    /** Builds the surface of one column of a world. */
    public void buildSurface(IWorld world, int x, int z, C config) {
        int top = world.func_201676_a(Heightmap.Type.WORLD_SURFACE, x, z) - 1;
        if (top < 0) return;
        for (int d = 0; d <= 3 && top - d >= 0; d++) {
            BlockPos p = new BlockPos(x, top - d, z);
            if (world.func_180495_p(p).func_196958_f()) break;
            BlockState s = d == 0 ? config.func_204108_a() : config.func_204109_b();
            world.func_180501_a(p, s, 2);
        }
    }
}
