// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.items.wrapper;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

/** An item handler seen as an inventory, for recipe matching. */
public class RecipeWrapper implements IInventory {
    protected final IItemHandlerModifiable inv;
    public RecipeWrapper(IItemHandlerModifiable inv) { this.inv = inv; }
    @Override public int func_70302_i_() { return inv.getSlots(); }
    @Override public ItemStack func_70301_a(int slot) { return inv.getStackInSlot(slot); }
    @Override public ItemStack func_70298_a(int slot, int count) { ItemStack s = inv.getStackInSlot(slot); return s.func_190926_b() ? ItemStack.field_190927_a : s.func_77979_a(count); }
    @Override public void func_70299_a(int slot, ItemStack stack) { inv.setStackInSlot(slot, stack); }
    @Override public ItemStack func_70304_b(int slot) { ItemStack s = func_70301_a(slot); if (s.func_190926_b()) return ItemStack.field_190927_a; func_70299_a(slot, ItemStack.field_190927_a); return s; }
    @Override public boolean func_191420_l() { for (int i = 0; i < inv.getSlots(); i++) if (!inv.getStackInSlot(i).func_190926_b()) return false; return true; }
    @Override public boolean func_94041_b(int slot, ItemStack stack) { return inv.isItemValid(slot, stack); }
    @Override public void func_174888_l() { for (int i = 0; i < inv.getSlots(); i++) inv.setStackInSlot(i, ItemStack.field_190927_a); }
    @Override public int func_70297_j_() { return 0; }
    @Override public void func_70296_d() { }
    @Override public boolean func_70300_a(PlayerEntity player) { return false; }
}
