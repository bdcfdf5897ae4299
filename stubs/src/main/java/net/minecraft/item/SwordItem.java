// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;

/** Damage = the given bonus + the tier's; main hand gets attack damage and speed modifiers; a hit costs 1 durability. */
public class SwordItem extends TieredItem {
    private final float field_150934_a;
    private final Multimap<Attribute, AttributeModifier> field_234810_b_;

    public SwordItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, properties);
        this.field_150934_a = (float) attackDamage + tier.func_200929_c();
        ImmutableMultimap.Builder<Attribute, AttributeModifier> b = ImmutableMultimap.builder();
        b.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Weapon modifier", field_150934_a, AttributeModifier.Operation.ADDITION));
        b.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Weapon modifier", attackSpeed, AttributeModifier.Operation.ADDITION));
        this.field_234810_b_ = b.build();
    }
    /**
     * Unlike the game, breaking blocks costs no durability, and cobwebs mine no faster.
     */
    @Override public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.func_222118_a(1, attacker, e -> e.func_213361_c(EquipmentSlotType.MAINHAND));
        return true;
    }
    @Override public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) { return slot == EquipmentSlotType.MAINHAND ? field_234810_b_ : super.func_111205_h(slot); }
}
