// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraft.block.BlockState;

public class SurfaceBuilderConfig implements ISurfaceBuilderConfig {
    private final BlockState top, under, underWater;
    public SurfaceBuilderConfig(BlockState top, BlockState under, BlockState underWater) { this.top = top; this.under = under; this.underWater = underWater; }
    @Override public BlockState func_204108_a() { return top; }
    @Override public BlockState func_204109_b() { return under; }
}
