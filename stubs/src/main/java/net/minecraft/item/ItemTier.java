// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.item;

import java.util.function.Supplier;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.LazyValue;

/** The vanilla tool tiers: harvest level, uses, efficiency, attack damage bonus, enchantability, repair item. */
public enum ItemTier implements IItemTier {
    /**
     * Only four of vanilla's tiers exist in this stub; wood and stone are not defined.
     */
    IRON(2, 250, 6.0F, 2.0F, 14, () -> Ingredient.func_199804_a(Items.field_151042_j)),
    DIAMOND(3, 1561, 8.0F, 3.0F, 10, () -> Ingredient.func_199804_a(Items.field_151045_i)),
    GOLD(0, 32, 12.0F, 0.0F, 22, () -> Ingredient.func_199804_a(Items.field_151043_k)),
    NETHERITE(4, 2031, 9.0F, 4.0F, 15, () -> Ingredient.func_199804_a(Items.field_234759_km_));

    private final int harvestLevel, maxUses, enchantability;
    private final float efficiency, attackDamage;
    private final LazyValue<Ingredient> repairMaterial;
    ItemTier(int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability, Supplier<Ingredient> repair) {
        this.harvestLevel = harvestLevel; this.maxUses = maxUses; this.efficiency = efficiency; this.attackDamage = attackDamage; this.enchantability = enchantability;
        this.repairMaterial = new LazyValue<>(repair);
    }
    @Override public int func_200926_a() { return maxUses; }
    @Override public float func_200928_b() { return efficiency; }
    @Override public float func_200929_c() { return attackDamage; }
    @Override public int func_200925_d() { return harvestLevel; }
    @Override public int func_200927_e() { return enchantability; }
    @Override public Ingredient func_200924_f() { return repairMaterial.func_179281_c(); }

}
