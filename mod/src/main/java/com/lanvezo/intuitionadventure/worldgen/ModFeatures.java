/*
 * Registers the mod's three features in a Forge deferred register under the intuitionadventure
 * namespace. It also exposes chance-gated configured versions of two of them. register must
 * receive the mod event bus so the entries are created during registry events.
 */
package com.lanvezo.intuitionadventure.worldgen;

import java.util.function.Supplier;

import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.placement.ChanceConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@SuppressWarnings("deprecation")
public class ModFeatures {

    public static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create(ForgeRegistries.FEATURES, "intuitionadventure");

    public static final RegistryObject<Feature<NoFeatureConfig>> TRADE_TOWER =
            FEATURES.register("trade_tower", () -> new TradeTowerFeature(NoFeatureConfig.field_236558_a_));

    public static final RegistryObject<Feature<NoFeatureConfig>> OBSIDIAN_LAIR =
            FEATURES.register("obsidian_lair", () -> new ObsidianLairFeature(NoFeatureConfig.field_236558_a_));

    public static final RegistryObject<Feature<NoFeatureConfig>> BARTER_TOWER =
            FEATURES.register("barter_tower", () -> new BarterTowerFeature());

    /**
     * Each call builds a fresh configured feature from the registered instance. Because it calls
     * TRADE_TOWER.get(), it only works after registration has run. Only the trade tower and the
     * obsidian lair get configured suppliers here, with chances of 1000 and 200.
     */
    public static final Supplier<ConfiguredFeature<?, ?>> CONFIGURED_TRADE_TOWER = () ->
            TRADE_TOWER.get().func_225566_b_(new NoFeatureConfig())
                    .func_227228_a_(Placement.field_242898_b.func_227446_a_(new ChanceConfig(1000))); // 1 in 1000 chance

    public static final Supplier<ConfiguredFeature<?, ?>> CONFIGURED_OBSIDIAN_LAIR = () ->
            OBSIDIAN_LAIR.get().func_225566_b_(new NoFeatureConfig())
                    .func_227228_a_(Placement.field_242898_b.func_227446_a_(new ChanceConfig(200))); // 1 in 200 chance (Rare)

    public static void register(IEventBus eventBus) {
        FEATURES.register(eventBus);
    }
}
