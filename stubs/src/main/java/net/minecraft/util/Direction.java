// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.util;

import java.util.Random;

public enum Direction implements IStringSerializable {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int x, y, z;
    Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int func_82601_c() { return x; }
    public int func_96559_d() { return y; }
    public int func_82599_e() { return z; }
    @Override public String func_176610_l() { return name().toLowerCase(); }

    public enum Axis { X, Y, Z }
    public enum Plane implements Iterable<Direction> {
        HORIZONTAL(SOUTH, WEST, NORTH, EAST), VERTICAL(UP, DOWN);
        private final Direction[] values;
        Plane(Direction... values) { this.values = values; }
        @Override public java.util.Iterator<Direction> iterator() { return java.util.Arrays.asList(values).iterator(); }
    }
}
