// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world.biome;

import net.minecraftforge.registries.ForgeRegistryEntry;

/** A biome: climate, category, depth/scale, ambience, generation settings and mob spawns. */
public class Biome extends ForgeRegistryEntry<Biome> {
    /**
     * Lacks SNOW, which the game's precipitation enum has.
     */
    public enum RainType { NONE, RAIN }
    /**
     * Lacks the game's TAIGA and EXTREME_HILLS, so the ordinals from JUNGLE on are two lower than
     * in the game.
     */
    public enum Category { NONE, JUNGLE, MESA, PLAINS, SAVANNA, ICY, THEEND, BEACH, FOREST, OCEAN, DESERT, RIVER, SWAMP, MUSHROOM, NETHER }
    /**
     * Only NONE, where the game also has FROZEN; the builder has no setter for the modifier, so
     * every biome built here gets NONE.
     */
    public enum TemperatureModifier { NONE }

    public static class Climate {
        public final RainType field_242460_b;
        public final float field_242461_c;
        public final TemperatureModifier field_242462_d;
        public final float field_242463_e;
        public Climate(RainType precipitation, float temperature, TemperatureModifier modifier, float downfall) {
            field_242460_b = precipitation; field_242461_c = temperature; field_242462_d = modifier; field_242463_e = downfall;
        }
    }

    private final Climate climate;
    private final Category category;
    private final float depth, scale;
    private final BiomeAmbience effects;
    private final BiomeGenerationSettings generation;
    private final MobSpawnInfo spawns;

    public Biome(Climate climate, Category category, float depth, float scale, BiomeAmbience effects, BiomeGenerationSettings generation, MobSpawnInfo spawns) {
        this.climate = climate; this.category = category; this.depth = depth; this.scale = scale;
        this.effects = effects; this.generation = generation; this.spawns = spawns;
    }

    public Climate getClimate() { return climate; }
    public Category func_201856_r() { return category; }
    public float func_185355_j() { return depth; }
    public float func_185360_m() { return scale; }
    public BiomeAmbience func_235089_q_() { return effects; }
    public BiomeGenerationSettings func_242440_e() { return generation; }
    public MobSpawnInfo func_242433_b() { return spawns; }

    public static class Builder {
        private RainType precipitation;
        private Category category;
        private Float depth, scale, temperature, downfall;
        private TemperatureModifier modifier = TemperatureModifier.NONE;
        private BiomeAmbience effects;
        private MobSpawnInfo spawns;
        private BiomeGenerationSettings generation;

        public Builder func_205415_a(RainType r) { precipitation = r; return this; }
        public Builder func_205419_a(Category c) { category = c; return this; }
        public Builder func_205421_a(float d) { depth = d; return this; }
        public Builder func_205420_b(float s) { scale = s; return this; }
        public Builder func_205414_c(float t) { temperature = t; return this; }
        public Builder func_205417_d(float d) { downfall = d; return this; }
        public Builder func_235097_a_(BiomeAmbience a) { effects = a; return this; }
        public Builder func_242458_a(MobSpawnInfo m) { spawns = m; return this; }
        public Builder func_242457_a(BiomeGenerationSettings g) { generation = g; return this; }
        public Biome func_242455_a() {
            if (precipitation == null || category == null || depth == null || scale == null || temperature == null || downfall == null || effects == null || spawns == null || generation == null)
                throw new IllegalStateException("You are missing parameters to build a proper biome\n" + this);
            return new Biome(new Climate(precipitation, temperature, modifier, downfall), category, depth, scale, effects, generation, spawns);
        }
        @Override public String toString() {
            return "BiomeBuilder{precipitation=" + precipitation + ", biomeCategory=" + category + ", depth=" + depth + ", scale=" + scale + ", temperature=" + temperature
                + ", downfall=" + downfall + ", specialEffects=" + effects + ", mobSpawnSettings=" + spawns + ", generationSettings=" + generation + "}";
        }
    }
}
