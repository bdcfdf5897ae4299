/*
 * Hooks the extractor recipe category into JEI, which finds the plugin through its annotation and
 * identifies it by the id returned below.
 */
package com.lanvezo.intuitionadventure.compat;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.util.ResourceLocation;

@JeiPlugin
public class ModJeiPlugin implements IModPlugin {
    @Override
    public ResourceLocation getPluginUid() {
        return new ResourceLocation("intuitionadventure", "jei_extractor");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // The category needs JEI's GUI helper to build its background and icon drawables.
        registration.addRecipeCategories(
                new ExtractorRecipeCategory(registration.getJeiHelpers().getGuiHelper())
        );
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
    }
}
