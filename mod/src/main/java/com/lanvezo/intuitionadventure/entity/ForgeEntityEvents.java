/*
 * Swaps each villager joining a world on the server for a guild villager at the same position, yaw
 * and pitch, then cancels the original join so only the replacement enters the world.
 */
package com.lanvezo.intuitionadventure.entity;

import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "intuitionadventure", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ForgeEntityEvents {

    @SubscribeEvent
    public static void onVillagerSpawn(EntityJoinWorldEvent event) {
        // Replace every vanilla villager with a guild villager
        if (event.getEntity() instanceof VillagerEntity && !(event.getEntity() instanceof GuildVillagerEntity)) {
            
            VillagerEntity villager = (VillagerEntity) event.getEntity();
            GuildVillagerEntity newVillager = ModEntities.GUILD_VILLAGER.get().func_200721_a(event.getWorld());

            // Client-side joins, and a failed entity creation, leave the event uncancelled.
            if (newVillager != null && !event.getWorld().field_72995_K) {
                newVillager.func_70012_b(villager.func_226277_ct_(), villager.func_226278_cu_(), villager.func_226281_cx_(), villager.field_70177_z, villager.field_70125_A);
                event.getWorld().func_217376_c(newVillager);
                
                event.setCanceled(true);
            }
        }
    }
}
