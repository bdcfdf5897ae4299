// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.UUID;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;

/** An armour piece for one slot: durability, armour, toughness and knockback resistance from its material. */
public class ArmorItem extends Item {
    private static final UUID[] field_185084_n = new UUID[]{UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")};
    protected final EquipmentSlotType field_77881_a;
    private final int field_77879_b;
    private final float field_234655_c_;
    protected final float field_234656_m_;
    protected final IArmorMaterial field_200882_e;
    private final Multimap<Attribute, AttributeModifier> field_234656_n_;

    public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties properties) {
        // The game's constructor also registers a dispenser behaviour that puts the armour on an
        // entity in front of the dispenser; this one registers none.
        super(properties.func_200915_b(material.func_200896_a(slot)));
        this.field_200882_e = material;
        this.field_77881_a = slot;
        this.field_77879_b = material.func_200902_b(slot);
        this.field_234655_c_ = material.func_200901_e();
        this.field_234656_m_ = material.func_230304_f_();
        UUID uuid = field_185084_n[slot.func_188454_b()];
        ImmutableMultimap.Builder<Attribute, AttributeModifier> b = ImmutableMultimap.builder();
        b.put(Attributes.field_233826_i_, new AttributeModifier(uuid, "Armor modifier", field_77879_b, AttributeModifier.Operation.ADDITION));
        b.put(Attributes.field_233827_j_, new AttributeModifier(uuid, "Armor toughness", field_234655_c_, AttributeModifier.Operation.ADDITION));
        if (field_234656_m_ > 0) b.put(Attributes.field_233820_c_, new AttributeModifier(uuid, "Armor knockback resistance", field_234656_m_, AttributeModifier.Operation.ADDITION));
        this.field_234656_n_ = b.build();
    }
    public IArmorMaterial func_200880_d() { return field_200882_e; }
    @Override public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) { return slot == field_77881_a ? field_234656_n_ : super.func_111205_h(slot); }
}
