// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** A map of typed tags; getters give 0/""/empty when the key is missing or of another type, as the game does. */
public class CompoundNBT implements INBT {
    private final Map<String, INBT> tags = new LinkedHashMap<>();

    @Override public byte func_74732_a() { return 10; }
    @Override public CompoundNBT func_74737_b() { CompoundNBT c = new CompoundNBT(); for (Map.Entry<String, INBT> e : tags.entrySet()) c.tags.put(e.getKey(), e.getValue().func_74737_b()); return c; }
    public boolean func_74764_b(String key) { return tags.containsKey(key); }
    public boolean func_150297_b(String key, int type) { INBT t = tags.get(key); return t != null && (t.func_74732_a() == type || (type == 99 && t.func_74732_a() >= 1 && t.func_74732_a() <= 6)); }
    public INBT func_218657_a(String key, INBT value) { return tags.put(key, value); }
    public void func_82580_o(String key) { tags.remove(key); }
    public boolean isEmpty() { return tags.isEmpty(); }

    public void func_74778_a(String key, String v) { tags.put(key, StringNBT.func_229705_a_(v)); }
    public void func_74768_a(String key, int v) { tags.put(key, IntNBT.func_229692_a_(v)); }
    public void func_74757_a(String key, boolean v) { tags.put(key, ByteNBT.func_229671_a_((byte) (v ? 1 : 0))); }
    public void func_74774_a(String key, byte v) { tags.put(key, ByteNBT.func_229671_a_(v)); }
    public void func_74776_a(String key, float v) { tags.put(key, FloatNBT.func_229689_a_(v)); }
    public void func_186854_a(String key, UUID v) { long m = v.getMostSignificantBits(), l = v.getLeastSignificantBits(); tags.put(key, new IntArrayNBT(new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l})); }

    private Number num(String key) {
        INBT t = tags.get(key);
        if (t instanceof ByteNBT) return ((ByteNBT) t).get();
        if (t instanceof IntNBT) return ((IntNBT) t).get();
        if (t instanceof FloatNBT) return ((FloatNBT) t).get();
        if (t instanceof DoubleNBT) return ((DoubleNBT) t).get();
        return 0;
    }
    public String func_74779_i(String key) { INBT t = tags.get(key); return t instanceof StringNBT ? ((StringNBT) t).func_150285_a_() : ""; }
    /**
     * Truncates floats and doubles toward zero, so -1.5 gives -1; the game floors them, giving -2.
     */
    public int func_74762_e(String key) { return num(key).intValue(); }
    public boolean func_74767_n(String key) { return num(key).byteValue() != 0; }
    public byte func_74771_c(String key) { return num(key).byteValue(); }
    public float func_74760_g(String key) { return num(key).floatValue(); }
    public CompoundNBT func_74775_l(String key) { INBT t = tags.get(key); return t instanceof CompoundNBT ? (CompoundNBT) t : new CompoundNBT(); }
    /**
     * Ignores the type argument; the game gives an empty list when the stored list is not empty
     * and holds elements of another type.
     */
    public ListNBT func_150295_c(String key, int type) { INBT t = tags.get(key); return t instanceof ListNBT ? (ListNBT) t : new ListNBT(); }
    public boolean func_186855_b(String key) { INBT t = tags.get(key); return t instanceof IntArrayNBT && ((IntArrayNBT) t).func_150302_c().length == 4; }
    /**
     * A missing or malformed tag gives a fixed UUID here; the game throws instead.
     */
    public UUID func_186857_a(String key) {
        int[] a = func_186855_b(key) ? ((IntArrayNBT) tags.get(key)).func_150302_c() : new int[4];
        return new UUID(((long) a[0] << 32) | (a[1] & 0xFFFFFFFFL), ((long) a[2] << 32) | (a[3] & 0xFFFFFFFFL));
    }

    @Override public boolean equals(Object o) { return o instanceof CompoundNBT && ((CompoundNBT) o).tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    @Override public String toString() { return tags.toString(); }
}
