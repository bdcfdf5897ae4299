package com.lanvezo.intuitionadventure.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class AetherialWandItem extends SwordItem {

    private final Multimap<Attribute, AttributeModifier> wandAttributes;

    public static final IItemTier AETHERIAL_TIER = new IItemTier() {
        @Override public int func_200926_a() { return 2000; }
        @Override public float func_200928_b() { return 8.0f; }
        @Override public float func_200929_c() { return 30.0f; }
        @Override public int func_200925_d() { return 4; }
        @Override public int func_200927_e() { return 15; }
        @Override public Ingredient func_200924_f() { return Ingredient.field_193370_a; }
    };

    public AetherialWandItem() {
        super(
                AETHERIAL_TIER,
                3,
                -2.4f,
                new Item.Properties().func_200916_a(ItemGroup.field_78037_j)
        );

        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();

        // Main-hand modifiers replace the sword defaults: a flat high damage value and the attack speed.
        builder.put(
                Attributes.field_233823_f_,
                new AttributeModifier(field_111210_e, "Weapon modifier", 33.0D, AttributeModifier.Operation.ADDITION)
        );

        builder.put(
                Attributes.field_233825_h_,
                new AttributeModifier(field_185050_h, "Weapon modifier", -2.4D, AttributeModifier.Operation.ADDITION)
        );

        this.wandAttributes = builder.build();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
        return slot == EquipmentSlotType.MAINHAND ? this.wandAttributes : super.func_111205_h(slot);
    }


    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (!world.field_72995_K) {
            player.func_184811_cZ().func_185145_a(this, 100); // 5 seconds cooldown
        }
        return ActionResult.func_226248_a_(stack);
    }
}
