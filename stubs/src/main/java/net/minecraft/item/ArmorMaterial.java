// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.item;

import java.util.function.Supplier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.LazyValue;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;

/** Vanilla armour materials: durability factor, protection per slot (feet, legs, chest, head), toughness, knockback resistance. */
public enum ArmorMaterial implements IArmorMaterial {
    /**
     * Only three of vanilla's armour materials exist in this stub; vanilla also defines leather,
     * chain mail, gold and turtle shell.
     */
    IRON("iron", 15, new int[]{2, 5, 6, 2}, 9, SoundEvents.field_187725_r, 0.0F, 0.0F, () -> Ingredient.func_199804_a(Items.field_151042_j)),
    DIAMOND("diamond", 33, new int[]{3, 6, 8, 3}, 10, SoundEvents.field_187725_r, 2.0F, 0.0F, () -> Ingredient.func_199804_a(Items.field_151045_i)),
    NETHERITE("netherite", 37, new int[]{3, 6, 8, 3}, 15, SoundEvents.field_232681_Q_, 3.0F, 0.1F, () -> Ingredient.func_199804_a(Items.field_234759_km_));

    private static final int[] field_77882_bY = new int[]{13, 15, 16, 11};
    private final String name;
    private final int maxDamageFactor, enchantability;
    private final int[] damageReductionAmountArray;
    private final SoundEvent soundEvent;
    private final float toughness, knockbackResistance;
    private final LazyValue<Ingredient> repairMaterial;
    ArmorMaterial(String name, int maxDamageFactor, int[] reduction, int enchantability, SoundEvent sound, float toughness, float knockbackResistance, Supplier<Ingredient> repair) {
        this.name = name; this.maxDamageFactor = maxDamageFactor; this.damageReductionAmountArray = reduction; this.enchantability = enchantability;
        this.soundEvent = sound; this.toughness = toughness; this.knockbackResistance = knockbackResistance; this.repairMaterial = new LazyValue<>(repair);
    }
    @Override public int func_200896_a(EquipmentSlotType slot) { return field_77882_bY[slot.func_188454_b()] * maxDamageFactor; }
    @Override public int func_200902_b(EquipmentSlotType slot) { return damageReductionAmountArray[slot.func_188454_b()]; }
    @Override public int func_200900_a() { return enchantability; }
    @Override public SoundEvent func_200899_b() { return soundEvent; }
    @Override public Ingredient func_200898_c() { return repairMaterial.func_179281_c(); }
    @Override public String func_200897_d() { return name; }
    @Override public float func_200901_e() { return toughness; }
    @Override public float func_230304_f_() { return knockbackResistance; }
}
