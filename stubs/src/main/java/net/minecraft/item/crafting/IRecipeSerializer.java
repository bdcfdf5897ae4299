// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;
import javax.annotation.Nullable;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** Reads recipes of one kind from JSON and from/to packets; the vanilla ones are registered in ForgeRegistries.RECIPE_SERIALIZERS. */
public interface IRecipeSerializer<T extends IRecipe<?>> extends IForgeRegistryEntry<IRecipeSerializer<?>> {
    /**
     * Only the shaped serializer here; the game registers one per recipe kind.
     */
    IRecipeSerializer<ShapedRecipe> field_222157_a = func_222156_a("crafting_shaped", new ShapedRecipe.Serializer());

    T func_199425_a_(ResourceLocation recipeId, JsonObject json);
    @Nullable T func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer);
    void func_199427_a_(PacketBuffer buffer, T recipe);

    static <S extends IRecipeSerializer<T>, T extends IRecipe<?>> S func_222156_a(String key, S serializer) {
        serializer.setRegistryName(new ResourceLocation("minecraft", key));
        ForgeRegistries.RECIPE_SERIALIZERS.register(serializer);
        return serializer;
    }
}
