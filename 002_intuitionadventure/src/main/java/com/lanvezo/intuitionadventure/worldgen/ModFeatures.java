package com.lanvezo.intuitionadventure.worldgen;

import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModFeatures {
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(ForgeRegistries.FEATURES, "intuitionadventure");

    public static final RegistryObject<Feature<NoFeatureConfig>> TRADE_TOWER = FEATURES.register("trade_tower", 
            () -> new TradeTowerFeature(NoFeatureConfig.field_236558_a_));

    public static void register(IEventBus eventBus) {
        FEATURES.register(eventBus);
    }
}
