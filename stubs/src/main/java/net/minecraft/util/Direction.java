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
    public Direction func_176734_d() { return values()[ordinal() ^ 1]; }
    public Direction func_176746_e() { return this == NORTH ? EAST : this == EAST ? SOUTH : this == SOUTH ? WEST : this == WEST ? NORTH : this; }
    public Direction func_176735_f() { return this == NORTH ? WEST : this == WEST ? SOUTH : this == SOUTH ? EAST : this == EAST ? NORTH : this; }
    public Axis func_176740_k() { return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z; }
    public static Direction func_176733_a(double yaw) { return Plane.HORIZONTAL.values[(int) Math.floor(yaw / 90.0 + 0.5) & 3]; }
    public static Direction func_239631_a_(Random r) { return values()[r.nextInt(6)]; }
    @Override public String func_176610_l() { return name().toLowerCase(); }

    public enum Axis { X, Y, Z }
    public enum Plane implements Iterable<Direction> {
        HORIZONTAL(SOUTH, WEST, NORTH, EAST), VERTICAL(UP, DOWN);
        private final Direction[] values;
        Plane(Direction... values) { this.values = values; }
        public Direction func_179518_a(Random r) { return values[r.nextInt(values.length)]; }
        @Override public java.util.Iterator<Direction> iterator() { return java.util.Arrays.asList(values).iterator(); }
    }
}
