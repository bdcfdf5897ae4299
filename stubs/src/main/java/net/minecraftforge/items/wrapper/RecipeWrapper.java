// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

/** An item handler seen as an inventory, for recipe matching. */
public class RecipeWrapper implements IInventory {
    protected final IItemHandlerModifiable inv;
    public RecipeWrapper(IItemHandlerModifiable inv) { this.inv = inv; }
    @Override public int func_70302_i_() { return inv.getSlots(); }
    @Override public ItemStack func_70301_a(int slot) { return inv.getStackInSlot(slot); }
    @Override public void func_70299_a(int slot, ItemStack stack) { inv.setStackInSlot(slot, stack); }
    @Override public int func_70297_j_() { return 0; }
    @Override public void func_70296_d() { }
}
