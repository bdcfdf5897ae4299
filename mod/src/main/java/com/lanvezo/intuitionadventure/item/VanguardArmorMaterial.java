package com.lanvezo.intuitionadventure.item;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;

/**
 * An armor material whose per-slot numbers come from two four-entry arrays, indexed by the slot's
 * func_188454_b() value; every other value is a fixed constant.
 */
public class VanguardArmorMaterial implements IArmorMaterial {

    /**
     * Reuse INSTANCE rather than creating new objects, because code such as PoweredArmorItem
     * compares materials with ==.
     */
    public static final VanguardArmorMaterial INSTANCE = new VanguardArmorMaterial();

    private static final int[] HEALTH_PER_SLOT = new int[]{13, 15, 16, 11};
    private static final int[] ARMOR_VALUES = new int[]{4, 7, 9, 4};

    @Override
    public int func_200896_a(EquipmentSlotType slotIn) {
        // Scaled by 45: index 0 gives 13 * 45 = 585 and index 2 gives 16 * 45 = 720. An index
        // outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        return HEALTH_PER_SLOT[slotIn.func_188454_b()] * 45;
    }

    @Override
    public int func_200902_b(EquipmentSlotType slotIn) {
        return ARMOR_VALUES[slotIn.func_188454_b()];
    }

    @Override
    public int func_200900_a() { return 25; }

    @Override
    public SoundEvent func_200899_b() { return SoundEvents.field_232681_Q_; }

    @Override
    public Ingredient func_200898_c() { return Ingredient.field_193370_a; }

    @Override
    public String func_200897_d() { return "intuitionadventure:vanguard"; }

    @Override
    public float func_200901_e() { return 4.0f; }

    @Override
    public float func_230304_f_() { return 0.5f; }
}
