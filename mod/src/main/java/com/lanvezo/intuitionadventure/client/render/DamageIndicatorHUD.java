/*
 * Draws a target panel in the top-left corner while the crosshair rests on a living entity. After
 * each crosshair overlay pass it checks the client's current hit result. renderIndicator paints a
 * framed box holding the target's name, a colored health bar with the numbers, and a small model
 * of the target. getHealthColor picks the bar color from the health fraction.
 */
package com.lanvezo.intuitionadventure.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// HUD showing damage indicator
@Mod.EventBusSubscriber(modid = "intuitionadventure", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class DamageIndicatorHUD extends AbstractGui {

    @SubscribeEvent
    public static void onRenderOverlay(RenderGameOverlayEvent.Post event) {
        // Reacting to only one element type means the panel is drawn once per frame, not once per
        // overlay element.
        if (event.getType() != RenderGameOverlayEvent.ElementType.CROSSHAIRS)
            return;

        Minecraft mc = Minecraft.func_71410_x();
        RayTraceResult lookActual = mc.field_71476_x;

        if (lookActual != null && lookActual.func_216346_c() == RayTraceResult.Type.ENTITY) {
            EntityRayTraceResult entityResult = (EntityRayTraceResult) lookActual;

            if (entityResult.func_216348_a() instanceof LivingEntity) {
                LivingEntity target = (LivingEntity) entityResult.func_216348_a();
                renderIndicator(event.getMatrixStack(), target);
            }
        }
    }

    private static void renderIndicator(MatrixStack matrixStack, LivingEntity target) {
        Minecraft mc = Minecraft.func_71410_x();
        int x = 10;
        int y = 10;
        int width = 120;
        int height = 40;

        // Background
        func_238467_a_(matrixStack, x, y, x + width, y + height, 0x88000000);
        // Borders
        func_238467_a_(matrixStack, x, y, x + width, y + 1, 0xFFFFFFFF);
        func_238467_a_(matrixStack, x, y + height - 1, x + width, y + height, 0xFFFFFFFF);
        func_238467_a_(matrixStack, x, y, x + 1, y + height, 0xFFFFFFFF);
        func_238467_a_(matrixStack, x + width - 1, y, x + width, y + height, 0xFFFFFFFF);

        ITextComponent name = target.func_145748_c_();
        mc.field_71466_p.func_238421_b_(matrixStack, name.getString(), x + 45, y + 5, 0xFFFFFF);

        float health = target.func_110143_aJ();
        float maxHealth = target.func_110138_aP();
        // The ratio is clamped to 0..1, so overheal or negative health cannot push the fill
        // outside the bar. For example, 6 of 20 health gives 0.3.
        float healthPct = Math.max(0, Math.min(health / maxHealth, 1.0f));

        int barWidth = 70;
        int barX = x + 45;
        int barY = y + 18;
        func_238467_a_(matrixStack, barX, barY, barX + barWidth, barY + 8, 0xFF550000);

        int healthColor = getHealthColor(healthPct);
        // The fill is drawn over the dark red track and cut down to whole pixels: 0.3 gives
        // (int)(70*0.3) = 21 of 70 pixels, in yellow.
        func_238467_a_(matrixStack, barX, barY, barX + (int) (barWidth * healthPct), barY + 8, healthColor);

        String hpText = String.format("%.1f / %.1f", health, maxHealth);

        // Scale text down to fit
        matrixStack.func_227860_a_();
        // The coordinates are divided by 0.7 so the scaled text still starts at barX+2, barY+1.
        // The push and pop around this keep the scale from carrying into later drawing.
        matrixStack.func_227862_a_(0.7f, 0.7f, 0.7f);
        mc.field_71466_p.func_238421_b_(matrixStack, hpText, (barX + 2) / 0.7f, (barY + 1) / 0.7f, 0xFFFFFF);
        matrixStack.func_227865_b_();

        // The color is reset to opaque white before the model is drawn, so no tint left over from
        // earlier drawing carries onto it.
        RenderSystem.color4f(1.0f, 1.0f, 1.0f, 1.0f);
        InventoryScreen.func_228187_a_(x + 22, y + 36, 15, (float) (x + 22 - mc.field_71417_B.func_198024_e()),
                (float) (y + 36 - 20 - mc.field_71417_B.func_198026_f()), target);
    }

    /**
     * The thresholds are strict: exactly 0.5 gives yellow and exactly 0.2 gives red.
     */
    private static int getHealthColor(float pct) {
        if (pct > 0.5) {
            return 0xFF00FF00;
        } else if (pct > 0.2) {
            return 0xFFFFFF00;
        }
        return 0xFFFF0000;
    }
}
