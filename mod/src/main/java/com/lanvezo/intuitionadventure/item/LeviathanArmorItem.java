/*
 * Armor piece that, while the wearer has all four registered Leviathan pieces on, renews two
 * effects on each call, and only when field_72995_K is false.
 */
package com.lanvezo.intuitionadventure.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;

public class LeviathanArmorItem extends ArmorItem {
    public LeviathanArmorItem(IArmorMaterial materialIn, EquipmentSlotType slot, Item.Properties builder) {
        super(materialIn, slot, builder);
    }

    @Override
    public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
        if (world.field_72995_K) return;
        if (isWearingFullSet(player)) {
            // Each call resets the duration to 219 ticks; once any piece comes off, the renewing
            // stops and the effects run out within 219 ticks.
            player.func_195064_c(new EffectInstance(Effects.field_76427_o, 219, 0, false, false, true));
            player.func_195064_c(new EffectInstance(Effects.field_206827_D, 219, 0, false, false, true));
        }
    }

    private boolean isWearingFullSet(PlayerEntity player) {
        // Compares each slot's item by identity with the registered Leviathan item for that slot,
        // so a piece in the wrong slot, or any other item, fails the check.
        return player.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == ModItems.LEVIATHAN_HELMET.get() &&
               player.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == ModItems.LEVIATHAN_CHESTPLATE.get() &&
               player.func_184582_a(EquipmentSlotType.LEGS).func_77973_b() == ModItems.LEVIATHAN_LEGGINGS.get() &&
               player.func_184582_a(EquipmentSlotType.FEET).func_77973_b() == ModItems.LEVIATHAN_BOOTS.get();
    }
}
