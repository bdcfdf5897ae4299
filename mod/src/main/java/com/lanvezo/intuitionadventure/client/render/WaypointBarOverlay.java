package com.lanvezo.intuitionadventure.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "intuitionadventure", value = Dist.CLIENT)
public class WaypointBarOverlay {

    // A simple list of waypoints
    private static final List<BlockPos> WAYPOINTS = Arrays.asList(
            new BlockPos(100, 64, 100),
            new BlockPos(-50, 64, 200)
    );

    @SubscribeEvent
    public static void renderWaypointsOnXPBar(RenderGameOverlayEvent.Post event) {
        // We only want to render when the EXPERIENCE bar is drawn by Minecraft
        if (event.getType() != RenderGameOverlayEvent.ElementType.EXPERIENCE) return;

        Minecraft mc = Minecraft.func_71410_x();
        // The null check comes first because the other two calls go through the same field.
        if (mc.field_71439_g == null || mc.field_71439_g.func_184812_l_() || mc.field_71439_g.func_175149_v()) return;

        MatrixStack matrixStack = event.getMatrixStack();
        int screenWidth = event.getWindow().func_198107_o();
        int screenHeight = event.getWindow().func_198087_p();

        // The XP bar spans exactly 182 pixels wide, centered horizontally
        int barWidth = 182;
        // Example: a screenWidth of 427 gives 213 - 91 = 122.
        int barStartX = (screenWidth / 2) - (barWidth / 2);
        // Example: a screenHeight of 240 gives 211.
        int barY = screenHeight - 32 + 3; // The exact Y position of the XP bar in MC

        float playerYaw = mc.field_71439_g.field_70177_z;

        // Only the X and Z distances are used, so a waypoint's Y of 64 has no effect.
        for (BlockPos waypoint : WAYPOINTS) {
            // 1. Calculate direction to waypoint
            double dX = waypoint.func_177958_n() - mc.field_71439_g.func_226277_ct_();
            // Example: a waypoint straight along +Z (dX 0, dZ 10) gives atan2 90 degrees, minus 90
            // = 0, which matches a playerYaw of 0.
            double dZ = waypoint.func_177952_p() - mc.field_71439_g.func_226281_cx_();

            // 2. Calculate the angle of the waypoint relative to the world
            float angleToWaypoint = (float) (Math.atan2(dZ, dX) * (180D / Math.PI)) - 90.0F;

            // 3. Find the difference between where the player is looking and the waypoint
            float angleDifference = MathHelper.func_76142_g(angleToWaypoint - playerYaw);

            // 4. If the difference is within -90 to +90 degrees, it means they are in front of us!
            if (Math.abs(angleDifference) <= 90.0F) {

                // 5. Map that angle to the width of the Vanilla XP bar
                float offsetRatio = angleDifference / 90.0F; // Converts degrees into a -1.0 to 1.0 ratio
                // Example: a difference of 45 gives a ratio of 0.5 and barStartX + 91 + 45. At ±90
                // the marker lands on the bar's ends, 0 or 182.
                int markerX = barStartX + (barWidth / 2) + (int)(offsetRatio * (barWidth / 2));

                // 6. Draw a small vertical marker on the bar at that position
                AbstractGui.func_238467_a_(matrixStack, markerX - 1, barY - 2, markerX + 1, barY + 4, 0xFF00FFFF); // Neon Cyan color
            }
        }
    }
}
