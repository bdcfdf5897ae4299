/*
 * Converts dropped items resting on this block: two item types are each replaced by a new stack of
 * a fixed output type, with a sound and particles. The walk callback picks the recipe and the
 * output count. processItem then removes the input entity and spawns the output above the block,
 * split into as many entities as the output's stack limit needs.
 */
package com.lanvezo.intuitionadventure.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class AmethystCrusherBlock extends Block {

    public AmethystCrusherBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public void func_176199_a(World world, BlockPos pos, Entity entity) {
        // Only item entities on the server are converted; any other stack or entity just falls
        // through to the inherited call below.
        if (!world.field_72995_K && entity instanceof ItemEntity) {
            ItemEntity itemEntity = (ItemEntity) entity;
            ItemStack stack = itemEntity.func_92059_d();

            if (stack.func_77973_b() == Items.field_221585_m) { 
                // The count is kept one to one, so a stack of 12 yields 12.
                processItem(world, pos, itemEntity, new ItemStack(Items.field_221550_C, stack.func_190916_E()));
            } 
            else if (stack.func_77973_b() == Items.field_221552_E) {
                // Each input item yields three output items
                processItem(world, pos, itemEntity, new ItemStack(Items.field_191525_da, stack.func_190916_E() * 3)); 
            }
        }
        // Runs for every entity, converted or not, so the inherited handling is kept.
        super.func_176199_a(world, pos, entity);
    }

    /**
     * Called once per conversion; newItem may be larger than its own stack limit and is used up in
     * place by the loop below.
     */
    private void processItem(World world, BlockPos pos, ItemEntity oldItem, ItemStack newItem) {
        // Play the crushing sound
        world.func_184133_a(null, pos, SoundEvents.field_187692_g, SoundCategory.BLOCKS, 0.5f, 1.2f);
        
        // Spawn particles above the block
        if (world instanceof ServerWorld) {
            ServerWorld serverWorld = (ServerWorld) world;
            // Both bursts are centred on the middle of the top face (+0.5, +1.0, +0.5); the counts
            // 10 and 15 and their spreads set how dense each looks.
            serverWorld.func_195598_a(ParticleTypes.field_197594_E, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1.0, pos.func_177952_p() + 0.5, 10, 0.2, 0.2, 0.2, 0.05);
            serverWorld.func_195598_a(ParticleTypes.field_197614_g, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1.0, pos.func_177952_p() + 0.5, 15, 0.3, 0.3, 0.3, 0.1);
        }
        
        // Removing the input first keeps a later call from converting the same entity again.
        oldItem.func_70106_y(); // Destroy original item entity

        // Spawn the result on top of the crusher
        while (!newItem.func_190926_b()) { // a full stack at most per item entity
            // Each pass splits off up to the item's maximum stack size and shrinks newItem; with a
            // limit of 64, a stack of 90 spawns one entity of 64 and then one of 26, and the loop
            // stops once newItem is empty.
            ItemEntity newItemEntity = new ItemEntity(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1.0, pos.func_177952_p() + 0.5, newItem.func_77979_a(newItem.func_77976_d()));
            newItemEntity.func_213293_j(0.0, 0.2, 0.0); // Give it a little upward pop
            world.func_217376_c(newItemEntity);
        }
    }
}
