// Stand-in for JEI 7 (Minecraft 1.16.5): not JEI's code; only what the mod calls.
package mezz.jei.api.ingredients;

import java.util.List;
import net.minecraft.item.crafting.Ingredient;

/** A recipe's inputs (one list of alternatives per slot) and outputs, by ingredient type. */
public interface IIngredients {
    void setInputIngredients(List<Ingredient> inputs);
    <O> void setOutput(IIngredientType<O> ingredientType, O output);
    <T> List<List<T>> getInputs(IIngredientType<T> ingredientType);
    <T> List<List<T>> getOutputs(IIngredientType<T> ingredientType);
}
