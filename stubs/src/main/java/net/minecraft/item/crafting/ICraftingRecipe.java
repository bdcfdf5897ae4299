// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;

/** A crafting-table recipe (matched against the crafting grid, read as a square inventory). */
public interface ICraftingRecipe extends IRecipe<IInventory> {
    /**
     * Generic over IInventory here; the game's uses CraftingInventory.
     */
    @Override default IRecipeType<?> func_222127_g() { return IRecipeType.field_222149_a; }
}
