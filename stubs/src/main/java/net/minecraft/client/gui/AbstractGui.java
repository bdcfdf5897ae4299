// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.text.ITextComponent;

/** Filled rectangles are recorded as {minX, minY, maxX, maxY, color} (screen coordinates); text goes through the font renderer. */
public abstract class AbstractGui {
    public static final List<int[]> filled = new ArrayList<>();

    public static void func_238467_a_(MatrixStack matrixStack, int minX, int minY, int maxX, int maxY, int color) {
        double[] a = matrixStack.func_227866_c_().transform(minX, minY, 0), b = matrixStack.func_227866_c_().transform(maxX, maxY, 0);
        filled.add(new int[] {(int) Math.min(a[0], b[0]), (int) Math.min(a[1], b[1]), (int) Math.max(a[0], b[0]), (int) Math.max(a[1], b[1]), color});
    }
    public static void func_238472_a_(MatrixStack matrixStack, FontRenderer font, ITextComponent text, int x, int y, int color) {
        font.func_243246_a(matrixStack, text, (float) (x - font.func_78256_a(text.getString()) / 2), (float) y, color);
    }
    public static void func_238476_c_(MatrixStack matrixStack, FontRenderer font, String text, int x, int y, int color) {
        font.func_238405_a_(matrixStack, text, (float) x, (float) y, color);
    }
    /**
     * Empty here; the game draws this texture region.
     */
    public void func_238474_b_(MatrixStack matrixStack, int x, int y, int uOffset, int vOffset, int uWidth, int vHeight) {}
}
