// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.nbt;

public class FloatNBT implements INBT {
    private final float data;
    private FloatNBT(float data) { this.data = data; }
    public static FloatNBT func_229689_a_(float v) { return new FloatNBT(v); }
    public float get() { return data; }
    @Override public byte func_74732_a() { return 5; }
    @Override public INBT func_74737_b() { return this; }
    @Override public boolean equals(Object o) { return o instanceof FloatNBT && ((FloatNBT) o).data == data; }
    @Override public int hashCode() { return String.valueOf(data).hashCode(); }
    /**
     * Gives the bare number; the game appends f.
     */
    @Override public String toString() { return String.valueOf(data); }
}
