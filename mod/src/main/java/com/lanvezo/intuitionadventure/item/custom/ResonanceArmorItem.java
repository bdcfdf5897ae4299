package com.lanvezo.intuitionadventure.item.custom;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;

/**
 * Armor that gives hidden buffs and shortens two ability cooldowns while all four Resonance pieces
 * are worn.
 */
public class ResonanceArmorItem extends ArmorItem {

    public ResonanceArmorItem(IArmorMaterial material, EquipmentSlotType slot, Properties properties) {
        super(material, slot, properties);
    }

    @Override
    public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
        if (!world.field_72995_K) {
            if (hasFullSuitOfArmorOn(player) && field_77881_a == EquipmentSlotType.HEAD) { // the hook runs for each worn piece: act once, for the helmet
                // 1. Apply the "Overpowered" Buffs
                applyOverpoweredBuffs(player);

                // 2. Speed up the ability cooldowns
                boostPlayerAbilities(player);
            }
        }
    }

    private void applyOverpoweredBuffs(PlayerEntity player) {
        // Hidden 10-second effects, refreshed every tick while the suit is worn (regeneration each second, so its heal timer runs)
        if (player.field_70173_aa % 20 == 0) player.func_195064_c(new EffectInstance(Effects.field_76428_l, 200, 3, false, false, true)); // Regeneration IV
        float health = player.func_110143_aJ(); // a refresh takes the boost off and on, cutting health to the plain maximum
        player.func_195064_c(new EffectInstance(Effects.field_180152_w, 200, 4, false, false, true)); // Health Boost V
        // Puts back the health read before the refresh. Health Boost V adds 5 × 4 = 20, so a base
        // 20 becomes a cap of 40.
        player.func_70606_j(health);
        player.func_195064_c(new EffectInstance(Effects.field_204839_B, 200, 0, false, false, true));
        player.func_195064_c(new EffectInstance(Effects.field_76424_c, 200, 2, false, false, true)); // Speed III
        player.func_195064_c(new EffectInstance(Effects.field_76430_j, 200, 2, false, false, true)); // Jump Boost III
        player.func_195064_c(new EffectInstance(Effects.field_76429_m, 200, 2, false, false, true)); // Resistance III
    }

    /**
     * Once every 20 ticks, five is taken off each cooldown, never going below 0. For example, 12
     * becomes 7, then 2, then 0.
     */
    private void boostPlayerAbilities(PlayerEntity player) {
        // Shorten the "Thought Form" cooldown by an extra 5 while wearing this suit
        if (player.field_70173_aa % 20 == 0) { // Check once per second
            // A key that was never written reads as 0 and is left alone.
            int cd = player.getPersistentData().func_74762_e("ThoughtFormCooldown");
            // Writes only a positive value, so a key that is not there is never created.
            if (cd > 0) {
                player.getPersistentData().func_74768_a("ThoughtFormCooldown", Math.max(0, cd - 5));
            }

            // Also reduce the Ascension cooldown
            int ascentionCD = player.getPersistentData().func_74762_e("AscensionCooldown");
            if (ascentionCD > 0) {
                player.getPersistentData().func_74768_a("AscensionCooldown", Math.max(0, ascentionCD - 5));
            }
        }
    }

    /**
     * Every slot must hold a ResonanceArmorItem. Unlike PoweredArmorItem, the materials are not
     * compared.
     */
    private boolean hasFullSuitOfArmorOn(PlayerEntity player) {
        ItemStack boots = player.func_184582_a(EquipmentSlotType.FEET);
        ItemStack leggings = player.func_184582_a(EquipmentSlotType.LEGS);
        ItemStack breastplate = player.func_184582_a(EquipmentSlotType.CHEST);
        ItemStack helmet = player.func_184582_a(EquipmentSlotType.HEAD);

        return !helmet.func_190926_b() && !breastplate.func_190926_b() &&
                !leggings.func_190926_b() && !boots.func_190926_b() &&
                (helmet.func_77973_b() instanceof ResonanceArmorItem) &&
                (breastplate.func_77973_b() instanceof ResonanceArmorItem) &&
                (leggings.func_77973_b() instanceof ResonanceArmorItem) &&
                (boots.func_77973_b() instanceof ResonanceArmorItem);
    }
}
