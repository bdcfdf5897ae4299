// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.text.ITextComponent;

/** Measures text with the default font's glyph widths and records every string drawn (text, where on screen, colour). */
public class FontRenderer {
    public static final class Drawn {
        public final String text; public final float x, y; public final double screenX, screenY; public final int color; public final boolean shadow;
        Drawn(String text, float x, float y, double screenX, double screenY, int color, boolean shadow) { this.text = text; this.x = x; this.y = y; this.screenX = screenX; this.screenY = screenY; this.color = color; this.shadow = shadow; }
        @Override public String toString() { return "\"" + text + "\" @" + screenX + "," + screenY + " #" + Integer.toHexString(color); }
    }
    public final List<Drawn> drawn = new ArrayList<>();

    public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) { return draw(matrixStack, text, x, y, color, false); }
    public int func_238405_a_(MatrixStack matrixStack, String text, float x, float y, int color) { return draw(matrixStack, text, x, y, color, true); }
    public int func_243248_b(MatrixStack matrixStack, ITextComponent text, float x, float y, int color) { return draw(matrixStack, text.getString(), x, y, color, false); }
    public int func_243246_a(MatrixStack matrixStack, ITextComponent text, float x, float y, int color) { return draw(matrixStack, text.getString(), x, y, color, true); }
    /**
     * The game draws glyphs here, but this stub only records the string and its transformed screen
     * position.
     */
    private int draw(MatrixStack matrixStack, String text, float x, float y, int color, boolean shadow) {
        double[] at = matrixStack.func_227866_c_().transform(x, y, 0);
        drawn.add(new Drawn(text, x, y, at[0], at[1], color, shadow));
        return (int) x + func_78256_a(text) + (shadow ? 1 : 0);
    }

    /**
     * Widths come from a fixed table in which every other character counts 6, not from the loaded
     * font's glyph metrics as in the game.
     */
    public int func_78256_a(String text) {
        if (text == null) return 0;
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\u00a7') { i++; continue; }
            width += glyphWidth(c);
        }
        return width;
    }
    private static int glyphWidth(char c) {
        if ("!',.:;i|".indexOf(c) >= 0) return 2;
        if ("`l".indexOf(c) >= 0) return 3;
        if (" \"()*I[]t{}".indexOf(c) >= 0) return 4;
        if ("<>fk".indexOf(c) >= 0) return 5;
        if ("@~".indexOf(c) >= 0) return 7;
        return 6;
    }
}
