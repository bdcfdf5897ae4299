/*
 * Sword item with its own anonymous tier and three fixed tooltip lines.
 */
package com.lanvezo.intuitionadventure.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class AbyssalScytheItem extends SwordItem {

    /**
     * Anonymous tier that fixes the six values SwordItem reads; func_200924_f returns the shared
     * Ingredient.field_193370_a constant.
     */
    public static final IItemTier ABYSSAL_SCYTHE_TIER = new IItemTier() {
        @Override public int func_200926_a() { return 5000; }
        @Override public float func_200928_b() { return 12.0F; }
        @Override public float func_200929_c() { return 106.0F; }
        @Override public int func_200925_d() { return 4; }
        @Override public int func_200927_e() { return 25; }
        @Override public Ingredient func_200924_f() { return Ingredient.field_193370_a; }
    };

    public AbyssalScytheItem() {
        // Passes 3 and -3.0F as the damage and speed arguments, in the order that AstralEdgeItem's
        // constructor names them.
        super(ABYSSAL_SCYTHE_TIER, 3, -3.0F, new Item.Properties()
                .func_200916_a(ItemGroup.field_78037_j)
                .func_234689_a_());
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // These lines are added before super's, so they appear above any lines the parent adds.
        tooltip.add(new StringTextComponent("A God-Slaying Tool of the Abyss.").func_240701_a_(TextFormatting.DARK_RED, TextFormatting.BOLD));
        // The figure is literal text and is not read from the tier or the constructor arguments,
        // so changing those leaves it as written.
        tooltip.add(new StringTextComponent("Deals 110 Damage.").func_240699_a_(TextFormatting.GOLD));
        tooltip.add(new StringTextComponent("Harvests the souls of the weak.").func_240701_a_(TextFormatting.GRAY, TextFormatting.ITALIC));

        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
