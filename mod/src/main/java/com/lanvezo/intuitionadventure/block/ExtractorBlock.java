/*
 * A block whose every state carries a fresh ExtractorTileEntity. Its func_225533_a_ override opens
 * that tile entity's menu through NetworkHooks.openGui, but only while world.field_72995_K is
 * false.
 */
package com.lanvezo.intuitionadventure.block;

import com.lanvezo.intuitionadventure.tileentity.ExtractorTileEntity;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class ExtractorBlock extends Block {

    public ExtractorBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        // Returning true for every state is what makes Forge call createTileEntity, so the two
        // overrides must stay paired.
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new ExtractorTileEntity();
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        if (!world.field_72995_K) {
            TileEntity tileEntity = world.func_175625_s(pos);
            // Both instanceof checks guard the casts. With no tile entity at pos, one of another
            // type, or a player that is not a ServerPlayerEntity, nothing opens, yet the method
            // still returns CONSUME.
            if (tileEntity instanceof ExtractorTileEntity && player instanceof ServerPlayerEntity) {
                // Opens the menu; the position travels to the client for ModContainers
                NetworkHooks.openGui((ServerPlayerEntity) player, (ExtractorTileEntity) tileEntity, pos);
            }
        }
        return world.field_72995_K ? ActionResultType.SUCCESS : ActionResultType.CONSUME;
    }
}
