// Stand-in for JEI 7 (Minecraft 1.16.5): not JEI's code; only what the mod calls.
package mezz.jei.api.gui.ingredient;

import mezz.jei.api.ingredients.IIngredients;
import net.minecraft.item.ItemStack;

/** The item slots of a recipe layout: init places a slot, set fills slots. */
public interface IGuiItemStackGroup {
    void init(int slotIndex, boolean input, int xPosition, int yPosition);
    void set(IIngredients ingredients);
    void set(int slotIndex, ItemStack ingredient);
}
