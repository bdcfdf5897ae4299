// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.items;

import javax.annotation.Nonnull;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

/** A menu slot backed by an item handler's slot. */
public class SlotItemHandler extends Slot {
    private static final Inventory emptyInventory = new Inventory(0);
    /**
     * Taking and removing are not routed to this handler here; Forge's slot also overrides those
     * to call extractItem.
     */
    private final IItemHandler itemHandler;
    private final int index;

    public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        super(emptyInventory, index, xPosition, yPosition);
        this.itemHandler = itemHandler;
        this.index = index;
    }
    @Override public boolean func_75214_a(@Nonnull ItemStack stack) { return !stack.func_190926_b() && itemHandler.isItemValid(index, stack); }
    @Override @Nonnull public ItemStack func_75211_c() { return itemHandler.getStackInSlot(index); }
    @Override public void func_75215_d(@Nonnull ItemStack stack) { ((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack); func_75218_e(); }
    @Override public void func_75218_e() { }
    @Override public int func_75219_a() { return itemHandler.getSlotLimit(index); }
    @Override public int func_178170_b(@Nonnull ItemStack stack) {
        ItemStack max = stack.func_77946_l(); max.func_190920_e(stack.func_77976_d());
        IItemHandler h = itemHandler;
        ItemStack current = h.getStackInSlot(index);
        if (h instanceof IItemHandlerModifiable) {
            IItemHandlerModifiable m = (IItemHandlerModifiable) h;
            m.setStackInSlot(index, ItemStack.field_190927_a);
            ItemStack remainder = m.insertItem(index, max, true);
            m.setStackInSlot(index, current);
            return max.func_190916_E() - remainder.func_190916_E();
        }
        ItemStack remainder = h.insertItem(index, max, true);
        return current.func_190916_E() + max.func_190916_E() - remainder.func_190916_E();
    }
}
