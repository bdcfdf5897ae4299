/*
 * Lets one item capture a mob type and then toggle its holder into or out of that form.
 * Sneak-using it on a living target stores the mob's type id as text under "SavedMorph" in the
 * stack's own tag. Right-clicking later compares that id with the player's persistent
 * "ActiveMorph": if they are equal the form is cleared, otherwise the saved id is copied over. So
 * after capturing a new mob while shifted, one right-click moves straight to the new form. The
 * stack holds what was captured and the player data holds the current form.
 */
package com.lanvezo.intuitionadventure.item;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class AnimusRelicItem extends Item {

    public AnimusRelicItem(Properties properties) {
        super(properties);
    }

    // 1. CAPTURE: Sneak-click a living mob to absorb its frequency
    @Override
    public ActionResultType func_111207_a(ItemStack stack, PlayerEntity player, LivingEntity target, Hand hand) {
        if (player.func_225608_bj_()) {
            // The tag write and the message happen only when field_72995_K is false, yet SUCCESS
            // is returned on both sides, so the interaction is consumed either way.
            if (!player.field_70170_p.field_72995_K) {
                String mobId = EntityType.func_200718_a(target.func_200600_R()).toString();
                stack.func_196082_o().func_74778_a("SavedMorph", mobId);

                player.func_146105_b(new StringTextComponent("§d[Resonance] §fAbsorbed the frequency of: " + target.func_200200_C_().getString()), true);
            }
            return ActionResultType.SUCCESS;
        }
        // Without sneaking, PASS leaves the interaction to normal handling and keeps the saved id
        // unchanged.
        return ActionResultType.PASS;
    }

    // 2. GENESIS: Shift to the absorbed mob's form
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (!world.field_72995_K) {
            String savedMob = stack.func_196082_o().func_74779_i("SavedMorph");

            // A relic that has never captured anything reads an empty id here and only shows the
            // hint message.
            if (!savedMob.isEmpty()) {
                String currentMorph = player.getPersistentData().func_74779_i("ActiveMorph");

                // Toggle: If already in this form, return to Human
                if (currentMorph.equals(savedMob)) {
                    // Stored as an empty string rather than removed, which the equality check
                    // above treats as no form.
                    player.getPersistentData().func_74778_a("ActiveMorph", "");
                    player.func_146105_b(new StringTextComponent("§b[Resonance] §fReturned to human form."), true);
                } else {
                    player.getPersistentData().func_74778_a("ActiveMorph", savedMob);
                    player.func_146105_b(new StringTextComponent("§5[Resonance] §fShifted into: " + savedMob), true);
                }
            } else {
                player.func_146105_b(new StringTextComponent("§cThe relic is empty. Sneak-click a creature to absorb its form."), true);
            }
        }
        return ActionResult.func_226248_a_(stack);
    }
}
