/*
 * Defines a one-in, one-out recipe that matches when the first inventory slot satisfies a single
 * ingredient, along with its type marker and a serializer. The serializer builds instances either
 * from a JSON object with "ingredient" and "result" members or from a packet buffer. It writes
 * them back to a buffer in the same order it reads them.
 */
package com.lanvezo.intuitionadventure.compat;

import com.google.gson.JsonObject;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipe;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ExtractorRecipe implements IRecipe<IInventory> {
    private final ResourceLocation id;
    private final Ingredient input;
    private final ItemStack output;

    public ExtractorRecipe(ResourceLocation id, Ingredient input, ItemStack output) {
        this.id = id;
        this.input = input;
        this.output = output;
    }

    /**
     * Only slot 0 is tested, so any other slots in the inventory have no effect on matching.
     */
    @Override public boolean func_77569_a(IInventory inv, World worldIn) { return this.input.test(inv.func_70301_a(0)); }
    /**
     * Unlike func_77571_b below, which returns the stored output field itself, this passes the
     * output through func_77946_l first.
     */
    @Override public ItemStack func_77572_b(IInventory inv) { return this.output.func_77946_l(); }
    /**
     * Accepts every width and height, so grid size never rules this recipe out.
     */
    @Override public boolean func_194133_a(int width, int height) { return true; }
    @Override public ItemStack func_77571_b() { return this.output; }
    @Override public ResourceLocation func_199560_c() { return this.id; }
    @Override public IRecipeSerializer<?> func_199559_b() { return Serializer.INSTANCE; }
    @Override public IRecipeType<?> func_222127_g() { return Type.INSTANCE; }
    /**
     * Builds a new one-element list holding just the input on each call, and the JEI category
     * reads this list for its input slot.
     */
    @Override public NonNullList<Ingredient> func_192400_c() { NonNullList<Ingredient> list = NonNullList.func_191196_a(); list.add(this.input); return list; }

    /**
     * This is a shared singleton type, and its ID has the same path as the serializer's namespaced
     * ID.
     */
    public static class Type implements IRecipeType<ExtractorRecipe> {
        public static final Type INSTANCE = new Type();
        public static final String ID = "extraction";
    }

    public static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<ExtractorRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID = new ResourceLocation("intuitionadventure", "extraction");

        @Override
        public ExtractorRecipe func_199425_a_(ResourceLocation recipeId, JsonObject json) {
            Ingredient input = Ingredient.func_199802_a(JSONUtils.func_152754_s(json, "ingredient"));
            ItemStack output = ShapedRecipe.func_199798_a(JSONUtils.func_152754_s(json, "result"));
            return new ExtractorRecipe(recipeId, input, output);
        }

        @Override
        public ExtractorRecipe func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) {
            // Reads the input and then the output, the same order func_199427_a_ writes them in;
            // changing one side without the other would misread the buffer.
            Ingredient input = Ingredient.func_199566_b(buffer);
            ItemStack output = buffer.func_150791_c();
            return new ExtractorRecipe(recipeId, input, output);
        }

        @Override
        public void func_199427_a_(PacketBuffer buffer, ExtractorRecipe recipe) {
            recipe.input.func_199564_a(buffer);
            buffer.func_150788_a(recipe.output);
        }
    }
}
