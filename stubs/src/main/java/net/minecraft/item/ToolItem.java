// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;

/** A digging tool: damage = the given bonus + the tier's; a hit costs 2 durability. */
public class ToolItem extends TieredItem {
    private final float field_77865_bY;
    private final Multimap<Attribute, AttributeModifier> field_234674_d_;

    /**
     * Takes no set of effective blocks, unlike the game's constructor, which also takes the blocks
     * this tool digs faster.
     */
    public ToolItem(float attackDamage, float attackSpeed, IItemTier tier, Item.Properties properties) {
        super(tier, properties);
        this.field_77865_bY = attackDamage + tier.func_200929_c();
        ImmutableMultimap.Builder<Attribute, AttributeModifier> b = ImmutableMultimap.builder();
        b.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", field_77865_bY, AttributeModifier.Operation.ADDITION));
        b.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", attackSpeed, AttributeModifier.Operation.ADDITION));
        this.field_234674_d_ = b.build();
    }
    @Override public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.func_222118_a(2, attacker, e -> e.func_213361_c(EquipmentSlotType.MAINHAND));
        return true;
    }
    @Override public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) { return slot == EquipmentSlotType.MAINHAND ? field_234674_d_ : super.func_111205_h(slot); }
}
