// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.nbt;

public class DoubleNBT implements INBT {
    private final double data;
    private DoubleNBT(double data) { this.data = data; }
    public static DoubleNBT func_229684_a_(double v) { return new DoubleNBT(v); }
    public double get() { return data; }
    @Override public byte func_74732_a() { return 6; }
    @Override public INBT func_74737_b() { return this; }
    @Override public boolean equals(Object o) { return o instanceof DoubleNBT && ((DoubleNBT) o).data == data; }
    @Override public int hashCode() { return String.valueOf(data).hashCode(); }
    /**
     * Gives the bare number; the game appends d.
     */
    @Override public String toString() { return String.valueOf(data); }
}
