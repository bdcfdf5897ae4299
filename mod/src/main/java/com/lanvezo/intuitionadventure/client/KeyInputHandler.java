/*
 * Turns key presses into server requests and keeps the client-side cooldowns for them. Ability
 * keys go through check. It picks a cooldown from func_184812_l_, the ability type and darkness
 * time, then either sends an AbilityPacket and stamps that ability's timestamp, or shows the
 * remaining seconds in the action bar. Two morph keys send MorphPacket requests, throttled to once
 * per second. Each client tick swaps a game option while the zoom key is held, and it can replace
 * vertical motion with a gentle bob. The FOV handler eases a zoom factor and divides the field of
 * view by it. All state is static and shared by these handlers.
 */
package com.lanvezo.intuitionadventure.client;

import com.lanvezo.intuitionadventure.event.DarknessEventHandler;
import com.lanvezo.intuitionadventure.network.AbilityPacket;
import com.lanvezo.intuitionadventure.network.ModPacketHandler;
import com.lanvezo.intuitionadventure.network.MorphPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "intuitionadventure", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class KeyInputHandler {
    
    /**
     * These hold the epoch milliseconds of the last request sent for each ability. At 0, the first
     * press is always past any cooldown.
     */
    private static long lastT = 0, lastG = 0, lastK = 0, lastP = 0, lastL = 0, lastH = 0;
    private static long lastV = 0;
    private static long lastR = 0;
    /**
     * The cooldown in milliseconds used for every ability type when func_184812_l_ holds.
     */
    private static final long CD = 10000;
    /**
     * The current zoom divisor for the FOV. At 1.0 the view is unchanged.
     */
    private static double zoom = 1.0;
    /**
     * These remember whether zoom is active and the option value from before zoom, so the option
     * can be restored on release.
     */
    private static boolean wasZooming = false;
    private static boolean originalSmooth = false;

    @SubscribeEvent
    public static void onKeyInput(InputEvent.KeyInputEvent event) {
        ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        // With no client player there is nothing to act on, so all keys are ignored.
        if (player == null) return;

        long now = System.currentTimeMillis();
        
        // Each ability key passes its type id and its own timestamp to check. Type 2 is shared by
        // K and B.
        if (ModKeyBindings.T_KEY.func_151468_f()) check(0, lastT, now, "Thought Forms");
        if (ModKeyBindings.G_KEY.func_151468_f()) check(1, lastG, now, "Universal Growth");
        
        if (ModKeyBindings.P_KEY.func_151468_f()) check(3, lastP, now, "Super Poison");
        if (ModKeyBindings.L_KEY.func_151468_f()) check(4, lastL, now, "Rift Flight");
        if (ModKeyBindings.H_KEY.func_151468_f()) check(5, lastH, now, "Ascension");
        
        if (ModKeyBindings.K_KEY.func_151468_f()) {
            // During darkness time, a press has a 60% chance of being blocked with a message and
            // sound. The return also skips every key handled after this one in the same event,
            // including V and R.
            if (DarknessEventHandler.isDarknessTime(player.field_70170_p) && player.func_70681_au().nextFloat() < 0.6F) {
                player.func_146105_b(new StringTextComponent("The Kingdom Builder key is jammed with soul sand!").func_240699_a_(TextFormatting.DARK_RED), true);
                player.func_184185_a(SoundEvents.field_232821_nI_, 1.0F, 0.5F);
                return;
            }
            check(2, lastK, now, "Kingdom Builder");
        }

        // This works the same as K, with the same message, type 2 and lastK. Either key therefore
        // starts the same cooldown.
        if (ModKeyBindings.B_KEY.func_151468_f()) {
            if (DarknessEventHandler.isDarknessTime(player.field_70170_p) && player.func_70681_au().nextFloat() < 0.6f) {
                player.func_146105_b(new StringTextComponent("The Kingdom Builder key is jammed with soul sand!")
                        .func_240699_a_(TextFormatting.DARK_RED), true);
                player.func_184185_a(SoundEvents.field_232821_nI_, 1.0f, 0.5f);
                return;
            }
            check(2, lastK, now, "Kingdom Builder");
        }
        
        // Throttled to one request per 1000 ms. lastV is stamped before sending.
        if (ModKeyBindings.V_KEY.func_151468_f() && now - lastV > 1000) {
            lastV = now;
            Entity target = Minecraft.func_71410_x().field_147125_j;
            
            // A living target sends mode 0 with that entity's id. Anything else sends mode 1 with
            // id 0.
            if (target instanceof LivingEntity) {
                ModPacketHandler.INSTANCE.sendToServer(new MorphPacket(0, target.func_145782_y()));
            } else {
                ModPacketHandler.INSTANCE.sendToServer(new MorphPacket(1, 0));
            }
        }
        
        // Sends mode 2 under the same 1000 ms throttle.
        if (ModKeyBindings.R_KEY.func_151468_f() && now - lastR > 1000) {
            lastR = now;
            ModPacketHandler.INSTANCE.sendToServer(new MorphPacket(2, 0));
        }
    }

    /**
     * last arrives by value, so a successful send writes the new time back to the field chosen by
     * type. Types other than 0 to 5 send a packet but stamp nothing.
     */
    private static void check(int type, long last, long now, String name) {
        ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        if (player == null) return;

        long baseCD;
        
        // When func_184812_l_ holds, every type uses CD (10 s). Otherwise type 3 waits 30 s and
        // the rest wait 60 s.
        if (player.func_184812_l_()) {
            baseCD = CD;
        } else {
            if (type == 3) {
                baseCD = 30000; // Poison has a faster cooldown
            } else {
                baseCD = 60000; // All other abilities
            }
        }

        // Darkness effect on cooldown (20s instead 10s)
        long currentCD = DarknessEventHandler.isDarknessTime(player.field_70170_p) ? (baseCD * 2) : baseCD;

        // For example, type 0 outside the first branch during darkness needs 120000 ms to pass.
        if (now - last >= currentCD) {
            ModPacketHandler.INSTANCE.sendToServer(new AbilityPacket(type));
            
            if (type == 0) lastT = now;
            else if (type == 1) lastG = now;
            else if (type == 2) lastK = now;
            else if (type == 3) lastP = now;
            else if (type == 4) lastL = now;
            else if (type == 5) lastH = now;
        } else {
            // Integer division floors the result. With 60000 ms and 59500 elapsed, 500 / 1000
            // gives "Ready in: 0s" during the final second.
            long remaining = (currentCD - (now - last)) / 1000;
            player.func_146105_b(new StringTextComponent(name + " Ready in: " + remaining + "s").func_240699_a_(TextFormatting.GRAY), true);
        }
    }
    
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // This runs once per tick, in the END phase only, and only while a client player exists.
        if (event.phase != TickEvent.Phase.END || Minecraft.func_71410_x().field_71439_g == null) return;
        ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        
        // TELESCOPE
        boolean zoomKeyDown = ModKeyBindings.ZOOM_KEY.func_151470_d();
        // Runs only on the tick the zoom key first reads down. It saves the option's current value
        // before forcing it true. On release the saved value is put back, and wasZooming keeps
        // each step to once per hold.
        if (zoomKeyDown && !wasZooming) {
            originalSmooth = Minecraft.func_71410_x().field_71474_y.field_74326_T;
            Minecraft.func_71410_x().field_71474_y.field_74326_T = true; 
            wasZooming = true;
        } else if (!zoomKeyDown && wasZooming) {
            Minecraft.func_71410_x().field_71474_y.field_74326_T = originalSmooth;
            wasZooming = false;
        }

        // PREVENT HOVERING SHAKE
        if (player.field_71075_bZ.field_75100_b && !player.func_184812_l_() && !Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151470_d() && !Minecraft.func_71410_x().field_71474_y.field_228046_af_.func_151470_d()) {
            // When the if's four conditions hold, vertical motion is replaced by a sine of the
            // tick count. Its amplitude is 0.05 and its period is 2π/0.15, about 42 ticks.
            // Horizontal motion is kept.
            double bob = Math.sin(player.field_70173_aa * 0.15) * 0.05;
            player.func_213293_j(player.func_213322_ci().field_72450_a, bob, player.func_213322_ci().field_72449_c);
        }
    }

    @SubscribeEvent
    public static void onFOV(FOVUpdateEvent event) {
        // Each FOV event moves zoom 15% of the way toward 4 while the key is held, and 20% toward
        // 1 otherwise. Starting from 1.0, it goes 1.45, then 1.8325. The pace follows how often
        // the event fires.
        if (ModKeyBindings.ZOOM_KEY.func_151470_d()) zoom += (4.0 - zoom) * 0.15;
        else zoom += (1.0 - zoom) * 0.2;
        // At full zoom a 70 FOV becomes 17.5. At or below 1.01 the factor snaps to 1.0 and the FOV
        // is left untouched.
        if (zoom > 1.01) event.setNewfov((float) (event.getFov() / zoom));
        else zoom = 1.0;
    }
}
