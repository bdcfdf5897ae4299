// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.inventory.IInventory;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The recipes by id. On first use it loads every data/NAMESPACE/recipes/NAME.json on the classpath (MinecraftServer.readData) through the
 * serializer registered under its "type" (recipes of unknown types are skipped with an error, as the game does).
 */
public class RecipeManager {
    private static final Logger LOGGER = LogManager.getLogger();
    private final Map<ResourceLocation, IRecipe<?>> recipes = new LinkedHashMap<>();
    private boolean loaded;

    private void ensureLoaded() {
        if (loaded) return;
        loaded = true;
        // Loads on first use here; the game fills its recipes when data packs load.
        func_212853_a_(new LinkedHashMap<>(MinecraftServer.readData("recipes")));
    }

    /** Applies recipe JSONs by id: each is read through its serializer and added (a bad one is logged and skipped). */
    public void func_212853_a_(Map<ResourceLocation, JsonElement> jsons) {
        loaded = true;
        // Recipes already held stay; the game's reload replaces them.
        for (Map.Entry<ResourceLocation, JsonElement> e : jsons.entrySet()) {
            try {
                IRecipe<?> r = func_215377_a(e.getKey(), e.getValue().getAsJsonObject());
                recipes.put(r.func_199560_c(), r);
            } catch (RuntimeException ex) {
                LOGGER.error("Parsing error loading recipe {}", e.getKey(), ex);
            }
        }
        LOGGER.info("Loaded {} recipes", recipes.size());
    }

    public static IRecipe<?> func_215377_a(ResourceLocation id, JsonObject json) {
        IRecipeType<?> touch = IRecipeType.field_222149_a; // vanilla types and serializers exist before the first look-up
        IRecipeSerializer<?> touch2 = IRecipeSerializer.field_222157_a;
        String type = JSONUtils.func_151200_h(json, "type");
        IRecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(type));
        if (serializer == null) throw new JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'");
        return serializer.func_199425_a_(id, json);
    }

    /** Adds the recipes (replacing those with the same id). */
    public void func_223389_a(Iterable<IRecipe<?>> newRecipes) {
        ensureLoaded();
        // Old recipes stay and a repeated id overwrites; the game swaps in this set alone and
        // throws on a duplicate id.
        for (IRecipe<?> r : newRecipes) recipes.put(r.func_199560_c(), r);
    }

    @SuppressWarnings("unchecked")
    private <C extends IInventory, T extends IRecipe<C>> Stream<T> ofType(IRecipeType<T> type) {
        ensureLoaded();
        return recipes.values().stream().filter(r -> r.func_222127_g() == type).map(r -> (T) r);
    }
    public <C extends IInventory, T extends IRecipe<C>> Optional<T> func_215371_a(IRecipeType<T> type, C inv, World world) {
        return this.<C, T>ofType(type).filter(r -> r.func_77569_a(inv, world)).findFirst();
    }
    public Collection<IRecipe<?>> func_199510_b() { ensureLoaded(); return new ArrayList<>(recipes.values()); }
}
