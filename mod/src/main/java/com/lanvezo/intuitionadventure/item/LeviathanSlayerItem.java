/*
 * Sword that, when the attacker is a player with a LeviathanArmorItem in all four armor slots,
 * adds a second 80-damage hit to each strike and heals the player.
 */
package com.lanvezo.intuitionadventure.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IItemTier;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvents;

public class LeviathanSlayerItem extends SwordItem {
    public LeviathanSlayerItem(IItemTier tier, int damage, float speed, Properties properties) {
        super(tier, damage, speed, properties);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (attacker instanceof PlayerEntity) {
            PlayerEntity p = (PlayerEntity) attacker;
            if (isFullSet(p)) {
                // 40 Hearts = 80 Damage
                target.field_70172_ad = 0; // the sword's own hit has just opened the hurt window
                // The damage source comes from the player and is modified by func_82726_p(); it is
                // dealt before the parent handles the hit.
                target.func_70097_a(DamageSource.func_76365_a(p).func_82726_p(), 80.0F);
                p.func_70691_i(2.0F); // Heal 1 Heart
                p.func_184185_a(SoundEvents.field_187754_de, 0.5F, 2.0F);
            }
        }
        // The parent runs for every hit, with or without the set, and its result is returned.
        return super.func_77644_a(stack, target, attacker);
    }

    private boolean isFullSet(PlayerEntity p) {
        // Accepts any LeviathanArmorItem in each slot, checked by type rather than by exact
        // registered item; all four slots must pass.
        return p.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() instanceof LeviathanArmorItem &&
               p.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() instanceof LeviathanArmorItem &&
               p.func_184582_a(EquipmentSlotType.LEGS).func_77973_b() instanceof LeviathanArmorItem &&
               p.func_184582_a(EquipmentSlotType.FEET).func_77973_b() instanceof LeviathanArmorItem;
    }
}
