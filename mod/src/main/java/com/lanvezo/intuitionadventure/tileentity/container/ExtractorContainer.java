/*
 * Builds the extractor's menu from ten machine slots and the player's 36 slots. The machine slots
 * come from the tile entity's item-handler capability; the player's are 27 inventory and 9 hotbar
 * slots. Shift-click moves stacks between the two groups, and its index ranges count on the ten
 * machine slots coming first in the slot list. The world and position kept in access are what
 * func_75145_c later checks against ModBlocks.EXTRACTOR.
 */
package com.lanvezo.intuitionadventure.tileentity.container;

import com.lanvezo.intuitionadventure.block.ModBlocks;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class ExtractorContainer extends Container {

    // SLOTS: 0 is Input, 1-9 the 3x3 Output Grid, then 27 inventory and 9 hotbar slots of the player
    private static final int MACHINE_SLOTS = 10;

    private final IWorldPosCallable access;

    public ExtractorContainer(int windowId, World world, BlockPos pos, PlayerInventory playerInventory, PlayerEntity player) {
        super(ModContainers.EXTRACTOR_CONTAINER.get(), windowId);
        this.access = IWorldPosCallable.func_221488_a(world, pos);

        TileEntity tileEntity = world.func_175625_s(pos);
        // With no tile entity, or one without the capability, no machine slots are added and the
        // player's slots start at index 0.
        if (tileEntity != null) {
            tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(handler -> {
                func_75146_a(new SlotItemHandler(handler, 0, 26, 35));
                for (int row = 0; row < 3; row++) {
                    for (int col = 0; col < 3; col++) {
                        // Handler index 1 + col + row × 3 fills the grid row by row in 18-pixel
                        // steps. For example, row 1, col 2 is handler slot 6 at (134, 35).
                        func_75146_a(new SlotItemHandler(handler, 1 + col + row * 3, 98 + col * 18, 17 + row * 18));
                    }
                }
            });
        }

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Inventory indexes 9 to 35 hold the three main rows, so row 2, col 8 is index 35
                // at (152, 120). The hotbar below uses indexes 0 to 8 at y 142.
                func_75146_a(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            func_75146_a(new Slot(playerInventory, col, 8 + col * 18, 142));
        }
    }

    @Override
    public boolean func_75145_c(PlayerEntity player) {
        return func_216963_a(access, player, ModBlocks.EXTRACTOR.get());
    }

    // Shift-click: machine slots go to the player, the player's items go to the input slot
    @Override
    public ItemStack func_82846_b(PlayerEntity player, int index) {
        ItemStack copy = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()) {
            ItemStack stack = slot.func_75211_c();
            // The copy is taken before the merge drains stack, so the caller gets what the slot
            // held. A failed merge returns ItemStack.field_190927_a instead.
            copy = stack.func_77946_l();
            if (index < MACHINE_SLOTS) {
                // Machine slots merge into every slot from index 10 to the end, with true as the
                // last argument. Player slots may only go into slot 0, the input.
                if (!this.func_75135_a(stack, MACHINE_SLOTS, this.field_75151_b.size(), true)) {
                    return ItemStack.field_190927_a;
                }
            } else if (!this.func_75135_a(stack, 0, 1, false)) {
                return ItemStack.field_190927_a;
            }

            if (stack.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }
        }
        return copy;
    }
}
