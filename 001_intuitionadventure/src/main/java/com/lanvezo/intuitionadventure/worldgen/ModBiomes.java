package com.lanvezo.intuitionadventure.worldgen;

import com.lanvezo.intuitionadventure.block.ModBlocks;
import com.lanvezo.intuitionadventure.entity.ModEntities;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBiomes {

    public static final DeferredRegister<Biome> BIOMES =
            DeferredRegister.create(ForgeRegistries.BIOMES, "intuitionadventure");

    public static final RegistryObject<Biome> RIFT =
            BIOMES.register("rift", ModBiomes::makeRiftBiome);

    public static final RegistryObject<Biome> ALIEN_CAVE =
            BIOMES.register("alien_cave", ModBiomes::makeAlienCaveBiome);

    private static Biome makeRiftBiome() {
        MobSpawnInfo.Builder spawns = new MobSpawnInfo.Builder();
        // Piglins spawn as the biome's monsters
        spawns.func_242575_a(EntityClassification.MONSTER,
                new MobSpawnInfo.Spawners(EntityType.field_233591_ai_, 80, 1, 4));

        ConfiguredSurfaceBuilder<SurfaceBuilderConfig> surface = SurfaceBuilder.field_215396_G.func_242929_a(
                new SurfaceBuilderConfig(
                        ModBlocks.ABYSSAL_STONE.get().func_176223_P(),
                        Blocks.field_196781_gR.func_176223_P(), Blocks.field_196781_gR.func_176223_P()
                )
        );

        BiomeGenerationSettings.Builder gen = new BiomeGenerationSettings.Builder().func_242517_a(surface);

        return new Biome.Builder()
                .func_205415_a(Biome.RainType.NONE)
                .func_205419_a(Biome.Category.NONE)
                .func_205421_a(0.125F).func_205420_b(0.05F)
                .func_205414_c(0.5F).func_205417_d(0.5F)
                .func_235097_a_(new BiomeAmbience.Builder()
                        .func_235246_b_(0x3F76E4).func_235248_c_(0x050533).func_235239_a_(0xC0D8FF).func_242539_d(0x78A7FF).func_235238_a_())
                .func_242458_a(spawns.func_242577_b())
                .func_242457_a(gen.func_242508_a())
                .func_242455_a();
    }

    private static Biome makeAlienCaveBiome() {
        MobSpawnInfo.Builder spawns = new MobSpawnInfo.Builder();
        spawns.func_242575_a(EntityClassification.MONSTER,
                new MobSpawnInfo.Spawners(ModEntities.VOID_FEENED.get(), 1, 1, 1));

        ConfiguredSurfaceBuilder<SurfaceBuilderConfig> surface = SurfaceBuilder.field_215396_G.func_242929_a(
                new SurfaceBuilderConfig(Blocks.field_150348_b.func_176223_P(), Blocks.field_150348_b.func_176223_P(), Blocks.field_150348_b.func_176223_P())
        );

        BiomeGenerationSettings.Builder gen = new BiomeGenerationSettings.Builder().func_242517_a(surface);

        return new Biome.Builder()
                .func_205415_a(Biome.RainType.NONE)
                .func_205419_a(Biome.Category.NONE)
                .func_205421_a(0.125F).func_205420_b(0.05F)
                .func_205414_c(2.0F).func_205417_d(0.0F)
                .func_235097_a_(new BiomeAmbience.Builder()
                        .func_235246_b_(0x3F76E4).func_235248_c_(0x050533).func_235239_a_(0x000000).func_242539_d(0x000000).func_235238_a_())
                .func_242458_a(spawns.func_242577_b())
                .func_242457_a(gen.func_242508_a())
                .func_242455_a();
    }

    public static void register(IEventBus bus) {
        BIOMES.register(bus);
    }
}
