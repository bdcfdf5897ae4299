/*
 * Sets spawn rules for four custom mob types and adds one of them to ocean spawn lists.
 * setupSpawning registers a placement type, heightmap and predicate for each type inside
 * enqueueWork, which defers the registration until after parallel setup. onBiomeLoad adds the sea
 * monster to the monster spawner list of each ocean-category biome as that biome loads.
 */
package com.lanvezo.intuitionadventure.event;

import com.lanvezo.intuitionadventure.entity.AbyssalWraithEntity;
import com.lanvezo.intuitionadventure.entity.KarmaHunterEntity;
import com.lanvezo.intuitionadventure.entity.ModEntities;
import com.lanvezo.intuitionadventure.entity.VoidFeenedEntity;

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
            // Leviathan spawns in water, below y 64, around dusk
            EntitySpawnPlacementRegistry.func_209343_a(
                ModEntities.LEVIATHAN.get(),
                EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
                Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) -> {
                    // Only below y 64
                    boolean isBelowY64 = pos.func_177956_o() < 64; 
                    
                    // Time modulo 24,000 gives the position within one day. For example, 35,500
                    // becomes 11,500, which falls inside the inclusive 11,000 to 13,000 window.
                    long time = world.func_72912_H().func_76073_f() % 24000L;
                    boolean isGettingDark = time >= 11000L && time <= 13000L;
                    
                    // All three checks must pass. A position at y 40 and time 12,000 still fails
                    // if the MonsterEntity rule rejects it.
                    return isBelowY64 && isGettingDark && MonsterEntity.func_223324_d(entityType, world, reason, pos, random);
                }
            );
            // The other three types stand on the ground and leave the decision entirely to each
            // entity class's own static predicate.
            EntitySpawnPlacementRegistry.func_209343_a(ModEntities.ABYSSAL_WRAITH.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, AbyssalWraithEntity::canAbyssalWraithSpawn);
            EntitySpawnPlacementRegistry.func_209343_a(ModEntities.KARMA_HUNTER.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, KarmaHunterEntity::canKarmaHunterSpawn);
            EntitySpawnPlacementRegistry.func_209343_a(ModEntities.VOID_FEENED.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, VoidFeenedEntity::canVoidFeenedSpawn);
        });
    }

    @SubscribeEvent
    public static void onBiomeLoad(BiomeLoadingEvent event) {
        // Only biomes whose category is exactly OCEAN get the entry, and the predicate at 206
        // still filters each spawn attempt. The weight of 15 counts relative to the other entries
        // in the same list.
        if (event.getCategory() == Biome.Category.OCEAN) {
            // Weight 15, pack size 1 to 1
            event.getSpawns().getSpawner(EntityClassification.MONSTER).add(
                new MobSpawnInfo.Spawners(ModEntities.LEVIATHAN.get(), 15, 1, 1)
            );
        }
    }
}
