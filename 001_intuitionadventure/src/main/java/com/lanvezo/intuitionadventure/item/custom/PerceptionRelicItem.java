package com.lanvezo.intuitionadventure.item.custom;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class PerceptionRelicItem extends Item {

    public PerceptionRelicItem(Properties properties) {
        super(properties);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);

        if (!world.field_72995_K) {
            // Mark the player's perception as awakened
            player.getPersistentData().func_74757_a("AwakenedPerception", true);

            player.func_146105_b(new StringTextComponent("The veil lifts. Your past incarnations converge... and they are watching.")
                    .func_240701_a_(new TextFormatting[]{TextFormatting.DARK_PURPLE, TextFormatting.ITALIC}), true);

            // Cooldown: 400 ticks (20 seconds)
            player.func_184811_cZ().func_185145_a(this, 400);
        }

        return ActionResult.func_226248_a_(itemstack);
    }
}
