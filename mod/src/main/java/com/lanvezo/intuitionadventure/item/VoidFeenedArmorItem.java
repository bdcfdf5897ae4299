/*
 * Armor piece that adds a flat +10 ADDITION modifier on Attributes.field_233823_f_ to the base
 * ArmorItem modifiers, only for the slot it belongs to. The merged map is built on the first
 * request and then reused.
 */
package com.lanvezo.intuitionadventure.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;

public class VoidFeenedArmorItem extends ArmorItem {

    /**
     * Null until the first call for this item's own slot, and only ever filled for that slot, so
     * the cached map always matches it.
     */
    private Multimap<Attribute, AttributeModifier> customModifiers;

    public VoidFeenedArmorItem(IArmorMaterial materialIn, EquipmentSlotType slot, Properties builderIn) {
        super(materialIn, slot, builderIn);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
        if (equipmentSlot == this.field_77881_a) {
            if (this.customModifiers == null) {
                ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();

                // Keep the regular armor modifiers
                builder.putAll(super.func_111205_h(equipmentSlot));

                // One UUID per slot so the pieces stack
                UUID damageUUID = UUID.fromString("8bce997d-4c3a-4e4b-8b1d-0b818041539" + equipmentSlot.func_188454_b());

                // The slot index is appended to the id, so index 3 ends it in "5393". Because the
                // ids differ, four worn pieces add up to +40 instead of replacing each other.
                builder.put(Attributes.field_233823_f_,
                        new AttributeModifier(damageUUID, "God mode damage buff", 10.0D, AttributeModifier.Operation.ADDITION));

                this.customModifiers = builder.build();
            }
            return this.customModifiers;
        }

        // Every other slot gets the unmodified base modifiers.
        return super.func_111205_h(equipmentSlot);
    }
}
