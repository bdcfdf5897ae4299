/*
 * Gives a player who wears all four Leviathan pieces three effects. Each hit they deal grows by
 * 60, hurt events against them are cancelled unless the source's func_76357_e flag is set, and
 * below full health they regain 2.0 health on every tenth tick of their own counter. All three
 * handlers share hasFullLeviathanArmor, which is checked again on each event, so removing any
 * piece ends every effect at once.
 */
package com.lanvezo.intuitionadventure.event;

import com.lanvezo.intuitionadventure.item.ModItems;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "intuitionadventure", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModArmorEvents {

    @SubscribeEvent
    public static void onLeviathanGodStrike(LivingHurtEvent event) {
        if (event.getSource().func_76346_g() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) event.getSource().func_76346_g();
            if (hasFullLeviathanArmor(player)) {
                // Add 60 damage (30 hearts) to every hit dealt by the wearer
                event.setAmount(event.getAmount() + 60.0f);
            }
        }
    }

    @SubscribeEvent
    public static void onLeviathanDefense(LivingHurtEvent event) {
        if (event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) event.getEntityLiving();
            if (hasFullLeviathanArmor(player)) {
                if (!event.getSource().func_76357_e()) { // Only flagged damage sources get through
                    event.setCanceled(true);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END && !event.player.field_70170_p.func_201670_d()) {
            PlayerEntity player = event.player;
            if (hasFullLeviathanArmor(player) && player.func_110143_aJ() < player.func_110138_aP()) {
                // 2.0 every 10 ticks comes to 4.0 health per 20 ticks. The comparison with
                // func_110138_aP above stops healing once health reaches that value.
                if (player.field_70173_aa % 10 == 0) { // Heal every 0.5s
                    player.func_70691_i(2.0f);
                }
            }
        }
    }

    private static boolean hasFullLeviathanArmor(PlayerEntity player) {
        ItemStack boots = player.func_184582_a(EquipmentSlotType.FEET);
        ItemStack legs = player.func_184582_a(EquipmentSlotType.LEGS);
        ItemStack chest = player.func_184582_a(EquipmentSlotType.CHEST);
        ItemStack head = player.func_184582_a(EquipmentSlotType.HEAD);

        // Each slot must be non-empty and hold exactly the item registered for that slot, so a
        // Leviathan piece in the wrong slot fails the check.
        return !boots.func_190926_b() && boots.func_77973_b() == ModItems.LEVIATHAN_BOOTS.get() &&
               !legs.func_190926_b() && legs.func_77973_b() == ModItems.LEVIATHAN_LEGGINGS.get() &&
               !chest.func_190926_b() && chest.func_77973_b() == ModItems.LEVIATHAN_CHESTPLATE.get() &&
               !head.func_190926_b() && head.func_77973_b() == ModItems.LEVIATHAN_HELMET.get();
    }
}
