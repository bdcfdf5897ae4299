/*
 * Queues the extractor recipe serializer in a deferred register under the intuitionadventure
 * namespace. register must be given the mod event bus, or EXTRACTOR_SERIALIZER, which
 * ExtractorRecipe reads through get(), never receives its entry.
 */
package com.lanvezo.intuitionadventure.recipe;

import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModRecipes {
    public static final DeferredRegister<IRecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "intuitionadventure");
    /**
     * The supplier creates a new ExtractorRecipe.Serializer only when the deferred register fires.
     */
    public static final RegistryObject<IRecipeSerializer<?>> EXTRACTOR_SERIALIZER = SERIALIZERS.register("extractor", ExtractorRecipe.Serializer::new);

    public static void register(IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
    }
}
