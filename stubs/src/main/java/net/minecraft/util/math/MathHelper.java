// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.util.math;

public class MathHelper {
    public static float func_76126_a(float f) { return (float) Math.sin(f); }
    public static float func_76134_b(float f) { return (float) Math.cos(f); }
    public static float func_76129_c(float f) { return (float) Math.sqrt(f); }
    public static float func_76133_a(double d) { return (float) Math.sqrt(d); }
    public static int func_76128_c(double d) { return (int) Math.floor(d); }
    public static int func_76141_d(float f) { return (int) Math.floor(f); }
    public static int func_76143_f(double d) { return (int) Math.ceil(d); }
    public static double func_181159_b(double y, double x) { return Math.atan2(y, x); }
    public static int func_76125_a(int v, int min, int max) { return v < min ? min : Math.min(v, max); }
    public static float func_76131_a(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static double func_151237_a(double v, double min, double max) { return v < min ? min : Math.min(v, max); }
    public static float func_219799_g(float t, float a, float b) { return a + t * (b - a); }
    public static double func_219803_d(double t, double a, double b) { return a + t * (b - a); }
    public static float func_76142_g(float deg) { float f = deg % 360.0F; if (f >= 180.0F) f -= 360.0F; if (f < -180.0F) f += 360.0F; return f; }
    public static double func_76138_g(double deg) { double d = deg % 360.0; if (d >= 180.0) d -= 360.0; if (d < -180.0) d += 360.0; return d; }
    public static float func_76135_e(float f) { return Math.abs(f); }
    public static int func_76136_a(java.util.Random r, int min, int max) { return min >= max ? min : r.nextInt(max - min + 1) + min; }
    public static double func_82716_a(java.util.Random r, double min, double max) { return min >= max ? min : r.nextDouble() * (max - min) + min; }
    public static float func_151240_a(java.util.Random r, float min, float max) { return min >= max ? min : r.nextFloat() * (max - min) + min; }
}
