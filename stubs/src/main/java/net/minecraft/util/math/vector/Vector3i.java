// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.util.math.vector;

public class Vector3i implements Comparable<Vector3i> {
    private final int x, y, z;
    public Vector3i(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }
    @Override public boolean equals(Object o) {
        return o instanceof Vector3i && ((Vector3i) o).func_177958_n() == func_177958_n() && ((Vector3i) o).func_177956_o() == func_177956_o() && ((Vector3i) o).func_177952_p() == func_177952_p();
    }
    @Override public int hashCode() { return (func_177956_o() + func_177952_p() * 31) * 31 + func_177958_n(); }
    @Override public int compareTo(Vector3i o) {
        return func_177956_o() != o.func_177956_o() ? Integer.compare(func_177956_o(), o.func_177956_o()) : func_177952_p() != o.func_177952_p() ? Integer.compare(func_177952_p(), o.func_177952_p()) : Integer.compare(func_177958_n(), o.func_177958_n());
    }
    @Override public String toString() { return "[" + func_177958_n() + ", " + func_177956_o() + ", " + func_177952_p() + "]"; }
}
