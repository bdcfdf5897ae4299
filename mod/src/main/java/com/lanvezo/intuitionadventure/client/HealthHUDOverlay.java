/*
 * Draws a health readout for the living entity the client points at, at the top centre of the
 * screen. The single handler runs after the vanilla text overlay. It builds a "name: health / max
 * HP" string with one decimal place and centres it at y 15 over a translucent box. It colours the
 * text by the share of health left.
 */
package com.lanvezo.intuitionadventure.client;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "intuitionadventure", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class HealthHUDOverlay {

    @SubscribeEvent
    public static void onRenderHUD(RenderGameOverlayEvent.Post event) {

        // Post fires once per overlay element, so filtering to TEXT draws the readout once per
        // frame, on top of the vanilla text.
        if (event.getType() != RenderGameOverlayEvent.ElementType.TEXT) return;

        Minecraft mc = Minecraft.func_71410_x();
        // With no local player there is no game session, so nothing is drawn.
        if (mc.field_71439_g == null) return;

        // The instanceof check also rejects null, so no readout appears when nothing is pointed
        // at.
        if (mc.field_147125_j instanceof LivingEntity) {

            LivingEntity target = (LivingEntity) mc.field_147125_j;
            MatrixStack matrixStack = event.getMatrixStack();

            float health = target.func_110143_aJ();
            float maxHealth = target.func_110138_aP();

            // Custom Health Logic Display
            String name = target.func_145748_c_().getString();
            String text = name + ": " + String.format("%.1f", health) + " / " + String.format("%.1f", maxHealth) + " HP";

            int screenWidth = event.getWindow().func_198107_o();
            int textWidth = mc.field_71466_p.func_78256_a(text);
            // For example, a 400-wide screen and 100-wide text give x = 200 - 50 = 150. Integer
            // division drops the odd half pixel.
            int x = (screenWidth / 2) - (textWidth / 2);
            int y = 15;

            // Dark background
            // Semi-transparent black background behind the text
            AbstractGui.func_238467_a_(matrixStack, x - 4, y - 2, x + textWidth + 4, y + 10, 0x80000000);

            // Red below a third of max health, else green. With a max of 20 the threshold is about
            // 6.67, so 6.5 shows red and 7.0 shows green.
            int color = health < (maxHealth / 3.0f) ? 0xFF5555 : 0x55FF55;

            mc.field_71466_p.func_238405_a_(matrixStack, text, x, y, color);
        }
    }
}
