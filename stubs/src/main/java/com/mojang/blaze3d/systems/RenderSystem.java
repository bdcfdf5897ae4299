// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package com.mojang.blaze3d.systems;

/** Keeps the render state the mod sets (shader colour, fog range); no drawing. */
public class RenderSystem {
    public static final float[] shaderColor = {1.0F, 1.0F, 1.0F, 1.0F};
    public static float fogStart = 0.0F, fogEnd = 1.0F, fogDensity = -1.0F;
    public static void color4f(float red, float green, float blue, float alpha) { shaderColor[0] = red; shaderColor[1] = green; shaderColor[2] = blue; shaderColor[3] = alpha; }
    public static void fogStart(float start) { fogStart = start; }
    public static void fogEnd(float end) { fogEnd = end; }
    public static void fogDensity(float density) { fogDensity = density; }
}
