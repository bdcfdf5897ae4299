// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;

/** A biome's generation: its surface builder and the features of each decoration stage. */
public class BiomeGenerationSettings {
    private final Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder;
    private final List<List<Supplier<ConfiguredFeature<?, ?>>>> features;

    /**
     * The stub keeps only the surface builder and the per-stage features. The game's settings also
     * hold carvers and structure features, which this stub can neither add nor read.
     */
    public BiomeGenerationSettings(Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder, List<List<Supplier<ConfiguredFeature<?, ?>>>> features) {
        this.surfaceBuilder = surfaceBuilder;
        List<List<Supplier<ConfiguredFeature<?, ?>>>> copy = new ArrayList<>();
        for (List<Supplier<ConfiguredFeature<?, ?>>> stage : features) copy.add(Collections.unmodifiableList(new ArrayList<>(stage)));
        this.features = Collections.unmodifiableList(copy);
    }
    public Supplier<ConfiguredSurfaceBuilder<?>> func_242500_d() { return surfaceBuilder; }
    public List<List<Supplier<ConfiguredFeature<?, ?>>>> func_242498_c() { return features; }

    public static class Builder {
        protected java.util.Optional<Supplier<ConfiguredSurfaceBuilder<?>>> field_242504_a = java.util.Optional.empty();
        protected final List<List<Supplier<ConfiguredFeature<?, ?>>>> field_242507_d = new ArrayList<>();

        public Builder func_242517_a(ConfiguredSurfaceBuilder<?> sb) { return func_242519_a(() -> sb); }
        public Builder func_242519_a(Supplier<ConfiguredSurfaceBuilder<?>> sb) { field_242504_a = java.util.Optional.of(sb); return this; }
        public Builder func_242513_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) { return func_242510_a(stage.ordinal(), () -> feature); }
        public Builder func_242510_a(int stage, Supplier<ConfiguredFeature<?, ?>> feature) {
            while (field_242507_d.size() <= stage) field_242507_d.add(new ArrayList<>());
            field_242507_d.get(stage).add(feature);
            return this;
        }
        public BiomeGenerationSettings func_242508_a() {
            return new BiomeGenerationSettings(field_242504_a.orElseThrow(() -> new IllegalStateException("Missing surface builder")), field_242507_d);
        }
    }
}
