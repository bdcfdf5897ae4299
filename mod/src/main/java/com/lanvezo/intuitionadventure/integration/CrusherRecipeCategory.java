/*
 * Describes to JEI how ExtractorRecipe objects are shown: a background cut from JEI's own texture,
 * an icon built from the ModBlocks.EXTRACTOR block, and two item slots. JEI calls setIngredients
 * to learn a recipe's input and output, then setRecipe to lay them out. UID ties this category to
 * the recipes and catalyst that the plugin registers.
 */
package com.lanvezo.intuitionadventure.integration;

import com.lanvezo.intuitionadventure.block.ModBlocks;
import com.lanvezo.intuitionadventure.compat.ExtractorRecipe;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class CrusherRecipeCategory implements IRecipeCategory<ExtractorRecipe> {

    /**
     * Key under which recipes and catalysts are filed; both calls in IntuitionJeiPlugin pass this
     * same constant.
     */
    public static final ResourceLocation UID = new ResourceLocation("intuitionadventure", "extraction");
    public static final ResourceLocation TEXTURE = new ResourceLocation("jei", "textures/gui/gui_vanilla.png");

    private final IDrawable background;
    private final IDrawable icon;

    public CrusherRecipeCategory(IGuiHelper helper) {
        // Takes an 82 by 54 pixel region starting at x 0, y 114 of TEXTURE; the slots placed in
        // setRecipe, at x 0 and x 60, fall inside it.
        this.background = helper.createDrawable(TEXTURE, 0, 114, 82, 54);
        this.icon = helper.createDrawableIngredient(new ItemStack(ModBlocks.EXTRACTOR.get()));
    }

    @Override
    public ResourceLocation getUid() { return UID; }

    @Override
    public Class<? extends ExtractorRecipe> getRecipeClass() { return ExtractorRecipe.class; }

    @Override
    public String getTitle() { return "Extraction"; }

    @Override
    public IDrawable getBackground() { return background; }

    @Override
    public IDrawable getIcon() { return icon; }

    @Override
    public void setIngredients(ExtractorRecipe recipe, IIngredients ingredients) {
        ingredients.setInputIngredients(recipe.func_192400_c());
        ingredients.setOutput(VanillaTypes.ITEM, recipe.func_77571_b());
    }

    @Override
    public void setRecipe(IRecipeLayout recipeLayout, ExtractorRecipe recipe, IIngredients ingredients) {
        recipeLayout.getItemStacks().init(0, true, 0, 16);
        // Fills only the slots initialized so far from the ingredients, so only slot 0 gets the
        // input here.
        recipeLayout.getItemStacks().set(ingredients);
        recipeLayout.getItemStacks().init(1, false, 60, 16);
        // Slot 1 was initialized after the bulk fill, so it is set directly from the recipe's
        // output.
        recipeLayout.getItemStacks().set(1, recipe.func_77571_b());
    }
}
