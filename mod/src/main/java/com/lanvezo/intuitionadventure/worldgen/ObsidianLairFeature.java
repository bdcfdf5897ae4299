/*
 * Builds an enclosed 25x25 underground lair at pos's column and adds a configured mob spawner and
 * a Stone Dragon. The steps run in a fixed order: clear a box, lay floor and ceiling, draw four
 * corner rooms, draw the outer walls, then place the spawner and the entity. Each later step
 * overwrites cells set by earlier ones, so reordering changes the layout. Two console lines report
 * the placement.
 */
package com.lanvezo.intuitionadventure.worldgen;

import com.lanvezo.intuitionadventure.entity.ModEntities;
import com.lanvezo.intuitionadventure.entity.StoneDragonEntity;
import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.tileentity.MobSpawnerTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

/**
 * Feature to generate the Obsidian Mansion Lair.
 * Embedded near the bedrock layer (y = 6-10).
 */
public class ObsidianLairFeature extends Feature<NoFeatureConfig> {

    public ObsidianLairFeature(Codec<NoFeatureConfig> codec) {
        super(codec);
    }

    @Override
    public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, NoFeatureConfig config) {
        int cx = pos.func_177958_n();
        int cz = pos.func_177952_p();

        // --- Depth Placement ---
        int cy = 6 + rand.nextInt(5); // Just above the bedrock layer

        // The origin keeps pos's x and z, but its y is 6 to 10 from nextInt(5), ignoring pos's own
        // y.
        BlockPos origin = new BlockPos(cx, cy, cz);

        // Width and length are inclusive extents, so the floor and ceiling cover 25x25 cells
        // (0..24). The rooms take the 0..8 and 16..24 corners, leaving the band 9..15 on each axis
        // open.
        int totalWidth = 24;
        int totalLength = 24;
        int height = 8;

        // Clear space
        for (int x = -2; x <= totalWidth + 2; x++) {
            // The cleared box runs two cells past the footprint horizontally (-2..26) and one
            // layer below the floor and above the ceiling (-1..9).
            for (int y = -1; y <= height + 1; y++) {
                for (int z = -2; z <= totalLength + 2; z++) {
                    BlockPos clearPos = origin.func_177982_a(x, y, z);
                    // With cy at least 6 the lowest cleared y is 5. This guard only skips cells if
                    // the depth range is lowered.
                    if (clearPos.func_177956_o() > 1) { // Protect bedrock floor
                        world.func_180501_a(clearPos, Blocks.field_150350_a.func_176223_P(), 2);
                    }
                }
            }
        }

        // Floor & Ceiling
        for (int x = 0; x <= totalWidth; x++) {
            for (int z = 0; z <= totalLength; z++) {
                world.func_180501_a(origin.func_177982_a(x, 0, z), Blocks.field_150343_Z.func_176223_P(), 2);
                world.func_180501_a(origin.func_177982_a(x, height, z), Blocks.field_150343_Z.func_176223_P(), 2);
            }
        }

        // --- Room Generation ---
        generateMansionRoom(world, origin, 0, 0, 8, 8, height, rand);
        generateMansionRoom(world, origin, 16, 0, 24, 8, height, rand);
        generateMansionRoom(world, origin, 0, 16, 8, 24, height, rand);
        generateMansionRoom(world, origin, 16, 16, 24, 24, height, rand);

        // Outer walls
        for (int y = 1; y < height; y++) {
            // The outer walls come after the rooms, so room cells on the boundary are refilled,
            // such as the doorway gap at (4, y, 0). Only the room gaps that face inward stay open.
            for (int i = 0; i <= totalWidth; i++) {
                world.func_180501_a(origin.func_177982_a(i, y, 0), Blocks.field_150343_Z.func_176223_P(), 2);
                world.func_180501_a(origin.func_177982_a(i, y, totalLength), Blocks.field_150343_Z.func_176223_P(), 2);
                world.func_180501_a(origin.func_177982_a(0, y, i), Blocks.field_150343_Z.func_176223_P(), 2);
                world.func_180501_a(origin.func_177982_a(totalWidth, y, i), Blocks.field_150343_Z.func_176223_P(), 2);
            }
        }

        // --- Spawner ---
        BlockPos spawnerPos = origin.func_177982_a(12, 4, 12);
        // (12, 4, 12) is the centre of the footprint, halfway between floor and ceiling.
        world.func_180501_a(spawnerPos, Blocks.field_150474_ac.func_176223_P(), 2);

        TileEntity tileEntity = world.func_175625_s(spawnerPos);
        // The entity type is set only if the placed block produced a spawner tile entity;
        // otherwise the spawner is left unconfigured.
        if (tileEntity instanceof MobSpawnerTileEntity) {
            MobSpawnerTileEntity spawner = (MobSpawnerTileEntity) tileEntity;
            spawner.func_145881_a().func_200876_a(ModEntities.VOID_FEENED.get());
        }

        // Spawn the Stone Dragon guarding the lair
        BlockPos dragonPos = origin.func_177982_a(-5, 4, -5);
        StoneDragonEntity dragon = ModEntities.STONE_DRAGON.get().func_200721_a(world.func_201672_e());
        if (dragon != null) {
            // The -5 offset puts the dragon three cells beyond the cleared box, outside the outer
            // wall. It faces a random yaw from 0 to 360.
            dragon.func_70012_b(dragonPos.func_177958_n() + 0.5, dragonPos.func_177956_o(), dragonPos.func_177952_p() + 0.5, rand.nextFloat() * 360F, 0);
            world.func_217376_c(dragon);
            System.out.println("[INTUITION ADVENTURES] Stone Dragon spawned guarding the lair at: " + dragonPos);
        }

        System.out.println("[INTUITION ADVENTURES] Obsidian Mansion Lair spawned near bedrock at: " + origin);
        return true;
    }

    /**
     * Writes only the rectangle's perimeter for layers 1 to height-1. Interior cells keep what the
     * clearing pass left.
     */
    private void generateMansionRoom(ISeedReader world, BlockPos origin, int minX, int minZ, int maxX, int maxZ, int height, Random rand) {
        for (int y = 1; y < height; y++) {
            for (int x = minX; x <= maxX; x++) {
                for (int z = minZ; z <= maxZ; z++) {
                    if (x == minX || x == maxX || z == minZ || z == maxZ) {
                        // Perimeter cells on the integer midline of either axis are emptied,
                        // giving each wall one full-height gap. For span 0..8 the midline is 4;
                        // for 16..24 it is 20.
                        if (x == (minX + maxX) / 2 || z == (minZ + maxZ) / 2) {
                            world.func_180501_a(origin.func_177982_a(x, y, z), Blocks.field_150350_a.func_176223_P(), 2);
                        } else {
                            // Every other perimeter cell picks one of two blocks at random.
                            world.func_180501_a(origin.func_177982_a(x, y, z), rand.nextBoolean() ? Blocks.field_150343_Z.func_176223_P() : Blocks.field_235399_ni_.func_176223_P(), 2);
                        }
                    }
                }
            }
        }
    }
}
