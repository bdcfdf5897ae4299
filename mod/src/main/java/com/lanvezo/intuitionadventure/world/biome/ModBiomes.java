/*
 * Builds biome definitions and exposes them through a deferred register that `register` attaches
 * to an event bus. Each builder takes the same steps: a spawn list, generation settings seeded
 * with a surface-builder supplier, and an ambience block of colours and optional sound or
 * particles. It hands them to `Biome.Builder` together with rain type, category, depth, scale and
 * two climate floats. The registered entries call their builders through lambdas, so a biome is
 * built when the register supplies it, not when this class loads.
 */
package com.lanvezo.intuitionadventure.world.biome;

import com.lanvezo.intuitionadventure.entity.ModEntities;
import com.lanvezo.intuitionadventure.worldgen.ModFeatures;

import java.util.function.Supplier;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.biome.MoodSoundAmbience;
import net.minecraft.world.biome.ParticleEffectAmbience;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBiomes {

    /**
     * Every entry is registered under the mod's namespace, and `CHAOS_WASTELAND` and
     * `SUNSET_ISLANDS` are the only entries added to it.
     */
    public static final DeferredRegister<Biome> BIOMES = DeferredRegister.create(ForgeRegistries.BIOMES, "intuitionadventure");

    /**
     * The lambda defers `makeChaosWastelandBiome`, whose `ModEntities` `.get()` calls need those
     * entity types to be registered by the time the biome is built.
     */
    public static final RegistryObject<Biome> CHAOS_WASTELAND = BIOMES.register("chaos_wasteland", () -> makeChaosWastelandBiome());
    public static final RegistryObject<Biome> SUNSET_ISLANDS = BIOMES.register("sunset_islands", () -> makeSunsetIslandsBiome());

    /**
     * Reads `ModConfiguredSurfaceBuilders.RIFT_SURFACE` inside the supplier, so the field is read
     * when the supplier is called, not when this method runs. It has one monster and one creature
     * entry, a single surface-structure feature and no default feature groups.
     */
    private static Biome makeRiftBiome(float depth, float scale) {
        Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilderSupplier = () -> com.lanvezo.intuitionadventure.worldgen.ModConfiguredSurfaceBuilders.RIFT_SURFACE;
        MobSpawnInfo.Builder spawns = new MobSpawnInfo.Builder();
        // Spawner arguments are type, weight, minimum and maximum group size. These two entries
        // sit in different classifications, so weight 80 never competes with weight 10. Groups are
        // 1–4 here and exactly 4 for the creature.
        spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_233591_ai_, 80, 1, 4));
        spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200784_X, 10, 4, 4));
        BiomeGenerationSettings.Builder gen = new BiomeGenerationSettings.Builder().func_242519_a(surfaceBuilderSupplier);
        // `.get()` on the configured trade tower needs that feature to be registered before this
        // method runs.
        gen.func_242513_a(GenerationStage.Decoration.SURFACE_STRUCTURES, ModFeatures.CONFIGURED_TRADE_TOWER.get());
        // The particle entry has a per-tick chance of 0.005. Both builders are finished only at
        // the end and passed into the biome.
        return new Biome.Builder()
            .func_205415_a(Biome.RainType.NONE) .func_205419_a(Biome.Category.NONE).func_205421_a(depth).func_205420_b(scale) .func_205414_c(0.5F).func_205417_d(0.5F)
            .func_235097_a_(new BiomeAmbience.Builder().func_235246_b_(0x3F1551).func_235248_c_(0x050505).func_235239_a_(0x4B0082).func_242539_d(0x782878).func_235241_a_(SoundEvents.field_232711_f_).func_235244_a_(new ParticleEffectAmbience(ParticleTypes.field_239819_as_, 0.005F)).func_235238_a_())
            .func_242458_a(spawns.func_242577_b()).func_242457_a(gen.func_242508_a()).func_242455_a();
    }

    /**
     * Uses the same fixed rift surface as above, but its only spawn is one monster entry with
     * weight 1 and group size 1. Being the sole monster entry, weight 1 still makes up the whole
     * monster pool. It also sets two extra ambience colours and no sound or particles.
     */
    private static Biome makeAlienCaveBiome(float depth, float scale) {
        Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilderSupplier = () -> com.lanvezo.intuitionadventure.worldgen.ModConfiguredSurfaceBuilders.RIFT_SURFACE;
        MobSpawnInfo.Builder spawns = new MobSpawnInfo.Builder();
        spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(ModEntities.VOID_FEENED.get(), 1, 1, 1));
        BiomeGenerationSettings.Builder gen = new BiomeGenerationSettings.Builder().func_242519_a(surfaceBuilderSupplier);
        return new Biome.Builder()
            .func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.THEEND).func_205421_a(depth).func_205420_b(scale).func_205414_c(2.0F).func_205417_d(0.0F)
            .func_235097_a_(new BiomeAmbience.Builder().func_235246_b_(0x1A1625).func_235248_c_(0x050510).func_235239_a_(0).func_242539_d(0).func_242540_e(0x2C2C2C).func_242541_f(0x2C2C2C).func_235238_a_())
            .func_242458_a(spawns.func_242577_b()).func_242457_a(gen.func_242508_a()).func_242455_a();
    }

    /**
     * This overload takes the surface-builder supplier from the caller. It repeats the rift
     * ambience and the first two spawn entries, then adds three more creature entries, for
     * creature weights 10+8+10+12=40, so the last entry is chosen about 12/40 = 30% of the time.
     * In place of the trade tower it adds two default feature groups.
     */
    private static Biome makeRiftBiome(Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder, float depth, float scale) {
        MobSpawnInfo.Builder spawns = new MobSpawnInfo.Builder();
        spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_233591_ai_, 80, 1, 4));
        spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200784_X, 10, 4, 4));
        spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200796_j, 8, 4, 4));
        spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200795_i, 10, 4, 4));
        spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200737_ac, 12, 4, 4));

        BiomeGenerationSettings.Builder gen = new BiomeGenerationSettings.Builder().func_242519_a(surfaceBuilder);
        // Each `DefaultBiomeFeatures` call appends its features to `gen`, so the groups are added
        // in the order of these calls.
        DefaultBiomeFeatures.func_243742_f(gen);
        DefaultBiomeFeatures.func_243750_j(gen);

        return new Biome.Builder()
                .func_205415_a(Biome.RainType.NONE)
                .func_205419_a(Biome.Category.NONE)
                .func_205421_a(depth)
                .func_205420_b(scale)
                .func_205414_c(0.5f)
                .func_205417_d(0.5f)
                .func_235097_a_(new BiomeAmbience.Builder()
                        .func_235246_b_(0x3f1551)
                        .func_235248_c_(0x050505)
                        .func_235239_a_(0x4b0082)
                        .func_242539_d(0x782878)
                        .func_235241_a_(SoundEvents.field_232711_f_)
                        .func_235244_a_(new ParticleEffectAmbience(ParticleTypes.field_239819_as_, 0.005f))
                        .func_235238_a_())
                .func_242458_a(spawns.func_242577_b())
                .func_242457_a(gen.func_242508_a())
                .func_242455_a();
    }

    /**
     * Pairs the alien-cave ambience and monster entry with the same four creature entries as the
     * rift overload. It adds three default feature groups rather than two, and the surface builder
     * comes from the caller.
     */
    private static Biome makeAlienCaveBiome(Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder, float depth, float scale) {
        MobSpawnInfo.Builder spawns = new MobSpawnInfo.Builder();
        spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(ModEntities.VOID_FEENED.get(), 1, 1, 1));
        spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200784_X, 10, 4, 4));
        spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200796_j, 8, 4, 4));
        spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200795_i, 10, 4, 4));
        spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200737_ac, 12, 4, 4));

        BiomeGenerationSettings.Builder gen = new BiomeGenerationSettings.Builder().func_242519_a(surfaceBuilder);
        DefaultBiomeFeatures.func_243738_d(gen);
        DefaultBiomeFeatures.func_243742_f(gen);
        DefaultBiomeFeatures.func_243750_j(gen);

        return new Biome.Builder()
                .func_205415_a(Biome.RainType.NONE)
                .func_205419_a(Biome.Category.THEEND)
                .func_205421_a(depth)
                .func_205420_b(scale)
                .func_205414_c(2.0f)
                .func_205417_d(0.0f)
                .func_235097_a_(new BiomeAmbience.Builder()
                        .func_235246_b_(0x1a1625)
                        .func_235248_c_(0x050510)
                        .func_235239_a_(0x000000)
                        .func_242539_d(0x000000)
                        .func_242540_e(0x2c2c2c)
                        .func_242541_f(0x2c2c2c)
                        .func_235238_a_())
                .func_242458_a(spawns.func_242577_b())
                .func_242457_a(gen.func_242508_a())
                .func_242455_a();
    }
    
    /**
     * Builds a configured surface builder on the spot from three block states, given in the
     * config's top, under and underwater order. The supplier returns that same instance every time
     * it is called. Monster weights total 100+80+20=200, so `KARMA_HUNTER` groups of 2–5 are
     * chosen about half the time and `VOID_FEENED` about 10%.
     */
    private static Biome makeChaosWastelandBiome() {
        ConfiguredSurfaceBuilder<SurfaceBuilderConfig> surfaceBuilder = new ConfiguredSurfaceBuilder<>(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(Blocks.field_196660_k.func_176223_P(), Blocks.field_150348_b.func_176223_P(), Blocks.field_150351_n.func_176223_P()));
        Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilderSupplier = () -> surfaceBuilder;
        MobSpawnInfo.Builder spawns = new MobSpawnInfo.Builder();
        spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(ModEntities.KARMA_HUNTER.get(), 100, 2, 5));
        spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(ModEntities.ABYSSAL_WRAITH.get(), 80, 1, 3));
        spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(ModEntities.VOID_FEENED.get(), 20, 1, 1));
        BiomeGenerationSettings.Builder gen = new BiomeGenerationSettings.Builder().func_242519_a(surfaceBuilderSupplier);
        // It is a flat, low biome (depth 0.125, scale 0.05) with no precipitation. Its mood sound
        // uses a 6000-tick delay, a search extent of 8 and an offset of 2.0.
        return new Biome.Builder()
            .func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.MESA).func_205421_a(0.125F).func_205420_b(0.05F).func_205414_c(2.0F).func_205417_d(0.0F)
            .func_235097_a_(new BiomeAmbience.Builder().func_235246_b_(0x8A0303).func_235248_c_(0x4A0000).func_235239_a_(0x222222).func_242539_d(0x330000)
                .func_235243_a_(new MoodSoundAmbience(SoundEvents.field_232722_g_, 6000, 8, 2.0))
                .func_235238_a_())
            .func_242458_a(spawns.func_242577_b()).func_242457_a(gen.func_242508_a()).func_242455_a();
    }

    /**
     * Passes the same block state as both the under and underwater materials. The one creature
     * entry spawns groups of 1–2. Depth 1.5 and scale 1.2 give it much taller and rougher terrain
     * than the wasteland's 0.125 and 0.05.
     */
    private static Biome makeSunsetIslandsBiome() {
        ConfiguredSurfaceBuilder<SurfaceBuilderConfig> surfaceBuilder = new ConfiguredSurfaceBuilder<>(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P()));
        Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilderSupplier = () -> surfaceBuilder;
        MobSpawnInfo.Builder spawns = new MobSpawnInfo.Builder();
        spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200757_aw, 10, 1, 2));
        BiomeGenerationSettings.Builder gen = new BiomeGenerationSettings.Builder().func_242519_a(surfaceBuilderSupplier);
        return new Biome.Builder()
            .func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.FOREST).func_205421_a(1.5F).func_205420_b(1.2F).func_205414_c(0.7F).func_205417_d(0.8F)
            .func_235097_a_(new BiomeAmbience.Builder().func_235246_b_(0x782878).func_235248_c_(0x3F1551).func_235239_a_(0xFFB3BA).func_242539_d(0xFF7F50).func_242540_e(0x00FF7F).func_242541_f(0x32CD32).func_235241_a_(SoundEvents.field_232839_o_).func_235238_a_())
            .func_242458_a(spawns.func_242577_b()).func_242457_a(gen.func_242508_a()).func_242455_a();
    }

    /**
     * Must be called with the event bus before its registry events fire, or neither biome entry is
     * ever added.
     */
    public static void register(IEventBus eventBus) {
        BIOMES.register(eventBus);
    }
}
