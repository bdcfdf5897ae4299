// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.network;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

import java.util.ArrayDeque;
import java.util.Deque;

/** A packet's payload: values written in order and read back in the same order. */
public class PacketBuffer {
    /**
     * Keeps values as queued objects, not bytes like the game's buffer, so reading a type other
     * than the next one written throws.
     */
    private final Deque<Object> values = new ArrayDeque<>();
    private Object next(Class<?> type) {
        Object v = values.poll();
        if (!type.isInstance(v)) throw new IndexOutOfBoundsException("Read " + type.getSimpleName() + " but the buffer holds " + v);
        return v;
    }
    public PacketBuffer writeInt(int v) { values.add(v); return this; }
    public int readInt() { return (Integer) next(Integer.class); }
    public PacketBuffer func_180714_a(String s) { values.add(s); return this; }
    public String func_150789_c(int maxLength) {
        String s = (String) next(String.class);
        if (s.length() > maxLength) throw new IllegalStateException("The received string length is longer than maximum allowed (" + s.length() + " > " + maxLength + ")");
        return s;
    }
    public PacketBuffer func_179255_a(BlockPos pos) { values.add(pos.func_185334_h()); return this; }
    public BlockPos func_179259_c() { return (BlockPos) next(BlockPos.class); }
    public PacketBuffer func_150788_a(ItemStack stack) { values.add(stack.func_77955_b(new CompoundNBT())); return this; }
    public ItemStack func_150791_c() { return ItemStack.func_199557_a((CompoundNBT) next(CompoundNBT.class)); }
}
