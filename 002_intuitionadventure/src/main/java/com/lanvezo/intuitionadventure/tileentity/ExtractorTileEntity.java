package com.lanvezo.intuitionadventure.tileentity;

import com.lanvezo.intuitionadventure.tileentity.container.ExtractorContainer;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class ExtractorTileEntity extends TileEntity implements ITickableTileEntity, INamedContainerProvider {

    private final ItemStackHandler itemHandler = new ItemStackHandler(3) {
        @Override
        protected void onContentsChanged(int slot) {
            func_70296_d();
        }
    };

    private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> itemHandler);

    private int extractionProgress = 0;
    private int maxExtractionTime = 100; // 5 seconds at 20 TPS

    public ExtractorTileEntity() {
        super(ModTileEntities.EXTRACTOR_TILE.get());
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new TranslationTextComponent("container.intuitionadventure.extractor");
    }

    @Nullable
    @Override
    public Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity player) {
        return new ExtractorContainer(id, field_145850_b, field_174879_c, playerInventory, player);
    }

    @Override
    public void func_73660_a() {
        if (field_145850_b != null && !field_145850_b.field_72995_K) {
            return;
        }
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        compound.func_218657_a("inv", itemHandler.serializeNBT());
        compound.func_74768_a("extractionProgress", extractionProgress);
        return super.func_189515_b(compound);
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT compound) {
        super.func_230337_a_(state, compound);
        itemHandler.deserializeNBT(compound.func_74775_l("inv"));
        extractionProgress = compound.func_74762_e("extractionProgress");
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            return handler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        handler.invalidate();
    }
}
