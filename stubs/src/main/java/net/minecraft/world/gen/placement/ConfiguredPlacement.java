// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world.gen.placement;

import java.util.Random;
import java.util.stream.Stream;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;

public class ConfiguredPlacement<DC extends IPlacementConfig> {
    private final Placement<DC> placement;
    private final DC config;
    public ConfiguredPlacement(Placement<DC> placement, DC config) { this.placement = placement; this.config = config; }
    public Stream<BlockPos> func_242876_a(ISeedReader world, Random rand, BlockPos pos) { return placement.func_241857_a(world, rand, config, pos); }
    @Override public String toString() { return placement.getName() + "(" + config.getClass().getSimpleName() + ")"; }
}
