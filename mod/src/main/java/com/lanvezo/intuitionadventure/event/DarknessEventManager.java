package com.lanvezo.intuitionadventure.event;

import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "intuitionadventure", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DarknessEventManager {
    // 1 in-game day is 24,000 ticks. 3 days = 72,000 ticks.
    public static final int MAX_DARKNESS_TICKS = 72000;
    
    /**
     * Static state shared by every world on the running server; only startDarkness, the countdown
     * and the unload handler change it.
     */
    public static boolean isDarknessActive = false;
    public static int darknessTicksRemaining = 0;

    // Starts the three-day darkness countdown
    public static void startDarkness() {
        isDarknessActive = true;
        darknessTicksRemaining = MAX_DARKNESS_TICKS;
        System.out.println("[INTUITION ADVENTURES] THE DARKNESS HAS BEGUN! It will last for 3 in-game days.");
    }

    // The countdown ends with its world: another world, or this one loaded again, starts without it
    @SubscribeEvent
    public static void onWorldUnload(WorldEvent.Unload event) {
        // Only a server-side unload clears the countdown; a client-side unload leaves it alone.
        if (!event.getWorld().func_201670_d()) {
            isDarknessActive = false;
            darknessTicksRemaining = 0;
        }
    }

    @SubscribeEvent
    public static void onWorldTick(TickEvent.WorldTickEvent event) {
        // This event fires for every world in both phases, so keeping only the server overworld at
        // END takes one off per overworld tick and 72000 lasts three days.
        if (event.world.field_72995_K || event.phase != TickEvent.Phase.END || event.world.func_234923_W_() != World.field_234918_g_) return;

        if (isDarknessActive) {
            // 1. Time effect: Advance the countdown
            darknessTicksRemaining--;
            
            // 2. Temporal effect: When time runs out, the darkness lifts.
            if (darknessTicksRemaining <= 0) {
                isDarknessActive = false;
                darknessTicksRemaining = 0;
                System.out.println("[INTUITION ADVENTURES] The Darkness has lifted! Kingdom Builder is restored.");
            }
        }
    }
}
