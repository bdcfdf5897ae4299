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
        int y = reader.func_201676_a(Heightmap.Type.WORLD_SURFACE, pos.func_177958_n(), pos.func_177952_p());
        
        // Skip if too high or too low
        if (y < 5 || y > 150) return false;
        
        BlockPos basePos = new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
        
        // Build a simple 3x3 base
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                reader.func_180501_a(basePos.func_177982_a(x, 0, z), Blocks.field_150343_Z.func_176223_P(), 3);
            }
        }
        
        // Build the four corner pillars
        int towerHeight = 7 + rand.nextInt(3);
        for (int h = 1; h <= towerHeight; h++) {
            reader.func_180501_a(basePos.func_177982_a(-1, h, -1), Blocks.field_185768_cU.func_176223_P(), 3);
            reader.func_180501_a(basePos.func_177982_a(1, h, -1), Blocks.field_185768_cU.func_176223_P(), 3);
            reader.func_180501_a(basePos.func_177982_a(-1, h, 1), Blocks.field_185768_cU.func_176223_P(), 3);
            reader.func_180501_a(basePos.func_177982_a(1, h, 1), Blocks.field_185768_cU.func_176223_P(), 3);
            
            // Side blocks at height 4
            if (h == 4) {
                reader.func_180501_a(basePos.func_177982_a(0, h, -1), Blocks.field_185767_cT.func_176223_P(), 3);
                reader.func_180501_a(basePos.func_177982_a(0, h, 1), Blocks.field_185767_cT.func_176223_P(), 3);
            }
        }
        
        // Top platform
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                reader.func_180501_a(basePos.func_177982_a(x, towerHeight, z), Blocks.field_185767_cT.func_176223_P(), 3);
            }
        }
        
        // Block on top of the platform
        reader.func_180501_a(basePos.func_177981_b(towerHeight + 1), Blocks.field_235399_ni_.func_176223_P(), 3);
        
        return true;
    }
}
