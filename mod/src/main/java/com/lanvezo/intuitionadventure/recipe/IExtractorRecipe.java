/*
 * Declares the extractor recipe type, registered once under intuitionadventure:extractor, and
 * fixes every implementing recipe to that type. Its one default method accepts any width and
 * height, and the other returns TYPE, which is the key the tile entity uses for lookups.
 */
package com.lanvezo.intuitionadventure.recipe;

import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.items.wrapper.RecipeWrapper;

public interface IExtractorRecipe extends IRecipe<RecipeWrapper> {
    // Registering our custom recipe type
    IRecipeType<IExtractorRecipe> TYPE = Registry.func_218322_a(Registry.field_218367_H, new ResourceLocation("intuitionadventure", "extractor"), new IRecipeType<IExtractorRecipe>() {
        @Override
        public String toString() {
            return "extractor";
        }
    });

    @Override
    default boolean func_194133_a(int width, int height) {
        return true;
    }

    @Override
    default IRecipeType<?> func_222127_g() {
        return TYPE;
    }
}
