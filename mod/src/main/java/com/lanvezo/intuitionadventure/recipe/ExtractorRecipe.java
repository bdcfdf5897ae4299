/*
 * Defines an extractor recipe, which pairs one ingredient with one result stack and a duration in
 * ticks, along with its serializer. The serializer builds recipes from JSON objects with the keys
 * ingredient, result, count and extraction_time. It also writes recipes to a PacketBuffer and
 * reads them back in a fixed order. The tile entity finds these recipes through
 * IExtractorRecipe.TYPE and uses getExtractionTime as its tick limit.
 */
package com.lanvezo.intuitionadventure.recipe;

import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraftforge.items.wrapper.RecipeWrapper;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ExtractorRecipe implements IExtractorRecipe {
    private final ResourceLocation id;
    private final Ingredient ingredient;
    private final ItemStack result;
    private final int extractionTime;

    public ExtractorRecipe(ResourceLocation id, Ingredient ingredient, ItemStack result, int extractionTime) {
        this.id = id;
        this.ingredient = ingredient;
        this.result = result;
        this.extractionTime = extractionTime;
    }

    /**
     * Only slot 0 of the wrapper is tested and worldIn is ignored, so stacks in other slots never
     * affect a match.
     */
    @Override
    public boolean func_77569_a(RecipeWrapper inv, World worldIn) {
        // Checks if the input stack in slot 0 matches the ingredient
        return ingredient.test(inv.func_70301_a(0));
    }

    @Override
    public ItemStack func_77572_b(RecipeWrapper inv) { return result.func_77946_l(); }

    /**
     * Returns the stored stack itself, not the func_77946_l result used above; the tile entity
     * applies func_77946_l before putting it in a slot.
     */
    @Override
    public ItemStack func_77571_b() { return result; }

    @Override
    public ResourceLocation func_199560_c() { return id; }

    /**
     * The registry object is resolved at call time, so ModRecipes.register must already have run.
     */
    @Override
    public IRecipeSerializer<?> func_199559_b() { return ModRecipes.EXTRACTOR_SERIALIZER.get(); }

    public int getExtractionTime() { return extractionTime; }

    public static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<ExtractorRecipe> {
        @Override
        public ExtractorRecipe func_199425_a_(ResourceLocation recipeId, JsonObject json) {
            Ingredient ingredient = Ingredient.func_199802_a(JSONUtils.func_152754_s(json, "ingredient"));

            // The result id must parse as a ResourceLocation; it is looked up in
            // Registry.field_212630_s and wrapped in a stack of the given count.
            String resultId = JSONUtils.func_151200_h(json, "result");
            int count = JSONUtils.func_151208_a(json, "count", 1);
            ItemStack result = new ItemStack(Registry.field_212630_s.func_82594_a(new ResourceLocation(resultId)), count);
            // The third argument is the fallback value, 1 for count and 200 here; the tile entity
            // adds one per tick, so 200 means 200 ticks.
            int extractionTime = JSONUtils.func_151208_a(json, "extraction_time", 200);

            return new ExtractorRecipe(recipeId, ingredient, result, extractionTime);
        }

        @Override
        @Nullable
        public ExtractorRecipe func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) {
            // Reads the ingredient, the result stack and the int in exactly the order the write
            // method below emits them; changing one side alone misaligns the stream.
            Ingredient ingredient = Ingredient.func_199566_b(buffer);

            ItemStack result = buffer.func_150791_c();
            int extractionTime = buffer.readInt();

            return new ExtractorRecipe(recipeId, ingredient, result, extractionTime);
        }

        @Override
        public void func_199427_a_(PacketBuffer buffer, ExtractorRecipe recipe) {
            recipe.ingredient.func_199564_a(buffer);

            buffer.func_150788_a(recipe.result);
            buffer.writeInt(recipe.extractionTime);
        }
    }
}
