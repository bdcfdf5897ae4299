/*
 * Armor piece that checks on every server tick whether the wearer has a full matching suit.
 * onArmorTick runs once for each worn piece, and when field_72995_K is false it calls
 * hasFullSuitOfArmorOn and then applySuitPowers.
 */
package com.lanvezo.intuitionadventure.item.custom;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class PoweredArmorItem extends ArmorItem {

    public PoweredArmorItem(IArmorMaterial material, EquipmentSlotType slot, Properties properties) {
        super(material, slot, properties);
    }

    @Override
    public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
        if (!world.field_72995_K) {
            if (hasFullSuitOfArmorOn(player)) {
                applySuitPowers(player);
            }
        }
    }

    private void applySuitPowers(PlayerEntity player) {
        ItemStack helm = player.func_184582_a(EquipmentSlotType.HEAD);
        if (!(helm.func_77973_b() instanceof PoweredArmorItem)) return;

        ((PoweredArmorItem) helm.func_77973_b()).func_200880_d();
    }

    /**
     * A suit counts when all four slots are filled, the helmet is a PoweredArmorItem, and the
     * other three are any ArmorItem whose material is the very same object as the helmet's. For
     * example, a PoweredArmorItem helmet with plain ArmorItem pieces of one shared material
     * passes, while a plain helmet over PoweredArmorItem pieces fails.
     */
    private boolean hasFullSuitOfArmorOn(PlayerEntity player) {
        ItemStack boots = player.func_184582_a(EquipmentSlotType.FEET);
        ItemStack leggings = player.func_184582_a(EquipmentSlotType.LEGS);
        ItemStack breastplate = player.func_184582_a(EquipmentSlotType.CHEST);
        ItemStack helmet = player.func_184582_a(EquipmentSlotType.HEAD);

        // Checked first so that no empty stack reaches the casts below.
        if (helmet.func_190926_b() || breastplate.func_190926_b() || leggings.func_190926_b() || boots.func_190926_b()) {
            return false;
        }

        // Check if all pieces are part of the same set (match by material)
        if (!(helmet.func_77973_b() instanceof PoweredArmorItem)) return false;

        IArmorMaterial mat = ((PoweredArmorItem)helmet.func_77973_b()).func_200880_d();

        // Each instanceof test comes before its cast in the && chain, so short-circuiting stops
        // before a ClassCastException can occur.
        return breastplate.func_77973_b() instanceof ArmorItem &&
                leggings.func_77973_b() instanceof ArmorItem &&
                boots.func_77973_b() instanceof ArmorItem &&
                ((ArmorItem) breastplate.func_77973_b()).func_200880_d() == mat &&
                ((ArmorItem) leggings.func_77973_b()).func_200880_d() == mat &&
                ((ArmorItem) boots.func_77973_b()).func_200880_d() == mat;
    }
}
