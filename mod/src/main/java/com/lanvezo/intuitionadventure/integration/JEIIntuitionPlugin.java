/*
 * Adds a second JEI plugin under its own uid, which lists the ModItems.EXTRACTOR item as a
 * catalyst of the minecraft:crafting category, so that item shows beside that category's recipes.
 */
package com.lanvezo.intuitionadventure.integration;

import com.lanvezo.intuitionadventure.item.ModItems;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCatalystRegistration;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

@JeiPlugin
public class JEIIntuitionPlugin implements IModPlugin {

    @Override
    public ResourceLocation getPluginUid() {
        return new ResourceLocation("intuitionadventure", "jei_catalysts");
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        registration.addRecipeCatalyst(new ItemStack(ModItems.EXTRACTOR.get()),
                new ResourceLocation("minecraft", "crafting"));
    }
}
