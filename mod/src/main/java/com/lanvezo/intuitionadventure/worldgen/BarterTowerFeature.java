/*
 * Builds a hollow, rounded tower on the surface at pos's column and places one piglin inside it.
 * The generate method finds the surface, gives up with nothing placed when the check on the block
 * below fails, and then lays the tower layer by layer. After the layers it cuts a two-high door on
 * the south side and adds the entity. It returns true whenever building went ahead.
 */
package com.lanvezo.intuitionadventure.worldgen;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.piglin.PiglinEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class BarterTowerFeature extends Feature<NoFeatureConfig> {
    public BarterTowerFeature() {
        super(NoFeatureConfig.field_236558_a_);
    }

    @Override
    public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, NoFeatureConfig config) {
        // Only x and z come from pos. The y is replaced by the surface height of that column, so
        // pos's own y has no effect.
        BlockPos ground = new BlockPos(pos.func_177958_n(), world.func_201676_a(Heightmap.Type.WORLD_SURFACE, pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p());

        // Safety check: Ensure it's not above water
        if (world.func_180495_p(ground.func_177977_b()).func_177230_c() == Blocks.field_150355_j) return false;

        int height = 10 + rand.nextInt(5);

        // Build Tower Shell
        for (int y = 0; y < height; y++) {
            for (int x = -2; x <= 2; x++) {
                for (int z = -2; z <= 2; z++) {
                    double distance = Math.sqrt(x * x + z * z);
                    BlockPos current = ground.func_177982_a(x, y, z);

                    // A cell is shell when its distance lies between 1.5 and 2.8, which forms a
                    // 12-cell ring. (2,0) gives 2.0 and (2,1) gives about 2.24, so both are shell.
                    // The corners (2,2) give about 2.83, so they are never written, which rounds
                    // the outline.
                    if (distance < 2.8 && distance > 1.5) {
                        world.func_180501_a(current, Blocks.field_196781_gR.func_176223_P(), 3);
                        // This overwrites the shell block on the x = ±2 faces only, at layers 2, 6
                        // and 10 where height allows. The z = ±2 faces never get it.
                        if (y % 4 == 2 && Math.abs(x) == 2) {
                            world.func_180501_a(current, Blocks.field_150410_aZ.func_176223_P(), 3);
                        }
                    } else if (distance <= 1.5) {
                        // A distance of 1.5 or less covers the whole 3x3 core, since (1,1) gives
                        // about 1.41. The core is emptied on every layer.
                        world.func_180501_a(current, Blocks.field_150350_a.func_176223_P(), 3);
                    }
                }
            }
        }

        BlockPos doorPos = ground.func_177967_a(Direction.SOUTH, 2);
        world.func_180501_a(doorPos, Blocks.field_180409_at.func_176223_P().func_206870_a(BlockStateProperties.field_208163_P, DoubleBlockHalf.LOWER), 3);
        world.func_180501_a(doorPos.func_177984_a(), Blocks.field_180409_at.func_176223_P().func_206870_a(BlockStateProperties.field_208163_P, DoubleBlockHalf.UPPER), 3);

        // Spawn a Piglin inside the tower
        PiglinEntity piglin = EntityType.field_233591_ai_.func_200721_a(world.func_201672_e());
        if (piglin != null) {
            // The piglin is centred over the axis, height minus 3 layers above ground. For height
            // 12 that is layer 9, inside the emptied core.
            piglin.func_70107_b(ground.func_177958_n() + 0.5, ground.func_177956_o() + height - 3, ground.func_177952_p() + 0.5);

            // The boolean is written by round-tripping the entity's NBT, so it is read back before
            // the piglin is added.
            CompoundNBT nbt = piglin.serializeNBT();
            nbt.func_74757_a("IsImmuneToZombification", true);
            piglin.deserializeNBT(nbt);

            world.func_217376_c(piglin);
        }

        return true;
    }
}
