package com.lanvezo.intuitionadventure.event;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class DarknessEventHandler {

    public static boolean isDarknessActive = false;
    private static boolean hasDarknessFinished = false;
    private static int darknessDurationTracker = 0; 
    private static boolean hasWarned = false; 
    
    private static final long DAY_100 = 2400000L; 
    private static final int THREE_DAYS_TICKS = 72000; 

    private static boolean hasShattered = false;
    private static int shatterTickDelay = 0;
    private static int shatterDistance = 0;
    private static BlockPos epicenter = null;

    @Mod.EventBusSubscriber(modid = "intuitionadventure", bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class WorldEvents {
        @SubscribeEvent
        public static void onWorldTick(TickEvent.WorldTickEvent event) {
            if (event.world.field_72995_K || event.phase != TickEvent.Phase.END || event.world.func_234923_W_() != World.field_234918_g_) return;
            if (!(event.world instanceof ServerWorld)) return;

            ServerWorld world = (ServerWorld) event.world;
            MinecraftServer server = world.func_73046_m();
            if (server == null) return;

            long time = world.func_72820_D();
            long currentDay = time / 24000L;

            // 1. WARNING SYSTEM (Day 99)
            if (currentDay == 99 && !hasWarned) {
                hasWarned = true;
                for (ServerPlayerEntity player : world.func_217369_A()) {
                    player.func_146105_b(new StringTextComponent("\u00a7c[Omen] \u00a77The air grows heavy. The 3 Days of Darkness are near..."), false);
                    world.func_184133_a(null, player.func_233580_cy_(), SoundEvents.field_187925_gy, SoundCategory.MASTER, 1.0F, 0.5F);
                }
            } else if (currentDay < 99) {
                hasWarned = false;
            }

            // 2. DARKNESS ACTIVATION (Day 100-102)
            if (time >= DAY_100 && !hasDarknessFinished) {
                isDarknessActive = true;
                darknessDurationTracker++; 

                // Force Night and Disable Day/Night Cycle
                if (world.func_82736_K().func_223586_b(GameRules.field_223607_j)) {
                    // 1. Disable the rule
                    world.func_82736_K().func_223585_a(GameRules.field_223607_j).func_223570_a(false, server);
                    
                    // 2. Lock time to Midnight (Day 100, 18000 ticks)
                    world.func_241114_a_(2400000L + 18000L);
                }

                if (world.func_82737_E() % 20 == 0) {
                    for (ServerPlayerEntity player : world.func_217369_A()) {
                        player.func_195064_c(new EffectInstance(Effects.field_76436_u, 60, 4, false, false));
                    }
                }
                
                // --- SHATTER: start a trench at the first player's position ---
                if (!hasShattered && !world.func_217369_A().isEmpty()) {
                    ServerPlayerEntity targetPlayer = world.func_217369_A().get(0);
                    epicenter = targetPlayer.func_233580_cy_();
                    hasShattered = true;
                    shatterDistance = 1000;
                    world.func_184133_a(null, epicenter, SoundEvents.field_187539_bB, SoundCategory.MASTER, 5.0F, 0.5F);
                }

                // EXPANDING TRENCH LOGIC (grows until 5,000 blocks)
                if (hasShattered && epicenter != null && shatterDistance < 5000) {
                    shatterTickDelay++;
                    if (shatterTickDelay >= 2) {
                        shatterTickDelay = 0;
                        int startDist = shatterDistance;
                        shatterDistance += 4;

                        for (int direction : new int[]{1, -1}) {
                            for (int d = startDist; d < shatterDistance; d++) {
                                int currentZ = epicenter.func_177952_p() + (d * direction);
                                for (int x = -2; x <= 2; x++) {
                                    BlockPos surfaceCheck = new BlockPos(epicenter.func_177958_n() + x, epicenter.func_177956_o(), currentZ);
                                    if (world.func_175667_e(surfaceCheck)) { // Only touch loaded positions
                                        for (int y = epicenter.func_177956_o(); y > 5; y--) {
                                            BlockPos breakPos = new BlockPos(surfaceCheck.func_177958_n(), y, surfaceCheck.func_177952_p());
                                            if (!world.func_175623_d(breakPos) && world.func_180495_p(breakPos).func_177230_c() != Blocks.field_150357_h) {
                                                world.func_180501_a(breakPos, Blocks.field_150350_a.func_176223_P(), 3);
                                            }
                                        }
                                        world.func_195598_a(ParticleTypes.field_197627_t, surfaceCheck.func_177958_n(), surfaceCheck.func_177956_o(), surfaceCheck.func_177952_p(), 1, 0, 0, 0, 0);
                                    }
                                }
                            }
                        }
                    }
                }

                // 3. DARKNESS FINISH (Day 103 Lift)
                if (darknessDurationTracker >= THREE_DAYS_TICKS) {
                    isDarknessActive = false;
                    hasDarknessFinished = true;
                    
                    // Re-enable the day/night cycle and set time to Sunrise (Day 103)
                    world.func_82736_K().func_223585_a(GameRules.field_223607_j).func_223570_a(true, server);
                    world.func_241114_a_(2472000L); // Start of Day 103
                }
            }
        }
    }

    @Mod.EventBusSubscriber(modid = "intuitionadventure", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static class ClientFogEvents {
        @SubscribeEvent
        public static void onFogColor(EntityViewRenderEvent.FogColors event) {
            if (isDarknessActive) {
                event.setRed(0.05F); event.setGreen(0.02F); event.setBlue(0.08F);
            }
        }
        @SubscribeEvent
        public static void onFogDensity(EntityViewRenderEvent.RenderFogEvent event) {
            if (isDarknessActive) {
                RenderSystem.fogStart(0.0F); RenderSystem.fogEnd(15.0F);
            }
        }
    }
}
