// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.nbt;

import java.util.Arrays;

public class IntArrayNBT implements INBT {
    private final int[] data;
    public IntArrayNBT(int[] data) { this.data = data.clone(); }
    /**
     * Returns a copy; the game returns the tag's own array.
     */
    public int[] func_150302_c() { return data.clone(); }
    @Override public byte func_74732_a() { return 11; }
    @Override public INBT func_74737_b() { return new IntArrayNBT(data); }
    @Override public boolean equals(Object o) { return o instanceof IntArrayNBT && Arrays.equals(((IntArrayNBT) o).data, data); }
    @Override public int hashCode() { return Arrays.hashCode(data); }
    @Override public String toString() { return Arrays.toString(data); }
}
