/*
 * Declares two biomes on a deferred register, each built by a supplier that assembles mob spawns,
 * generation settings from a configured surface builder plus default feature sets, and ambience.
 * The suppliers run only when the register, attached to a bus through register, fills the biome
 * registry, so the entity and surface-builder lookups inside them happen at that time.
 */
package com.lanvezo.intuitionadventure.worldgen;

import com.lanvezo.intuitionadventure.entity.ModEntities;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.biome.ParticleEffectAmbience;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBiomes {
    /**
     * Entries become intuitionadventure:rift and intuitionadventure:alien_cave; RIFT and
     * ALIEN_CAVE resolve only after register has attached this to a bus and registration has run.
     */
    public static final DeferredRegister<Biome> BIOMES = DeferredRegister.create(ForgeRegistries.BIOMES, "intuitionadventure");

    public static final RegistryObject<Biome> RIFT = BIOMES.register("rift", ModBiomes::makeRiftBiome);
    public static final RegistryObject<Biome> ALIEN_CAVE = BIOMES.register("alien_cave", ModBiomes::makeAlienCaveBiome);

    private static Biome makeRiftBiome() {
        MobSpawnInfo.Builder spawns = new MobSpawnInfo.Builder();
        // Weight 80 with groups of one to four; no other spawn entry is added, so this is the only
        // monster listed for the rift.
        spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(
                EntityType.field_233591_ai_, 80, 1, 4)); // Piglins

        // Reading RIFT_SURFACE here loads the same-package ModConfiguredSurfaceBuilders, whose
        // field calls ModBlocks.ABYSSAL_STONE.get(), unless that class was loaded earlier.
        BiomeGenerationSettings.Builder gen = new BiomeGenerationSettings.Builder()
                .func_242517_a(ModConfiguredSurfaceBuilders.RIFT_SURFACE);

        // Both biomes add func_243742_f, and each adds one more default feature set to the same
        // builder before it is built.
        DefaultBiomeFeatures.func_243742_f(gen);
        DefaultBiomeFeatures.func_243750_j(gen);

        // The rift and the alien cave share the values 0.125 and 0.05 but differ in temperature,
        // 0.5 against 2.0, and in downfall, 0.5 against 0.0.
        return new Biome.Builder()
                .func_205415_a(Biome.RainType.NONE)
                .func_205419_a(Biome.Category.NONE)
                .func_205421_a(0.125F)
                .func_205420_b(0.05F)
                .func_205414_c(0.5F) // Temperature
                .func_205417_d(0.5F) // Downfall
                .func_235097_a_(new BiomeAmbience.Builder()
                        .func_235246_b_(0x3F1551)
                        .func_235248_c_(0x050505)
                        .func_235239_a_(0x4B0082)
                        .func_242539_d(0x782878)
                        .func_235241_a_(SoundEvents.field_232711_f_)
                        .func_235244_a_(new ParticleEffectAmbience(ParticleTypes.field_239819_as_, 0.005F))
                        .func_235238_a_())
                .func_242458_a(spawns.func_242577_b())
                .func_242457_a(gen.func_242508_a())
                .func_242455_a();
    }

    private static Biome makeAlienCaveBiome() {
        MobSpawnInfo.Builder spawns = new MobSpawnInfo.Builder();
        // The entity's RegistryObject is read when this supplier runs, so the entity must already
        // be registered; each spawn is a single mob at weight 1.
        spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(
                ModEntities.VOID_FEENED.get(), 1, 1, 1)); // Rare

        // This surface builder comes from a class with the same simple name in the world.biome
        // package, not the one used for the rift.
        BiomeGenerationSettings.Builder gen = new BiomeGenerationSettings.Builder()
                .func_242517_a(com.lanvezo.intuitionadventure.world.biome.ModConfiguredSurfaceBuilders.ALIEN_CAVE_SURFACE);

        DefaultBiomeFeatures.func_243738_d(gen);
        DefaultBiomeFeatures.func_243742_f(gen);

        return new Biome.Builder()
                .func_205415_a(Biome.RainType.NONE)
                .func_205419_a(Biome.Category.THEEND)
                .func_205421_a(0.125F)
                .func_205420_b(0.05F)
                .func_205414_c(2.0F)
                .func_205417_d(0.0F)
                .func_235097_a_(new BiomeAmbience.Builder()
                        .func_235246_b_(0x1A1625)
                        .func_235248_c_(0x050510)
                        .func_235239_a_(0x000000)
                        .func_242539_d(0x000000)
                        .func_242540_e(0x2C2C2C)
                        .func_242541_f(0x2C2C2C)
                        .func_235238_a_())
                .func_242458_a(spawns.func_242577_b())
                .func_242457_a(gen.func_242508_a())
                .func_242455_a();
    }

    /**
     * Attaches this register to the bus, then hands the same bus to the ModBiomes class in the
     * world.biome package, which shares this class's simple name.
     */
    public static void register(IEventBus bus) {
        BIOMES.register(bus);
        com.lanvezo.intuitionadventure.world.biome.ModBiomes.register(bus);
    }
}
