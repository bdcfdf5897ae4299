// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.player;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

import java.util.Arrays;
import java.util.List;

/** 36 main slots (0-8 hotbar), 4 armor slots (feet..head), 1 offhand slot. */
public class PlayerInventory implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
    public int field_70461_c;
    public final PlayerEntity field_70458_d;

    public PlayerInventory(PlayerEntity player) { this.field_70458_d = player; }

    public ItemStack func_70448_g() { return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a; }
    public int func_70447_i() { for (int i = 0; i < field_70462_a.size(); ++i) if (field_70462_a.get(i).func_190926_b()) return i; return -1; }
    private boolean canMergeStacks(ItemStack a, ItemStack b) {
        return !a.func_190926_b() && ItemStack.func_227827_a_(a, b) && a.func_77985_e() && a.func_190916_E() < a.func_77976_d() && a.func_190916_E() < func_70297_j_();
    }
    public int func_70432_d(ItemStack stack) {
        if (canMergeStacks(func_70301_a(field_70461_c), stack)) return field_70461_c;
        if (canMergeStacks(func_70301_a(40), stack)) return 40;
        for (int i = 0; i < field_70462_a.size(); ++i) if (canMergeStacks(field_70462_a.get(i), stack)) return i;
        return -1;
    }
    private int storePartialItemStack(ItemStack stack) {
        int slot = func_70432_d(stack);
        if (slot == -1) slot = func_70447_i();
        if (slot == -1) return stack.func_190916_E();
        ItemStack there = func_70301_a(slot);
        int count = stack.func_190916_E();
        if (there.func_190926_b()) { there = stack.func_77946_l(); there.func_190920_e(0); func_70299_a(slot, there); }
        int room = Math.min(count, Math.min(there.func_77976_d(), func_70297_j_()) - there.func_190916_E());
        if (room <= 0) return count;
        there.func_190917_f(room);
        return count - room;
    }
    /** Puts as much of the stack as fits (the stack shrinks by what was taken); true if anything was taken. */
    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) return false;
        int before = stack.func_190916_E();
        if (stack.func_77951_h()) {
            int slot = func_70447_i();
            // Vanilla, for a creative player with no free slot, sets the stack's count to 0 and
            // returns true; this stub returns false.
            if (slot < 0) return false;
            field_70462_a.set(slot, stack.func_77946_l());
            stack.func_190920_e(0);
            return true;
        }
        int left;
        do { left = stack.func_190916_E(); stack.func_190920_e(storePartialItemStack(stack)); } while (!stack.func_190926_b() && stack.func_190916_E() < left);
        // Vanilla likewise treats a creative player's leftover as taken when no slot fits; here
        // the result only reflects what really fit.
        return stack.func_190916_E() < before;
    }
    public void func_70429_k() {
        // Vanilla also runs inventoryTick on every non-empty stack in all slots; this stub ticks
        // only the armor.
        for (ItemStack s : field_70460_b) if (!s.func_190926_b()) s.onArmorTick(field_70458_d.field_70170_p, field_70458_d);
    }

    private NonNullList<ItemStack> listFor(int[] index) {
        for (NonNullList<ItemStack> list : allInventories) { if (index[0] < list.size()) return list; index[0] -= list.size(); }
        return null;
    }
    @Override public int func_70302_i_() { return field_70462_a.size() + field_70460_b.size() + field_184439_c.size(); }
    @Override public ItemStack func_70301_a(int index) { int[] i = { index }; NonNullList<ItemStack> l = listFor(i); return l == null ? ItemStack.field_190927_a : l.get(i[0]); }
    @Override public void func_70299_a(int index, ItemStack stack) { int[] i = { index }; NonNullList<ItemStack> l = listFor(i); if (l != null) l.set(i[0], stack); }
    ItemStack armorOrHand(EquipmentSlotType slot) {
        if (slot == EquipmentSlotType.MAINHAND) return func_70448_g();
        if (slot == EquipmentSlotType.OFFHAND) return field_184439_c.get(0);
        return field_70460_b.get(slot.func_188454_b());
    }
}
