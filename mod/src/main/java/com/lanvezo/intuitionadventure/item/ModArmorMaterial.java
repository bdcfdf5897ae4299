/*
 * Three armor materials as enum constants. Each passes, in order, a name, a durability factor,
 * four protection values, an enchant value, a sound, toughness, a knock value and a supplier for
 * its repair ingredient. The overrides return those fields, and two of them index per-slot arrays
 * by func_188454_b().
 */
package com.lanvezo.intuitionadventure.item;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.LazyValue;
import net.minecraft.util.SoundEvent;

public enum ModArmorMaterial implements IArmorMaterial {

    LEVIATHAN_SCALE("intuitionadventure:leviathan_scale", 40, new int[]{4, 7, 9, 4}, 25,
            net.minecraft.util.SoundEvents.field_232681_Q_, 3.0F, 0.1F,
            () -> Ingredient.func_199804_a(ModItems.LEVIATHAN_SCALE.get())),

    AMETHYST("intuitionadventure:amethyst", 25, new int[]{2, 6, 7, 2}, 15,
            net.minecraft.util.SoundEvents.field_187725_r, 1.0F, 0.0F,
            () -> Ingredient.func_199804_a(ModItems.AMETHYST.get())),

    VOID_FIEND("intuitionadventure:void_fiend", 50, new int[]{5, 8, 10, 5}, 30,
            net.minecraft.util.SoundEvents.field_232681_Q_, 4.0F, 0.2F,
            () -> Ingredient.func_199804_a(ModItems.VOID_FIEND_SHARD.get()));

    private final String name;
    private final int durability;
    private final int[] protection;
    private final int enchant;
    private final SoundEvent sound;
    private final float tough, knock;
    /**
     * The supplier sits in a LazyValue, so the ModItems RegistryObject get() inside it runs when
     * the ingredient is first requested, not while the enum constants are built.
     */
    private final LazyValue<Ingredient> repair;

    ModArmorMaterial(String name, int durability, int[] protection, int enchant,
                     SoundEvent sound, float tough, float knock,
                     java.util.function.Supplier<Ingredient> repair) {
        this.name = name;
        this.durability = durability;
        this.protection = protection;
        this.enchant = enchant;
        this.sound = sound;
        this.tough = tough;
        this.knock = knock;
        this.repair = new LazyValue<>(repair);
    }

    @Override public int func_200896_a(EquipmentSlotType slot) {
        // A per-slot base is multiplied by the material factor. For LEVIATHAN_SCALE, index 1 gives
        // 15 * 40 = 600; for VOID_FIEND the same index gives 15 * 50 = 750. The index must lie in
        // 0 to 3, as must the one used on the protection array below.
        return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * durability;
    }
    /**
     * Each protection array has exactly four entries, matching the four multipliers above.
     */
    @Override public int func_200902_b(EquipmentSlotType slot) { return protection[slot.func_188454_b()]; }
    @Override public int func_200900_a() { return enchant; }
    @Override public SoundEvent func_200899_b() { return sound; }
    @Override public Ingredient func_200898_c() { return repair.func_179281_c(); }
    @Override public String func_200897_d() { return name; }
    @Override public float func_200901_e() { return tough; }
    @Override public float func_230304_f_() { return knock; }
}
