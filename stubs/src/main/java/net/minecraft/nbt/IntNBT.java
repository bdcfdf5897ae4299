// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.nbt;

public class IntNBT implements INBT {
    private final int data;
    private IntNBT(int data) { this.data = data; }
    public static IntNBT func_229692_a_(int v) { return new IntNBT(v); }
    public int get() { return data; }
    @Override public byte func_74732_a() { return 3; }
    @Override public INBT func_74737_b() { return this; }
    @Override public boolean equals(Object o) { return o instanceof IntNBT && ((IntNBT) o).data == data; }
    /**
     * Hashes the number's text, not the number itself as the game does.
     */
    @Override public int hashCode() { return String.valueOf(data).hashCode(); }
    @Override public String toString() { return String.valueOf(data); }
}
