// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.nbt;

public class LongNBT implements INBT {
    private final long data;
    private LongNBT(long data) { this.data = data; }
    public static LongNBT func_229698_a_(long v) { return new LongNBT(v); }
    public long get() { return data; }
    @Override public byte func_74732_a() { return 4; }
    @Override public INBT func_74737_b() { return this; }
    @Override public boolean equals(Object o) { return o instanceof LongNBT && ((LongNBT) o).data == data; }
    @Override public int hashCode() { return String.valueOf(data).hashCode(); }
    @Override public String toString() { return String.valueOf(data); }
}
