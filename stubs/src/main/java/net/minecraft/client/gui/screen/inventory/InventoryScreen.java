// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.LivingEntity;

public class InventoryScreen {
    /** Draws the entity at (posX, posY) at the given scale, turned toward the mouse, like the inventory's player view. */
    public static void func_228187_a_(int posX, int posY, int scale, float mouseX, float mouseY, LivingEntity entity) {
        float yawToMouse = (float) Math.atan(mouseX / 40.0F), pitchToMouse = (float) Math.atan(mouseY / 40.0F);
        MatrixStack matrixStack = new MatrixStack();
        matrixStack.func_227861_a_(posX, posY, 1050.0D);
        matrixStack.func_227862_a_((float) scale, (float) scale, (float) -scale);
        float bodyYaw = entity.field_70761_aq, yaw = entity.field_70177_z, pitch = entity.field_70125_A, headYaw = entity.field_70759_as;
        entity.field_70761_aq = 180.0F + yawToMouse * 20.0F;
        entity.field_70177_z = 180.0F + yawToMouse * 40.0F;
        entity.field_70125_A = -pitchToMouse * 20.0F;
        entity.field_70759_as = entity.field_70177_z;
        // Vertices are discarded, so nothing is drawn, unlike the game.
        IRenderTypeBuffer discard = type -> (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) -> {};
        Minecraft.func_71410_x().func_175598_ae().func_229084_a_(entity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F, matrixStack, discard, 15728880);
        entity.field_70761_aq = bodyYaw; entity.field_70177_z = yaw; entity.field_70125_A = pitch; entity.field_70759_as = headYaw;
    }
}
