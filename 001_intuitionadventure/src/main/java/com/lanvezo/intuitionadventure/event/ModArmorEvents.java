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
                event.setAmount(event.getAmount() + 60.0F);
            }
        }
    }

    @SubscribeEvent
    public static void onLeviathanDefense(LivingHurtEvent event) {
        if (event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) event.getEntityLiving();

            if (hasFullLeviathanArmor(player)) {
                if (!event.getSource().func_76357_e()) {
                    event.setCanceled(true); 
                }
            }
        }
    }
    
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END && !event.player.field_70170_p.field_72995_K) {
            PlayerEntity player = event.player;
            
            if (hasFullLeviathanArmor(player)) {
                if (player.func_110143_aJ() < player.func_110138_aP() && player.field_70173_aa % 10 == 0) {
                    player.func_70691_i(2.0F); 
                }
            }
        }
    }

    private static boolean hasFullLeviathanArmor(PlayerEntity player) {
        ItemStack boots = player.func_184582_a(EquipmentSlotType.FEET);
        ItemStack legs = player.func_184582_a(EquipmentSlotType.LEGS);
        ItemStack chest = player.func_184582_a(EquipmentSlotType.CHEST);
        ItemStack head = player.func_184582_a(EquipmentSlotType.HEAD);

        return !boots.func_190926_b() && boots.func_77973_b() == ModItems.LEVIATHAN_BOOTS.get()
            && !legs.func_190926_b() && legs.func_77973_b() == ModItems.LEVIATHAN_LEGGINGS.get()
            && !chest.func_190926_b() && chest.func_77973_b() == ModItems.LEVIATHAN_CHESTPLATE.get()
            && !head.func_190926_b() && head.func_77973_b() == ModItems.LEVIATHAN_HELMET.get();
    }
}
