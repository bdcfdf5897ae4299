// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.inventory.container;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** One slot of a menu, showing a slot of an inventory at a place on the screen. */
public class Slot {
    private final int field_75225_a;            // index in the inventory
    public final IInventory field_75224_c;
    public int field_75222_d;                   // number in the menu
    public final int field_75223_e, field_75221_f;

    public Slot(IInventory inventory, int index, int x, int y) { this.field_75224_c = inventory; this.field_75225_a = index; this.field_75223_e = x; this.field_75221_f = y; }

    public boolean func_75214_a(ItemStack stack) { return true; }
    public ItemStack func_75211_c() { return field_75224_c.func_70301_a(field_75225_a); }
    public boolean func_75216_d() { return !func_75211_c().func_190926_b(); }
    public void func_75215_d(ItemStack stack) { field_75224_c.func_70299_a(field_75225_a, stack); func_75218_e(); }
    public void func_75218_e() { field_75224_c.func_70296_d(); }
    public int func_75219_a() { return field_75224_c.func_70297_j_(); }
    public int func_178170_b(ItemStack stack) { return Math.min(func_75219_a(), stack.func_77976_d()); }
}
