/*
 * Places a small open-frame tower on the surface at pos's column, but only when the surface height
 * is between 5 and 150. Otherwise it returns false and places nothing. It lays a 3x3 base and
 * raises four corner pillars with one block each on the north and south faces. It then caps the
 * frame with a 5x5 roof and one block above the centre.
 */
package com.lanvezo.intuitionadventure.worldgen;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class TradeTowerFeature extends Feature<NoFeatureConfig> {

    public TradeTowerFeature(Codec<NoFeatureConfig> codec) {
        super(codec);
    }

    @Override
    public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos, NoFeatureConfig config) {

        // The base layer is the surface height, not pos's own y.
        int y = reader.func_201676_a(Heightmap.Type.WORLD_SURFACE, pos.func_177958_n(), pos.func_177952_p());

        if (y >= 5 && y <= 150) {
            BlockPos basePos = new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
            int bx = basePos.func_177958_n();
            int by = basePos.func_177956_o();
            int bz = basePos.func_177952_p();

            // 3x3 obsidian base
            for (int x = -1; x <= 1; x++) {
                for (int z = -1; z <= 1; z++) {
                    reader.func_180501_a(new BlockPos(bx + x, by, bz + z), Blocks.field_150343_Z.func_176223_P(), 3);
                }
            }

            // Height is 7 to 9. The pillars reach layer towerHeight, but the roof loop later
            // overwrites those top cells. For towerHeight 8, the pillar blocks therefore remain
            // only at layers 1 to 7.
            int towerHeight = 7 + rand.nextInt(3);

            // Corner pillars
            for (int h = 1; h <= towerHeight; h++) {

                // Corner support blocks
                reader.func_180501_a(new BlockPos(bx - 1, by + h, bz - 1), Blocks.field_185768_cU.func_176223_P(), 3);
                reader.func_180501_a(new BlockPos(bx + 1, by + h, bz - 1), Blocks.field_185768_cU.func_176223_P(), 3);
                reader.func_180501_a(new BlockPos(bx - 1, by + h, bz + 1), Blocks.field_185768_cU.func_176223_P(), 3);
                reader.func_180501_a(new BlockPos(bx + 1, by + h, bz + 1), Blocks.field_185768_cU.func_176223_P(), 3);

                // Blocks on the north and south faces at h = 4
                if (h == 4) {
                    // North face
                    reader.func_180501_a(new BlockPos(bx, by + h, bz - 1), Blocks.field_185767_cT.func_176223_P(), 3);
                    // South face
                    reader.func_180501_a(new BlockPos(bx, by + h, bz + 1), Blocks.field_185767_cT.func_176223_P(), 3);
                }
            }

            // Solid Cap Roof
            for (int x = -2; x <= 2; x++) {
                for (int z = -2; z <= 2; z++) {
                    // The roof is one cell wider than the base on each side and sits at the same
                    // layer as the pillar tops.
                    reader.func_180501_a(new BlockPos(bx + x, by + towerHeight, bz + z), Blocks.field_185767_cT.func_176223_P(), 3);
                }
            }

            // Top block
            reader.func_180501_a(new BlockPos(bx, by + towerHeight + 1, bz), Blocks.field_235399_ni_.func_176223_P(), 3);

            // Apart from the two face blocks at layer 4, the east and west faces and the centre
            // column below the roof are never written.
            return true;
        }

        return false;
    }
}
