// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

/** Numbered slots of item stacks. */
public interface IInventory {
    int func_70302_i_();
    ItemStack func_70301_a(int index);
    void func_70299_a(int index, ItemStack stack);
    default ItemStack func_70298_a(int index, int count) { ItemStack s = func_70301_a(index); if (s.func_190926_b() || count <= 0) return ItemStack.field_190927_a; ItemStack r = s.func_77979_a(count); func_70296_d(); return r; }
    default ItemStack func_70304_b(int index) { ItemStack s = func_70301_a(index); func_70299_a(index, ItemStack.field_190927_a); return s; }
    default boolean func_191420_l() { for (int i = 0; i < func_70302_i_(); i++) if (!func_70301_a(i).func_190926_b()) return false; return true; }
    default int func_70297_j_() { return 64; }
    default void func_70296_d() { }
    default boolean func_70300_a(PlayerEntity player) { return true; }
    default boolean func_94041_b(int index, ItemStack stack) { return true; }
    default void func_174888_l() { for (int i = 0; i < func_70302_i_(); i++) func_70299_a(i, ItemStack.field_190927_a); }
}
