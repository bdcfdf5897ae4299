// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;

/** One frame: with a world, the fog is set and the HUD drawn (from the player's view); then the open screen. */
public class GameRenderer {
    private final Minecraft field_78531_r;
    private final ActiveRenderInfo field_215317_L = new ActiveRenderInfo();
    public GameRenderer(Minecraft mc) { this.field_78531_r = mc; }
    public void func_195458_a(float partialTicks, long nanoTime, boolean renderWorldIn) {
        Minecraft mc = field_78531_r;
        if (renderWorldIn && mc.field_71441_e != null && mc.field_71439_g != null) {
            // Always the player in first person; the game uses the render view entity.
            field_215317_L.func_216772_a(mc.field_71441_e, mc.field_71439_g, false, false, partialTicks);
            FogRenderer.func_228371_a_(field_215317_L, partialTicks, mc.field_71441_e, 12, 0.0F);
            FogRenderer.func_228372_a_(field_215317_L, FogRenderer.FogType.FOG_TERRAIN, 192.0F, false, partialTicks);
            if (!mc.field_71474_y.field_74319_N || mc.field_71462_r != null) mc.field_71456_v.func_238445_a_(new MatrixStack(), partialTicks);
        }
        if (mc.field_71462_r != null) mc.field_71462_r.func_230430_a_(new MatrixStack(), (int) mc.field_71417_B.func_198024_e(), (int) mc.field_71417_B.func_198026_f(), partialTicks);
    }
}
