// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.nbt;

public class StringNBT implements INBT {
    private final String data;
    private StringNBT(String data) { this.data = data; }
    public static StringNBT func_229705_a_(String v) { return new StringNBT(v); }
    public String func_150285_a_() { return data; }
    @Override public byte func_74732_a() { return 8; }
    @Override public INBT func_74737_b() { return this; }
    @Override public boolean equals(Object o) { return o instanceof StringNBT && ((StringNBT) o).data.equals(data); }
    @Override public int hashCode() { return data.hashCode(); }
    /**
     * Adds no escaping, unlike the game, which escapes quotes and backslashes.
     */
    @Override public String toString() { return '"' + data + '"'; }
}
