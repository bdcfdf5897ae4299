// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraft.world.IWorld;

public class ConfiguredSurfaceBuilder<SC extends ISurfaceBuilderConfig> {
    public final SurfaceBuilder<SC> field_215553_a;
    public final SC field_215554_b;
    public ConfiguredSurfaceBuilder(SurfaceBuilder<SC> builder, SC config) { field_215553_a = builder; field_215554_b = config; }
    public SC func_242932_a() { return field_215554_b; }
    public void buildSurface(IWorld world, int x, int z) { field_215553_a.buildSurface(world, x, z, field_215554_b); }
}
