package com.lanvezo.intuitionadventure.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;

/**
 * A sword item with fixed stats. The anonymous APEX_TIER supplies the tier numbers, and the
 * no-argument constructor adds a damage modifier of 4, an attack speed of -3.2 and fixed
 * properties, so callers cannot vary them.
 */
public class ApexGreatswordItem extends SwordItem {

    /**
     * Any other item built from this shared constant gets the same five numbers and the same
     * Ingredient.field_193370_a.
     */
    public static final IItemTier APEX_TIER = new IItemTier() {
        @Override public int func_200926_a() { return 2500; } // Durability
        @Override public float func_200928_b() { return 9.0f; } // Mining speed
        @Override public float func_200929_c() { return 8.0f; } // Attack damage bonus
        @Override public int func_200925_d() { return 4; } // Harvest Level
        @Override public int func_200927_e() { return 18; } // Enchantability
        @Override public Ingredient func_200924_f() {
            return Ingredient.field_193370_a;
        }
    };

    public ApexGreatswordItem() {
        super(
                APEX_TIER,
                4,     // Attack damage modifier
                -3.2f, // Attack speed
                new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_234689_a_() // Fireproof
        );
    }
}
