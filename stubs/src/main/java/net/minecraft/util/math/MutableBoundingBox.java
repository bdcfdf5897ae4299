// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.util.math;

public class MutableBoundingBox {
    public int field_78897_a, field_78895_b, field_78896_c, field_78893_d, field_78894_e, field_78892_f;
    public MutableBoundingBox(int x1, int y1, int z1, int x2, int y2, int z2) {
        // The corners are sorted here; the game does not sort them.
        field_78897_a = Math.min(x1, x2); field_78895_b = Math.min(y1, y2); field_78896_c = Math.min(z1, z2);
        field_78893_d = Math.max(x1, x2); field_78894_e = Math.max(y1, y2); field_78892_f = Math.max(z1, z2);
    }
}
