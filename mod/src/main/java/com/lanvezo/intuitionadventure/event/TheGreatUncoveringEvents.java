/*
 * Adds world-wide visual disturbances that run only while the static isConsensusBroken flag is
 * true. On the server, each villager update has a small chance to freeze the villager's horizontal
 * movement, tip its head up and emit particles. Each player tick may also spray particles around
 * the player and play a quiet ambient sound. Both handlers share the single flag and change
 * nothing else.
 */
package com.lanvezo.intuitionadventure.event;

import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "intuitionadventure", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TheGreatUncoveringEvents {

    /**
     * A static field, so one value applies to every world and player in the process. It starts
     * false, and both handlers return until something sets it to true.
     */
    public static boolean isConsensusBroken = false;

    @SubscribeEvent
    public static void onEntityNetworkTick(LivingEvent.LivingUpdateEvent event) {
        // Skips client entities and all work while the flag is off; the server check keeps the
        // ServerWorld cast valid.
        if (event.getEntityLiving().field_70170_p.field_72995_K || !isConsensusBroken) return;

        ServerWorld world = (ServerWorld) event.getEntityLiving().field_70170_p;
        
        // Villagers occasionally glitch in place
        if (event.getEntityLiving() instanceof VillagerEntity) {
            VillagerEntity npc = (VillagerEntity) event.getEntityLiving();
            // A 5 in 100 roll on every living update of each villager.
            if (world.field_73012_v.nextInt(100) < 5) {
                // Stop horizontal movement
                npc.func_213293_j(0, npc.func_213322_ci().field_72448_b, 0);
                // A pitch of -90 points the head straight up, and head yaw is snapped to body yaw.
                npc.field_70125_A = -90f; // Look at ceiling weirdly
                npc.field_70759_as = npc.field_70761_aq;
                
                // Spawn particles to indicate state break
                world.func_195598_a(ParticleTypes.field_197623_p, npc.func_226277_ct_(), npc.func_226278_cu_() + 2, npc.func_226281_cx_(), 3, 0.2, 0.5, 0.2, 0.1);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerImprintTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || event.player.field_70170_p.field_72995_K || !isConsensusBroken) return;
        
        PlayerEntity player = event.player;
        ServerWorld world = (ServerWorld) player.field_70170_p;
        // Runs on game ticks that are multiples of 20 with a one-in-three chance, so about once
        // per 60 ticks for each player. Particles land within ±7.5 blocks horizontally and up to 3
        // blocks above the player.
        if (world.func_82737_E() % 20 == 0 && world.field_73012_v.nextInt(3) == 0) {
            // Random particles around the player with a quiet ambient sound
            world.func_195598_a(ParticleTypes.field_239812_C_, 
                player.func_226277_ct_() + (world.field_73012_v.nextDouble() - 0.5) * 15,
                player.func_226278_cu_() + world.field_73012_v.nextDouble() * 3,
                player.func_226281_cx_() + (world.field_73012_v.nextDouble() - 0.5) * 15,
                7, 0, 0, 0, 0.02);
                
            // A null player means the sound is sent to every nearby listener, including this
            // player, at volume 0.3 and pitch 0.5.
            world.func_184133_a(null, player.func_233580_cy_(), SoundEvents.field_187674_a, SoundCategory.AMBIENT, 0.3f, 0.5f);
        }
    }
}
