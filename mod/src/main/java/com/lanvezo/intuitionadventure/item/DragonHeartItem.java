/*
 * Food item, one per stack and of epic rarity, that gives two long effects when a player finishes
 * eating it.
 */
package com.lanvezo.intuitionadventure.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;

public class DragonHeartItem extends Item {
    public DragonHeartItem(Properties properties) {
        super(properties
                .func_200917_a(1)
                .func_208103_a(Rarity.EPIC)
                .func_221540_a(new Food.Builder().func_221456_a(20).func_221454_a(1.0f).func_221455_b().func_221453_d()));
    }

    @Override
    public boolean func_77636_d(ItemStack stack) {
        // Returns true for every stack, with no condition.
        return true;
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
        if (!worldIn.field_72995_K && entityLiving instanceof PlayerEntity) {
            // 6000 ticks each, amplifier 4 on the first effect and 0 on the second; eaters that
            // are not players get neither.
            entityLiving.func_195064_c(new EffectInstance(Effects.field_76429_m, 6000, 4));
            entityLiving.func_195064_c(new EffectInstance(Effects.field_76426_n, 6000, 0));
        }
        // The parent still runs on both sides and handles the eaten stack after the effects are
        // added.
        return super.func_77654_b(stack, worldIn, entityLiving);
    }
}
