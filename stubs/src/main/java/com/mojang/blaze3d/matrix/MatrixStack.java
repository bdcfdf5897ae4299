// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

/** A stack of affine transforms (4x4, row-major); the font renderer and models use it to place what they draw. */
public class MatrixStack {
    private final Deque<Entry> stack = new ArrayDeque<>();
    public MatrixStack() { stack.add(new Entry(new double[] {1,0,0,0, 0,1,0,0, 0,0,1,0, 0,0,0,1})); }
    public void func_227861_a_(double x, double y, double z) { stack.getLast().mul(new double[] {1,0,0,x, 0,1,0,y, 0,0,1,z, 0,0,0,1}); }
    public void func_227862_a_(float x, float y, float z) { stack.getLast().mul(new double[] {x,0,0,0, 0,y,0,0, 0,0,z,0, 0,0,0,1}); }
    /** Turns about the X, Y or Z axis by the angle in radians (what func_227863_a_(Vector3f.XP/YP/ZP.func_229193_c_(angle)) does). */
    public void rotate(char axis, float radians) {
        double c = Math.cos(radians), s = Math.sin(radians);
        if (axis == 'X') stack.getLast().mul(new double[] {1,0,0,0, 0,c,-s,0, 0,s,c,0, 0,0,0,1});
        else if (axis == 'Y') stack.getLast().mul(new double[] {c,0,s,0, 0,1,0,0, -s,0,c,0, 0,0,0,1});
        else stack.getLast().mul(new double[] {c,-s,0,0, s,c,0,0, 0,0,1,0, 0,0,0,1});
    }
    public void func_227860_a_() { stack.addLast(new Entry(stack.getLast().m.clone())); }
    /**
     * Throws on the last entry. The game's pop just removes it.
     */
    public void func_227865_b_() { if (stack.size() <= 1) throw new IllegalStateException("MatrixStack pop without push"); stack.removeLast(); }
    public Entry func_227866_c_() { return stack.getLast(); }

    public static final class Entry {
        /**
         * Doubles and no normal matrix, unlike the game's float pose and normal pair.
         */
        private final double[] m;
        Entry(double[] m) { this.m = m; }
        private void mul(double[] o) {
            double[] r = new double[16];
            for (int i = 0; i < 4; i++) for (int j = 0; j < 4; j++) { double s = 0; for (int k = 0; k < 4; k++) s += m[i * 4 + k] * o[k * 4 + j]; r[i * 4 + j] = s; }
            System.arraycopy(r, 0, m, 0, 16);
        }
        /** Where the point (x, y, z) lands under this transform (what the game gets from Vector4f.transform(matrix)). */
        public double[] transform(double x, double y, double z) {
            return new double[] { m[0]*x + m[1]*y + m[2]*z + m[3], m[4]*x + m[5]*y + m[6]*z + m[7], m[8]*x + m[9]*y + m[10]*z + m[11] };
        }
    }
}
