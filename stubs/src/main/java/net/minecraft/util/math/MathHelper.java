// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.util.math;

public class MathHelper {
    /**
     * Exact here; the game's sin and cos use a lookup table and differ slightly.
     */
    public static float func_76126_a(float f) { return (float) Math.sin(f); }
    public static float func_76134_b(float f) { return (float) Math.cos(f); }
    public static int func_76128_c(double d) { return (int) Math.floor(d); }
    public static int func_76143_f(double d) { return (int) Math.ceil(d); }
    public static double func_181159_b(double y, double x) { return Math.atan2(y, x); }
    public static float func_76131_a(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static float func_76142_g(float deg) { float f = deg % 360.0F; if (f >= 180.0F) f -= 360.0F; if (f < -180.0F) f += 360.0F; return f; }
}
