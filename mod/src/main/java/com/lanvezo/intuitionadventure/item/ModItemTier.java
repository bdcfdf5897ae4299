/*
 * Defines one tool tier, VOID_FIEND, as fixed numbers plus a repair ingredient made from
 * ModItems.VOID_FIEND_SHARD. Each overridden getter returns one stored field.
 */
package com.lanvezo.intuitionadventure.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.LazyValue;

public enum ModItemTier implements IItemTier {

    /**
     * The arguments map in constructor order: harvestLevel 4, maxUses 2500, efficiency 10.0,
     * attackDamage 5.0 and enchantability 30.
     */
    VOID_FIEND(4, 2500, 10.0F, 5.0F, 30,
            () -> Ingredient.func_199804_a(ModItems.VOID_FIEND_SHARD.get()));

    private final int harvestLevel;
    private final int maxUses;
    private final float efficiency;
    private final float attackDamage;
    private final int enchantability;
    private final LazyValue<Ingredient> repairMaterial;

    ModItemTier(int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability,
                java.util.function.Supplier<Ingredient> repairMaterial) {
        this.harvestLevel = harvestLevel;
        this.maxUses = maxUses;
        this.efficiency = efficiency;
        this.attackDamage = attackDamage;
        this.enchantability = enchantability;
        // The supplier goes into a LazyValue instead of being called here. That way
        // ModItems.VOID_FIEND_SHARD.get() does not run while the enum constant is built, only when
        // func_200924_f first needs the ingredient.
        this.repairMaterial = new LazyValue<>(repairMaterial);
    }

    @Override public int func_200926_a() { return maxUses; }
    @Override public float func_200928_b() { return efficiency; }
    @Override public float func_200929_c() { return attackDamage; }
    @Override public int func_200925_d() { return harvestLevel; }
    @Override public int func_200927_e() { return enchantability; }
    @Override public Ingredient func_200924_f() { return repairMaterial.func_179281_c(); }
}
