/*
 * A ticking block entity turns one input stack into outputs laid out on a 3x3 grid. Each tick
 * where field_72995_K is false and the grid is empty, it checks three sources in fixed order:
 * custom extractor recipes, then a hardcoded item table, then standard recipes whose output item
 * matches the input. A shared tick counter advances until that source's limit is reached. It then
 * consumes input and writes outputs, and the grid has to be emptied before the next run. Slots and
 * timer state persist to NBT, and the slots are exposed through the item handler capability.
 */
package com.lanvezo.intuitionadventure.tileentity;

import com.lanvezo.intuitionadventure.recipe.ExtractorRecipe;
import com.lanvezo.intuitionadventure.recipe.IExtractorRecipe;
import com.lanvezo.intuitionadventure.tileentity.container.ExtractorContainer;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.RecipeWrapper;

public class ExtractorTileEntity extends TileEntity implements ITickableTileEntity, INamedContainerProvider {

    // Hardcoded uncrafting outputs for specific items
    private static final Map<Item, ItemStack[]> SPECIAL_UNCRAFTING = new HashMap<>();
    static {
        // The tick never inserts these stored stacks directly; it places the func_77946_l result
        // of each one into grid slots in array order.
        SPECIAL_UNCRAFTING.put(Items.field_190929_cY, new ItemStack[]{ new ItemStack(Items.field_221696_bj, 8), new ItemStack(Items.field_151156_bN, 1) });
        SPECIAL_UNCRAFTING.put(Items.field_221598_z, new ItemStack[]{ new ItemStack(Items.field_221655_bP, 4), new ItemStack(Items.field_234759_km_, 1) });
        SPECIAL_UNCRAFTING.put(Items.field_151163_ad, new ItemStack[]{ new ItemStack(Items.field_151045_i, 8) });
    }

    // SLOTS: 0 is Input. 1-9 are the 3x3 Output Grid.
    private final ItemStackHandler itemHandler = new ItemStackHandler(10) {
        @Override
        protected void onContentsChanged(int slot) { func_70296_d(); }
    };

    /**
     * Wraps the same itemHandler, so capability users and the tick see identical slots.
     */
    private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> itemHandler);

    // THE CLOCK
    private int extractionProgress = 0;
    /**
     * Recomputed by every processing branch before it is compared, so a value loaded from NBT is
     * replaced on the next productive tick.
     */
    private int maxExtractionTime = 200;

    public ExtractorTileEntity() {
        super(ModTileEntities.EXTRACTOR_TILE.get());
    }

    @Nonnull
    @Override
    public ITextComponent func_145748_c_() {
        return new TranslationTextComponent("container.intuitionadventure.extractor");
    }

    @Nullable
    @Override
    public Container createMenu(int id, PlayerInventory playerInv, PlayerEntity playerEntity) {
        return new ExtractorContainer(id, this.field_145850_b, this.field_174879_c, playerInv, playerEntity);
    }

    @Override
    public void func_73660_a() {
        // The early return also lets every helper below call field_145850_b without a null check.
        if (field_145850_b == null || field_145850_b.field_72995_K) return;

        ItemStack input = itemHandler.getStackInSlot(0);

        // 1. If there is no item, or the grid is not empty, reset and wait.
        if (input.func_190926_b() || !isGridEmpty()) {
            // Any interruption, such as an empty input or a partly filled grid, discards all
            // progress, so a run must be continuous.
            extractionProgress = 0;
            return;
        }

        // 2. Try to find a CUSTOM mod recipe
        ExtractorRecipe customRecipe = getCustomRecipe();
        if (customRecipe != null) {
            // Custom recipes win over the other two sources even if the item also appears in the
            // table. With the default 200, progress reaches 200 on the 200th tick and then fires.
            maxExtractionTime = customRecipe.getExtractionTime();
            extractionProgress++;

            if (extractionProgress >= maxExtractionTime) {
                itemHandler.extractItem(0, 1, false); // Consume 1 ingredient
                // Only slot 1 is filled; slots 2 to 9 stay empty for custom recipes.
                itemHandler.setStackInSlot(1, customRecipe.func_77571_b().func_77946_l()); // Output into grid slot 1
                func_70296_d();
                extractionProgress = 0;
            }
            return;
        }

        // 3. Check the hardcoded uncrafting table
        if (SPECIAL_UNCRAFTING.containsKey(input.func_77973_b())) {
            maxExtractionTime = 60; // Fast timer for special items
            extractionProgress++;
            if (extractionProgress >= maxExtractionTime) {
                itemHandler.extractItem(0, 1, false); // Eat item
                // Looks up the item from the input reference read at the start of the tick.
                ItemStack[] outputs = SPECIAL_UNCRAFTING.get(input.func_77973_b());

                // Place the outputs into the 3x3 grid (Slots 1 through 9)
                for (int i = 0; i < outputs.length && i < 9; i++) {
                    itemHandler.setStackInSlot(i + 1, outputs[i].func_77946_l());
                }
                func_70296_d();
                extractionProgress = 0;
            }
            return;
        }

        // 4. UNCRAFTING FALLBACK: Try to find a standard crafting recipe
        IRecipe<?> standardRecipe = getStandardRecipe();
        if (standardRecipe != null) {
            maxExtractionTime = 100; // Standard timer
            extractionProgress++;
            if (extractionProgress >= maxExtractionTime) {
                // getStandardRecipe guarantees the input holds at least the output count, so a
                // recipe yielding 4 needs 4 in slot 0 and removes exactly 4.
                itemHandler.extractItem(0, standardRecipe.func_77571_b().func_190916_E(), false); // Consume one craft's worth of input

                // Scatter recipe ingredients across the 3x3 grid (Slots 1 to 9)
                NonNullList<Ingredient> ingredients = standardRecipe.func_192400_c();
                // Ingredient index i maps to slot i+1, and skipped ingredients leave their slot
                // empty, so the layout keeps each ingredient's position in the recipe list.
                for (int i = 0; i < ingredients.size() && i < 9; i++) {
                    Ingredient ingredient = ingredients.get(i);
                    if (ingredient != null && !ingredient.func_203189_d()) {
                        // Picks the first stack of the ingredient's array, so ingredients that
                        // accept several items always yield the first one.
                        ItemStack component = ingredient.func_193365_a()[0].func_77946_l();
                        component.func_190920_e(1); // Output exactly 1 of the component
                        itemHandler.setStackInSlot(i + 1, component);
                    }
                }

                func_70296_d();
                extractionProgress = 0;
            }
            return;
        }

        // 5. If it's not a special item or a recipe, reset the timer.
        extractionProgress = 0;
    }

    // Helper to make sure the output grid is completely empty before starting
    private boolean isGridEmpty() {
        // Checks slots 1 through 9 inclusive; slot 0 is the input and is excluded.
        for (int i = 1; i <= 9; i++) {
            if (!itemHandler.getStackInSlot(i).func_190926_b()) return false;
        }
        return true;
    }

    // Helper to find recipes that convert Item -> Item
    private ExtractorRecipe getCustomRecipe() {
        RecipeManager rm = field_145850_b.func_199532_z();
        // Whatever slot index the matcher asks for, it receives slot 0, so only the input can
        // match.
        RecipeWrapper inputWrapper = new RecipeWrapper(itemHandler) {
            @Override
            public ItemStack func_70301_a(int slot) { return itemHandler.getStackInSlot(0); }
        };
        // The match is cast to ExtractorRecipe so that getExtractionTime can be read.
        return rm.func_215371_a(IExtractorRecipe.TYPE, inputWrapper, field_145850_b)
                .map(r -> (ExtractorRecipe) r)
                .orElse(null);
    }

    // Helper to find the vanilla crafting grid recipe
    private IRecipe<?> getStandardRecipe() {
        RecipeManager rm = field_145850_b.func_199532_z();
        ItemStack input = itemHandler.getStackInSlot(0);
        // Scans every loaded recipe and returns the first one of type field_222149_a whose output
        // item equals the input item and whose output count does not exceed the input count. Which
        // recipe is chosen among several therefore depends on the manager's iteration order.
        for (IRecipe<?> recipe : rm.func_199510_b()) {
            if (recipe.func_222127_g() == IRecipeType.field_222149_a) {
                if (recipe.func_77571_b().func_77973_b() == input.func_77973_b() && input.func_190916_E() >= recipe.func_77571_b().func_190916_E()) {
                    return recipe;
                }
            }
        }
        return null;
    }

    @Nonnull
    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        // The keys written here must match the ones read in func_230337_a_.
        compound.func_218657_a("inv", itemHandler.serializeNBT());
        compound.func_74768_a("extractionProgress", extractionProgress);
        compound.func_74768_a("maxExtractionTime", maxExtractionTime);
        return super.func_189515_b(compound);
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        itemHandler.deserializeNBT(nbt.func_74775_l("inv"));
        extractionProgress = nbt.func_74762_e("extractionProgress");
        maxExtractionTime = nbt.func_74762_e("maxExtractionTime");
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        // The capability is returned for every side, including null, so any face reaches all ten
        // slots, the output grid included.
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            return handler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void func_145843_s() {
        super.func_145843_s();
        // Invalidating tells holders of the LazyOptional to drop their reference once this entity
        // is removed.
        handler.invalidate();
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        handler.invalidate();
    }
}
