/*
 * Runs a one-time three-day darkness in the overworld: the server world tick drives it, and
 * clients show it with fog and particles. The server state lives in static fields, which
 * DarknessCourse writes to and reads back from the overworld's saved data, so onWorldLoad must
 * reset them and load the course before the first tick. From day 100 onward, each tick of
 * onWorldTick counts the darkness and holds the time at that day's midnight. It also refreshes an
 * effect on every player and pushes a canyon outward from the first player's position, until the
 * count reaches three days and the time is set to day 103. Client handlers judge only by day time
 * through isDarknessTime, which the time lock keeps inside its window and the final time jump
 * moves past it.
 */
package com.lanvezo.intuitionadventure.event;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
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
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class DarknessEventHandler {
    /**
     * Set and cleared only by the server tick; the client handlers in this class use
     * isDarknessTime instead.
     */
    public static boolean isDarknessActive = false;
    /**
     * Once true, the darkness branch of onWorldTick is skipped for this world. It is saved, and it
     * is also set on load when the day time is already past the window.
     */
    private static boolean hasDarknessFinished = false;
    /**
     * Counts ticks of darkness rather than reading day time, because the time is held at midnight.
     * Reaching THREE_DAYS_TICKS ends the darkness, and saving it lets a restart continue the
     * count.
     */
    private static int darknessDurationTracker = 0; 
    /**
     * Kept only in memory: it stops the day-99 omen from repeating on every tick of that day, and
     * it is cleared on any earlier day.
     */
    private static boolean hasWarned = false; 
    
    /**
     * 24000 ticks per day gives 2,400,000, the first tick of the day whose index time / 24000 is
     * 100.
     */
    private static final long DAY_100 = 24000L * 100L;
    /**
     * 3 × 24000, so isDarknessTime's window is [2,400,000, 2,472,000).
     */
    private static final int THREE_DAYS_TICKS = 72000; 
    /**
     * hasShattered marks that an epicenter was chosen, shatterDistance is how far along z the
     * canyon has reached, and shatterTickDelay paces each advance. The first two and the epicenter
     * are saved; the delay is not.
     */
    private static boolean hasShattered = false;
    private static int shatterTickDelay = 0;
    private static int shatterDistance = 0;
    /**
     * Null until a shatter starts. It is written only while hasShattered is true, and reading
     * mirrors that rule.
     */
    private static BlockPos epicenter = null;

    /** The darkness's course, saved with the overworld: a restart goes on where it stood, another world from its own. */
    private static class DarknessCourse extends WorldSavedData {
        /**
         * The same name serves as the key in onWorldLoad, which ties this data to the overworld's
         * storage.
         */
        public DarknessCourse() { super("intuitionadventure_darkness_course"); }

        @Override
        public void func_76184_a(CompoundNBT nbt) {
            // Reading writes straight into the enclosing statics, so reading an empty compound in
            // onWorldLoad resets all of them at once.
            hasDarknessFinished = nbt.func_74767_n("Finished");
            darknessDurationTracker = nbt.func_74762_e("DurationTracker");
            hasShattered = nbt.func_74767_n("Shattered");
            shatterDistance = nbt.func_74762_e("ShatterDistance");
            // The epicenter is rebuilt only when Shattered reads true, matching the write side,
            // which stores its coordinates only in that case.
            epicenter = hasShattered ? new BlockPos(nbt.func_74762_e("EpicenterX"), nbt.func_74762_e("EpicenterY"), nbt.func_74762_e("EpicenterZ")) : null;
        }

        @Override
        public CompoundNBT func_189551_b(CompoundNBT nbt) {
            nbt.func_74757_a("Finished", hasDarknessFinished);
            nbt.func_74768_a("DurationTracker", darknessDurationTracker);
            nbt.func_74757_a("Shattered", hasShattered);
            nbt.func_74768_a("ShatterDistance", shatterDistance);
            if (hasShattered) {
                nbt.func_74768_a("EpicenterX", epicenter.func_177958_n());
                nbt.func_74768_a("EpicenterY", epicenter.func_177956_o());
                nbt.func_74768_a("EpicenterZ", epicenter.func_177952_p());
            }
            return nbt;
        }

        @Override
        public boolean func_76188_b() { return true; } // the course moves every tick of the darkness
    }

    /** The darkness as a world's day time shows it, the client's copy too: from day 100 (held at its midnight) until the lift sets day 103. */
    public static boolean isDarknessTime(World world) {
        // Only day time decides this, so any copy of the world can ask. Example: the midnight lock
        // at 2,418,000 lies inside the window, and the lift to 2,472,000 is the first tick outside
        // it.
        return world.func_72820_D() >= DAY_100 && world.func_72820_D() < DAY_100 + THREE_DAYS_TICKS;
    }

    @Mod.EventBusSubscriber(modid = "intuitionadventure", bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class WorldEvents {
        @SubscribeEvent
        public static void onWorldLoad(WorldEvent.Load event) {
            // Limited to the server overworld, the only world whose tick runs the darkness.
            if (event.getWorld() instanceof ServerWorld && ((ServerWorld) event.getWorld()).func_234923_W_() == World.field_234918_g_) {
                ServerWorld world = (ServerWorld) event.getWorld();
                new DarknessCourse().func_76184_a(new CompoundNBT()); // none saved: a world starts afresh,
                hasDarknessFinished = world.func_72820_D() >= DAY_100 + THREE_DAYS_TICKS; // or, past the lift's day 103, has had its darkness
                // Loading comes last, so saved values, if there are any, replace both the reset
                // and the day-time guess above; the order reset, guess, load must stay.
                world.func_217481_x().func_215752_a(DarknessCourse::new, "intuitionadventure_darkness_course");
            }
        }

        @SubscribeEvent
        public static void onWorldTick(TickEvent.WorldTickEvent event) {
            // END phase, server side, overworld only; the ServerWorld check also guards the cast
            // below.
            if (!event.world.field_72995_K && event.phase == TickEvent.Phase.END && event.world.func_234923_W_() == World.field_234918_g_ && event.world instanceof ServerWorld) {
                ServerWorld world = (ServerWorld) event.world;
                MinecraftServer server = world.func_73046_m();
                if (server == null) return;
                long time = world.func_72820_D();
                // Whole days from zero: for example, time 2,376,000 gives 99, the omen day.
                long currentDay = time / 24000L;

                // 1. WARNING SYSTEM (Day 99)
                if (currentDay == 99 && !hasWarned) {
                    // Set before the loop, so later ticks of day 99 skip it; each player hears the
                    // sound at their own position.
                    hasWarned = true;
                    for (ServerPlayerEntity player : world.func_217369_A()) {
                        player.func_146105_b(new StringTextComponent("\u00a7c[Omen] \u00a77The air grows heavy. The 3 Days of Darkness are near..."), false);
                        world.func_184133_a(null, player.func_233580_cy_(), SoundEvents.field_187925_gy, SoundCategory.MASTER, 1.0F, 0.5F);
                    }
                } else if (currentDay < 99) {
                    // Re-arming on any day before 99 lets the omen play again if the time is set
                    // back.
                    hasWarned = false;
                }

                // 2. DARKNESS ACTIVATION (Day 100-102)
                if (time >= DAY_100 && !hasDarknessFinished) {
                    isDarknessActive = true;
                    // Incremented on every tick of this branch and before the finish check below,
                    // so the last tick still runs the effect and shatter steps.
                    darknessDurationTracker++; 

                    // Force Night and Disable Day/Night Cycle
                    if (world.func_82736_K().func_223586_b(GameRules.field_223607_j)) {
                        // 1. Disable the rule
                        world.func_82736_K().func_223585_a(GameRules.field_223607_j).func_223570_a(false, server);
                    
                        // 2. Lock time to Midnight (Day 100, 18000 ticks)
                        world.func_241114_a_(DAY_100 + 18000L);
                    }

                    // 2. Status effect on every player, refreshed each second
                    if (world.func_82737_E() % 20L == 0) {
                        for (ServerPlayerEntity player : world.func_217369_A()) {
                            // A 60-tick effect at amplifier 4, renewed every 20 ticks of game
                            // time, so it never runs out between renewals while the darkness
                            // lasts.
                            player.func_195064_c(new EffectInstance(Effects.field_76436_u, 60, 4, false, false));
                        }
                    }

                    // 3. The Shatter Point (once, until the darkness ends)
                    if (!hasShattered && !world.func_217369_A().isEmpty()) {
                        // Waits until at least one player is present. The first player in the list
                        // sets the epicenter, which then stays fixed until hasShattered is
                        // cleared.
                        ServerPlayerEntity targetPlayer = world.func_217369_A().get(0);
                        epicenter = targetPlayer.func_233580_cy_();
                        hasShattered = true;
                        shatterTickDelay = 0;
                        // Rows closer than 1000 blocks along z are never cleared, so the ground
                        // near the epicenter stays whole.
                        shatterDistance = 1000; // Start at 1000 from player
                        
                        // Sound at the epicenter (Do once)
                        world.func_184133_a(null, epicenter, SoundEvents.field_187539_bB, SoundCategory.MASTER, 5.0F, 0.5F);
                        
                        targetPlayer.func_146105_b(new StringTextComponent("\u00a7b[Resonance] \u00a7fYour frequency holds the earth together... but the distant world is breaking."), true);
                    }

                    // 4. Distant Terrain Destruction (Simulation Boundary)
                    if (hasShattered && epicenter != null && shatterDistance < 30000000) {
                        // With a threshold of 1, the delay resets on every tick and the canyon
                        // moves each tick; a higher threshold would space the steps out.
                        shatterTickDelay++;
                        if (shatterTickDelay >= 1) { // Advance every tick
                            shatterTickDelay = 0;
                            
                            // After 1000, we move 4 blocks every following tick
                            int startDist = shatterDistance;
                            // Each tick clears rows startDist to startDist + 3 on each side, for
                            // example 1000–1003 and then 1004–1007. Reaching the 30,000,000 cap
                            // would take (30,000,000 − 1000) / 4 = 7,499,750 ticks, far beyond the
                            // 72,000 ticks of darkness.
                            shatterDistance += 4;

                            // Row breaking in 2 directions (North & South)
                            for (int direction : new int[]{1, -1}) {
                                for (int d = startDist; d < shatterDistance; d++) {
                                    // A direction of 1 walks toward +z from the epicenter's z; a
                                    // direction of −1 walks toward −z.
                                    int currentZ = epicenter.func_177952_p() + (d * direction);
                                    
                                    // A random half-width per row gives the canyon ragged edges
                                    int width = 2 + world.field_73012_v.nextInt(3); // Each row is 5-9 blocks wide
                                    for (int x = -width; x <= width; x++) {
                                        int currentX = epicenter.func_177958_n() + x;
                                        BlockPos surfaceCheck = new BlockPos(currentX, epicenter.func_177956_o(), currentZ);
                                        world.func_175726_f(surfaceCheck); // Force load if needed for breaking
                                        
                                        // Clear everything from the epicenter's height down to y = 6, except bedrock
                                        for (int y = epicenter.func_177956_o(); y > 5; y--) {
                                            BlockPos breakPos = new BlockPos(currentX, y, currentZ);
                                            BlockState state = world.func_180495_p(breakPos);
                                            // Air and field_150357_h blocks are left as they are,
                                            // and all others become field_150350_a with flag 3.
                                            // Blocks above the epicenter's height are never
                                            // touched, so higher ground over the canyon remains.
                                            if (!state.func_196958_f() && state.func_177230_c() != Blocks.field_150357_h) {
                                                world.func_180501_a(breakPos, Blocks.field_150350_a.func_176223_P(), 3);
                                            }
                                        }
                                        // Particles for visual impact
                                        world.func_195598_a(ParticleTypes.field_197627_t, surfaceCheck.func_177958_n() + 0.5, surfaceCheck.func_177956_o() + 0.5, surfaceCheck.func_177952_p() + 0.5, 1, 0, 0, 0, 0);
                                    }
                                    // One sound per row and side, so each tick plays 8 sounds at
                                    // the epicenter's x and height.
                                    world.func_184133_a(null, new BlockPos(epicenter.func_177958_n(), epicenter.func_177956_o(), currentZ), SoundEvents.field_187835_fT, SoundCategory.BLOCKS, 3.0F, 0.5F);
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
                        // Jumping to 2,472,000 puts the day time past the window, so
                        // isDarknessTime turns false on clients as well; without this jump, the
                        // time would stay at the locked midnight.
                        world.func_241114_a_(DAY_100 + THREE_DAYS_TICKS); // Start of Day 103
                    }
                } else {
                    // Runs before day 100 and on every tick after the finish. Clearing
                    // hasShattered here also means the next save stores no epicenter.
                    isDarknessActive = false;
                    hasShattered = false;
                }
            }
        }
    }

    @Mod.EventBusSubscriber(modid = "intuitionadventure", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static class ClientFogEvents {
        @SubscribeEvent
        public static void onFogColor(EntityViewRenderEvent.FogColors event) {
            World world = event.getInfo().func_216773_g().field_70170_p;
            // The overworld check and the day time decide this, not isDarknessActive.
            if (world.func_234923_W_() == World.field_234918_g_ && isDarknessTime(world)) {
                // Deep midnight blue/indigo
                event.setRed(0.05F);
                event.setGreen(0.02F);
                event.setBlue(0.08F);
            }
        }

        @SubscribeEvent
        public static void onFogDensity(EntityViewRenderEvent.RenderFogEvent event) {
            World world = event.getInfo().func_216773_g().field_70170_p;
            if (world.func_234923_W_() == World.field_234918_g_ && isDarknessTime(world)) {
                // Sharpen fog for 15-block limit (Client-side rendering)
                RenderSystem.fogStart(0.0F);
                RenderSystem.fogEnd(15.0F);
            }
        }

        @SubscribeEvent
        public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
            // END phase and client side only; the particles below are spawned only in the local
            // world.
            if (event.side.isClient() && event.phase == TickEvent.Phase.END) {
                World world = event.player.field_70170_p;
                if (world.func_234923_W_() == World.field_234918_g_ && isDarknessTime(world)) {
                    
                    // 1. Drifting particles in the mist around the player
                    for (int i = 0; i < 3; i++) {
                        // Offsets of (nextDouble − 0.5) × 25 place each of the 3 points up to 12.5
                        // blocks away in x and z, and y falls between 0.5 below and 1.5 above the
                        // player.
                        double x = event.player.func_226277_ct_() + (world.field_73012_v.nextDouble() - 0.5) * 25;
                        double z = event.player.func_226281_cx_() + (world.field_73012_v.nextDouble() - 0.5) * 25;
                        double y = event.player.func_226278_cu_() + world.field_73012_v.nextDouble() * 2 - 0.5;
                        
                        world.func_195594_a(ParticleTypes.field_197607_R, x, y, z, 0, 0.05, 0);
                        if (world.field_73012_v.nextBoolean()) {
                            world.func_195594_a(ParticleTypes.field_197622_o, x, y, z, 0, 0.1, 0);
                        }
                    }
                    
                    // 2. Spiritual helix
                    long time = world.func_82737_E();
                    for (int j = 1; j <= 15; j++) {
                        // The angle is time × 0.15 + j, so the points sit 1 radian apart and the
                        // helix turns 0.15 radian per tick, about 42 ticks per full turn.
                        double helixX = Math.cos(time * 0.15 + j) * 0.4;
                        double helixZ = Math.sin(time * 0.15 + j) * 0.4;
                        // 15 points rise from 0.9 to 6.5 blocks above the player's y, 0.4 apart,
                        // on a circle of radius 0.4.
                        double cordY = event.player.func_226278_cu_() + 0.5 + (j * 0.4);
                        world.func_195594_a(ParticleTypes.field_197624_q, event.player.func_226277_ct_() + helixX, cordY, event.player.func_226281_cx_() + helixZ, 0, 0.05, 0);
                    }
                }
            }
        }
    }
}
