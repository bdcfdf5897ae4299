/*
 * Draws an "Intuition" bar in the top-right corner of the client HUD after the game overlay
 * renders. Its fill level is a fixed 20 of 100, and its colour switches when that level is below
 * 30.
 */
package com.lanvezo.intuitionadventure.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "intuitionadventure", value = Dist.CLIENT)
public class SpiritualBarOverlay {
	
	@SubscribeEvent
	public static void renderSpiritualBar(RenderGameOverlayEvent.Post event) {
	    // Drawing only on the ALL element type keeps the bar from being drawn once for every other
	    // HUD element.
	    if (event.getType() != RenderGameOverlayEvent.ElementType.ALL) {
	        return;
	    }
	    Minecraft mc = Minecraft.func_71410_x();
	    // Skips drawing when there is no player yet or when the HUD is hidden.
	    if (mc.field_71439_g == null || mc.field_71474_y.field_74319_N) {
	        return;
	    }
        MatrixStack matrixStack = event.getMatrixStack();
        int width = event.getWindow().func_198107_o();
        int barWidth = 80;
        int barHeight = 6;
        
        // Places the bar 10 pixels from the right edge; on a 320-wide window, x is 320 - 80 - 10 =
        // 230.
        int x = width - barWidth - 10;
        int y = 10;
        
        // এখন ডেমো হিসেবে আমরা ২০% দেখাচ্ছি
        float connection = 20.0F;
        float maxConnection = 100.0F;
        // With the fixed values, ratio is 20 / 100 = 0.2.
        float ratio = connection / maxConnection;
        
        // ব্যাকগ্রাউন্ড এবং ফ্রেম
        AbstractGui.func_238467_a_(matrixStack, x - 1, y - 1, x + barWidth + 1, y + barHeight + 1, 0x99000000);
        
        // ইন্টুইশন লেভেল অনুযায়ী কালার
        int fillColor = 0xFF00FFFF; // ডিফল্ট ঐশ্বরিক নীল
        // Because connection is 20, this branch runs and the fill is magenta rather than cyan.
        if (connection < 30) {
            fillColor = 0xFFFF00FF; // কম সংযোগে ভুতুড়ে বেগনি
        }
        
        // বারের ভেতরের অংশ
        int currentBarWidth = (int) (barWidth * ratio);
        // The width truncates toward zero: 80 × 0.2 gives a 16-pixel fill.
        AbstractGui.func_238467_a_(matrixStack, x, y, x + currentBarWidth, y + barHeight, fillColor);
        
        // লেখা যোগ করা
        mc.field_71466_p.func_238421_b_(matrixStack, "Intuition", x, y + barHeight + 2, 0xFFFFFFFF);
    }
}
