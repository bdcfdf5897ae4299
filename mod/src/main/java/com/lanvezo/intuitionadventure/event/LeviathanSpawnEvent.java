/*
 * Spawns one boss entity near a player once the world's time value reaches 1,200,000, which at
 * 24,000 ticks per day is the start of day 50. On the END phase of each server world tick, it
 * checks a short window, sends a message to every player in that world, places and initialises the
 * entity, and sets a static flag so the window fires only once. The flag is re-armed whenever the
 * time reads below the target, so moving the clock back lets it fire again.
 */
package com.lanvezo.intuitionadventure.event;

import com.lanvezo.intuitionadventure.entity.LeviathanEntity;
import com.lanvezo.intuitionadventure.entity.ModEntities;

import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "intuitionadventure", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class LeviathanSpawnEvent {

    /**
     * Static and not saved: one flag is shared by every server world and starts false each time
     * the class loads.
     */
    private static boolean hasLeviathanSpawnedThisSession = false;

    @SubscribeEvent
    public static void onWorldTick(TickEvent.WorldTickEvent event) {
        if (event.phase == TickEvent.Phase.END && !event.world.field_72995_K) {
            if (event.world instanceof ServerWorld) {
                ServerWorld world = (ServerWorld) event.world;
                
                long currentTime = world.func_72820_D();
                long targetTime = 1200000L; // Exactly Day 50

                // The inclusive bounds give a 21-tick window, 1,200,000 through 1,200,020. If the
                // clock jumps past it, or no player is present during it, nothing spawns.
                if (currentTime >= targetTime && currentTime <= targetTime + 20 && !hasLeviathanSpawnedThisSession) {
                    
                    if (!world.func_217369_A().isEmpty()) {
                        // The first player in the list is the anchor. The spawn point is offset
                        // from them by 20 on x and z and 5 upward, so a player at (100, 64, -30)
                        // gives (120, 69, -10).
                        ServerPlayerEntity targetPlayer = world.func_217369_A().get(0);
                        BlockPos spawnPos = targetPlayer.func_233580_cy_().func_177982_a(20, 5, 20);

                        StringTextComponent alert = new StringTextComponent("THE LEVIATHAN HAS AWAKENED ON DAY 50!");
                        alert.func_240701_a_(TextFormatting.GREEN, TextFormatting.BOLD);

                        for (ServerPlayerEntity player : world.func_217369_A()) {
                            player.func_146105_b(alert, false);
                        }

                        // If creation returns null, the message has already gone out and the flag
                        // is still set below.
                        LeviathanEntity leviathan = ModEntities.LEVIATHAN.get().func_200721_a(world);
                        if (leviathan != null) {
                            leviathan.func_70012_b(spawnPos.func_177958_n(), spawnPos.func_177956_o(), spawnPos.func_177952_p(), 0.0f, 0.0f);
                            leviathan.func_213386_a(world, world.func_175649_E(spawnPos), SpawnReason.EVENT, null, null);
                            world.func_217376_c(leviathan);
                        }
                        
                        // Prevent it from spawning again during this window
                        hasLeviathanSpawnedThisSession = true;
                    }
                }
                
                // Re-arm the trigger if the time is before day 50
                if (currentTime < targetTime) {
                    hasLeviathanSpawnedThisSession = false;
                }
            }
        }
    }
}
