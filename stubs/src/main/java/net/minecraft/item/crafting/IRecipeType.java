// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.item.crafting;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

/** A kind of recipe; the vanilla ones are registered by name in Registry.field_218367_H. */
public interface IRecipeType<T extends IRecipe<?>> {
    /**
     * Only crafting here, unlike the game.
     */
    IRecipeType<ICraftingRecipe> field_222149_a = func_222147_a("crafting");

    static <T extends IRecipe<?>> IRecipeType<T> func_222147_a(final String key) {
        return Registry.func_218322_a(Registry.field_218367_H, new ResourceLocation(key), new IRecipeType<T>() {
            @Override public String toString() { return key; }
        });
    }
}
