/*
 * Registers the extraction category with JEI, gives it two recipes built in code, and marks the
 * extractor block's item as the station for them. JEI finds the class through its annotation and
 * calls registerCategories before registerRecipes, so the recipes can be filed under
 * CrusherRecipeCategory.UID.
 */
package com.lanvezo.intuitionadventure.integration;

import com.lanvezo.intuitionadventure.block.ModBlocks;
import com.lanvezo.intuitionadventure.compat.ExtractorRecipe;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;

@JeiPlugin
public class IntuitionJeiPlugin implements IModPlugin {

    @Override
    public ResourceLocation getPluginUid() {
        return new ResourceLocation("intuitionadventure", "jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // The category needs JEI's gui helper to build its background and icon drawables.
        registration.addRecipeCategories(new CrusherRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        List<ExtractorRecipe> recipes = new ArrayList<>();

        // Each recipe is an id, a one-item ingredient and a result stack; the second recipe yields
        // a stack of 3.
        recipes.add(new ExtractorRecipe(new ResourceLocation("intuitionadventure", "cobble_to_gravel"), Ingredient.func_199804_a(Items.field_221585_m), new ItemStack(Items.field_221550_C)));
        recipes.add(new ExtractorRecipe(new ResourceLocation("intuitionadventure", "iron_to_nuggets"), Ingredient.func_199804_a(Items.field_221552_E), new ItemStack(Items.field_191525_da, 3)));

        // These recipes only appear if this UID matches the getUid of a registered category.
        registration.addRecipes(recipes, CrusherRecipeCategory.UID);
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // Shows the extractor block's item beside every recipe in the extraction category.
        registration.addRecipeCatalyst(new ItemStack(ModBlocks.EXTRACTOR.get()), CrusherRecipeCategory.UID);
    }
}
