package com.lanvezo.intuitionadventure.item.custom;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

/**
 * A relic that marks the player's persistent data with AwakenedPerception, shows a message, and
 * puts itself on cooldown.
 */
public class PerceptionRelicItem extends Item {

    public PerceptionRelicItem(Properties properties) {
        super(properties);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        
        // This runs only on the Server side to ensure data is saved
        if (!worldIn.field_72995_K) {
            // Repeated use only rewrites the same true flag. Nothing counts how many times the
            // relic is used.
            CompoundNBT data = playerIn.getPersistentData();
            
            // 1. PLANT THE SEED: Mark the soul with 'Perception'
            // Mark the player's perception as awakened
            data.func_74757_a("AwakenedPerception", true);
            
            // 2. TRIGGER VEIL-SHATTER: Deliver the poetic message
            playerIn.func_146105_b(new StringTextComponent(
                "The veil lifts. Your past incarnations converge... and they are watching.")
                .func_240701_a_(new TextFormatting[]{TextFormatting.DARK_PURPLE, TextFormatting.ITALIC}), 
                true);
            
            // 3. Put the relic on a 400-tick cooldown
            // Cooldown: 400 ticks (20 seconds)
            playerIn.func_184811_cZ().func_185145_a(this, 400);
        }
        
        // The held stack goes back unchanged on both sides, so the relic is never used up.
        return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
    }
}
