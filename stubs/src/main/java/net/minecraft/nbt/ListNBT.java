// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Mixed tag types are kept; the game refuses them.
 */
public class ListNBT extends ArrayList<INBT> implements INBT {
    public CompoundNBT func_150305_b(int i) { INBT t = i >= 0 && i < size() ? get(i) : null; return t instanceof CompoundNBT ? (CompoundNBT) t : new CompoundNBT(); }
    @Override public byte func_74732_a() { return 9; }
    @Override public ListNBT func_74737_b() { ListNBT l = new ListNBT(); for (INBT t : this) l.add(t.func_74737_b()); return l; }
}
