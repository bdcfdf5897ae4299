// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.NoPlacementConfig;
import net.minecraft.world.gen.placement.Placement;

/** A feature with its config and the placements (decorators) that pick where it is tried. */
public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
    public final F field_222737_a;
    public final FC field_222738_b;
    private final List<ConfiguredPlacement<?>> placements;

    public ConfiguredFeature(F feature, FC config) { this(feature, config, Collections.emptyList()); }
    private ConfiguredFeature(F feature, FC config, List<ConfiguredPlacement<?>> placements) {
        field_222737_a = feature; field_222738_b = config; this.placements = placements;
    }

    /** Decorated with one more placement (applied before the ones already there, like the game's nesting). */
    public ConfiguredFeature<FC, F> func_227228_a_(ConfiguredPlacement<?> placement) {
        List<ConfiguredPlacement<?>> list = new ArrayList<>(placements);
        list.add(placement);
        // The feature and config stay the undecorated ones in this stub; in the game a decorated
        // feature is Feature.DECORATED with a decorated-feature config.
        return new ConfiguredFeature<>(field_222737_a, field_222738_b, Collections.unmodifiableList(list));
    }
    public ConfiguredFeature<FC, F> func_242728_a() { return func_227228_a_(Placement.field_242910_o.func_227446_a_(NoPlacementConfig.field_236556_b_)); }
    public ConfiguredFeature<FC, F> func_242731_b(int count) { return func_227228_a_(Placement.field_242901_e.func_227446_a_(new FeatureSpreadConfig(count))); }

    /** Runs the placements (outermost first) from pos, then places the feature at each position; true if any placed. */
    public boolean func_242765_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos) {
        Stream<BlockPos> positions = Stream.of(pos);
        for (int i = placements.size() - 1; i >= 0; i--) {
            ConfiguredPlacement<?> p = placements.get(i);
            positions = positions.flatMap(q -> p.func_242876_a(reader, rand, q));
        }
        boolean any = false;
        for (BlockPos q : positions.collect(Collectors.toList())) any |= field_222737_a.func_241855_a(reader, generator, rand, q, field_222738_b);
        return any;
    }
    @Override public String toString() { return "ConfiguredFeature{" + field_222737_a.getRegistryName() + ", placements=" + placements + "}"; }
}
