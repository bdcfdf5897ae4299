package com.lanvezo.intuitionadventure.event;

import com.lanvezo.intuitionadventure.entity.ModEntities;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "intuitionadventure")
public class ModEntitySpawning {

    public static void setupSpawning(FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            EntitySpawnPlacementRegistry.func_209343_a(ModEntities.LEVIATHAN.get(), 
                EntitySpawnPlacementRegistry.PlacementType.IN_WATER, 
                Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, 
                (entityType, world, spawnType, pos, random) -> {
                    // Below Y=64, based on time of day transition
                    boolean inWater = pos.func_177956_o() < 64;
                    
                    // Only spawn during dusk (day time 11000-13000)
                    long time = world.func_241851_ab() % 24000;
                    boolean isGettingDark = (time >= 11000 && time <= 13000); // Sunset transition

                    return inWater && isGettingDark && MonsterEntity.func_223324_d(entityType, world, spawnType, pos, random);
                });
        });
    }

    @SubscribeEvent
    public static void onBiomeLoad(BiomeLoadingEvent event) {
        if (event.getCategory() == Biome.Category.OCEAN) {
            event.getSpawns().getSpawner(EntityClassification.MONSTER).add(
                new MobSpawnInfo.Spawners(ModEntities.LEVIATHAN.get(), 15, 1, 1));
        }
    }
}
