/*
 * Describes the extractor recipe page for JEI, with a cropped texture as background, the extractor
 * block as icon and two item slots laid over it. setIngredients copies a recipe's input list and
 * output into JEI's ingredient holder, and setRecipe then places those into the slots it declares.
 */
package com.lanvezo.intuitionadventure.compat;

import com.lanvezo.intuitionadventure.block.ModBlocks;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class ExtractorRecipeCategory implements IRecipeCategory<ExtractorRecipe> {

    public static final ResourceLocation UID = new ResourceLocation("intuitionadventure", "extractor");
    public static final ResourceLocation TEXTURE = new ResourceLocation("intuitionadventure", "textures/gui/extractor_gui.png");
    private final IDrawable background;
    private final IDrawable icon;

    public ExtractorRecipeCategory(IGuiHelper helper) {
        // Takes the 176 by 85 pixel region starting at the texture's top-left corner.
        this.background = helper.createDrawable(TEXTURE, 0, 0, 176, 85);
        this.icon = helper.createDrawableIngredient(new ItemStack(ModBlocks.EXTRACTOR.get()));
    }

    @Override public ResourceLocation getUid() { return UID; }
    @Override public Class<? extends ExtractorRecipe> getRecipeClass() { return ExtractorRecipe.class; }
    @Override public String getTitle() { return "Extractor"; }
    @Override public IDrawable getBackground() { return this.background; }
    @Override public IDrawable getIcon() { return this.icon; }

    @Override
    public void setIngredients(ExtractorRecipe recipe, IIngredients ingredients) {
        ingredients.setInputIngredients(recipe.func_192400_c());
        ingredients.setOutput(VanillaTypes.ITEM, recipe.func_77571_b());
    }

    @Override
    public void setRecipe(IRecipeLayout recipeLayout, ExtractorRecipe recipe, IIngredients ingredients) {
        // Slots 0 and 1 are declared before set(ingredients) so that they exist when it fills
        // them. The true/false flag marks input versus output, and the coordinates are relative to
        // the background.
        recipeLayout.getItemStacks().init(0, true, 55, 34); // Input
        recipeLayout.getItemStacks().init(1, false, 115, 34); // Output
        recipeLayout.getItemStacks().set(ingredients);
    }
}
