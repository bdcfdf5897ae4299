// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.nbt;

public class ByteNBT implements INBT {
    private final byte data;
    private ByteNBT(byte data) { this.data = data; }
    public static ByteNBT func_229671_a_(byte v) { return new ByteNBT(v); }
    public byte get() { return data; }
    @Override public byte func_74732_a() { return 1; }
    @Override public INBT func_74737_b() { return this; }
    @Override public boolean equals(Object o) { return o instanceof ByteNBT && ((ByteNBT) o).data == data; }
    @Override public int hashCode() { return String.valueOf(data).hashCode(); }
    /**
     * Gives the bare number; the game appends b.
     */
    @Override public String toString() { return String.valueOf(data); }
}
