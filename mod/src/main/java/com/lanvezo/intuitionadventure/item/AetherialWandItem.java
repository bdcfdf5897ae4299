/*
 * Sword that reports its own fixed main-hand attribute map and, when used, moves the player
 * between the abyss and World.field_234918_g_. The map is built once in the constructor and
 * returned for every main-hand query. Use moves the player only on the ServerPlayerEntity path and
 * then calls func_185145_a with 100 on the player's func_184811_cZ() for this item. The hand's
 * stack is returned unchanged either way.
 */
package com.lanvezo.intuitionadventure.item;

import com.lanvezo.intuitionadventure.world.dimension.ModDimensions;
import com.lanvezo.intuitionadventure.world.dimension.ModTeleporter;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class AetherialWandItem extends SwordItem {

    /**
     * Immutable; built once and shared by every main-hand lookup.
     */
    private final Multimap<Attribute, AttributeModifier> wandAttributes;

    public static final IItemTier AETHERIAL_TIER = new IItemTier() {
        @Override public int func_200926_a() { return 2000; }
        @Override public float func_200928_b() { return 8.0F; }
        @Override public float func_200929_c() { return 30.0F; }
        @Override public int func_200925_d() { return 4; }
        @Override public int func_200927_e() { return 15; }
        @Override public Ingredient func_200924_f() { return Ingredient.field_193370_a; }
    };

    public AetherialWandItem() {
        // The damage and speed arguments reach SwordItem, but main-hand queries get
        // wandAttributes, so the main hand reports the 33.0 and -2.4 built below.
        super(AETHERIAL_TIER, 3, -2.4F, new Item.Properties().func_200916_a(ItemGroup.field_78037_j));

        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();

        // Main-hand modifiers replace the sword defaults: a flat high damage value and the attack speed.
        builder.put(Attributes.field_233823_f_,
                new AttributeModifier(field_111210_e, "Weapon modifier", 33.0D, AttributeModifier.Operation.ADDITION));

        // Uses the inherited field_185050_h id, as the damage entry uses field_111210_e, and -2.4
        // matches the speed passed to super.
        builder.put(Attributes.field_233825_h_,
                new AttributeModifier(field_185050_h, "Weapon modifier", -2.4D, AttributeModifier.Operation.ADDITION));

        this.wandAttributes = builder.build();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
        // Any other slot falls back to SwordItem's own map.
        return slot == EquipmentSlotType.MAINHAND ? wandAttributes : super.func_111205_h(slot);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack item = player.func_184586_b(hand);

        // The cast needs a ServerPlayerEntity; on any other path nothing moves and func_185145_a
        // is not called.
        if (!world.field_72995_K && player instanceof ServerPlayerEntity) {
            ServerPlayerEntity playerMP = (ServerPlayerEntity) player;

            // Toggle between the abyss and the overworld
            RegistryKey<World> destination = world.func_234923_W_().equals(ModDimensions.THE_ABYSS)
                    ? World.field_234918_g_ // Overworld
                    : ModDimensions.THE_ABYSS;

            // The destination world is looked up by key from the player's server.
            ServerWorld destinationWorld = playerMP.field_71133_b.func_71218_a(destination);

            // If the server has no world for that key, the use does nothing beyond returning the
            // stack.
            if (destinationWorld != null) {
                // ModTeleporter receives the player's current block position from
                // func_233580_cy_().
                playerMP.changeDimension(destinationWorld, new ModTeleporter(playerMP.func_233580_cy_()));

                // Called only after changeDimension, so a failed lookup skips it.
                player.func_184811_cZ().func_185145_a(this, 100);
            }
        }

        // Returned on every path, whether or not a move happened.
        return ActionResult.func_233538_a_(item, world.func_201670_d());
    }
}
