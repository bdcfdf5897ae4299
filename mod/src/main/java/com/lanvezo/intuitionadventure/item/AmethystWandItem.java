/*
 * Sword whose main-hand attributes are a fixed map built once in the constructor, used in place of
 * the map SwordItem builds from its tier and arguments; other slots use the parent's map.
 */
package com.lanvezo.intuitionadventure.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;

public class AmethystWandItem extends SwordItem {

    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public static final IItemTier AMETHYST_TIER = new IItemTier() {
        @Override public int func_200926_a() { return 2500; }
        @Override public float func_200928_b() { return 9.0F; }
        @Override public float func_200929_c() { return 33.0F; }
        @Override public int func_200925_d() { return 4; }
        @Override public int func_200927_e() { return 20; }
        @Override public Ingredient func_200924_f() { return Ingredient.field_193370_a; }
    };

    public AmethystWandItem() {
        // The damage argument is 0, but main-hand queries return defaultModifiers, so the main
        // hand still reports 33.0 from the map below.
        super(AMETHYST_TIER, 0, -2.4F, new Item.Properties().func_200916_a(ItemGroup.field_78037_j));

        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Both entries use ADDITION with ids inherited from Item, field_111210_e here and
        // field_185050_h for the speed entry.
        builder.put(Attributes.field_233823_f_,
                new AttributeModifier(field_111210_e, "Weapon modifier", 33.0D, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.field_233825_h_,
                new AttributeModifier(field_185050_h, "Weapon modifier", -2.4D, AttributeModifier.Operation.ADDITION));
        // The built map is immutable, and the same instance goes to every main-hand call.
        this.defaultModifiers = builder.build();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
        return slot == EquipmentSlotType.MAINHAND ? defaultModifiers : super.func_111205_h(slot);
    }
}
