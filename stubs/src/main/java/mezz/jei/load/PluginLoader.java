// Stand-in for JEI 7 (Minecraft 1.16.5): not JEI's code; only what the mod calls.
package mezz.jei.load;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IGuiItemStackGroup;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoader;
import org.apache.logging.log4j.LogManager;

/**
 * Runs the plugins' registration (categories, then recipes, then catalysts) and keeps what they registered:
 * categories by uid, recipes and catalysts per category uid. Also the JEI-side objects the plugins are handed.
 */
public class PluginLoader {
    public final Map<ResourceLocation, IRecipeCategory<?>> recipeCategories = new LinkedHashMap<>();
    public final Map<ResourceLocation, List<Object>> recipes = new LinkedHashMap<>();
    public final Map<ResourceLocation, List<Object>> catalysts = new LinkedHashMap<>();
    public final IJeiHelpers jeiHelpers = () -> new GuiHelper();

    /** JEI's start: makes every @JeiPlugin class of the loaded mods and runs their registration. */
    public PluginLoader() { this(getModPlugins()); }
    public static List<IModPlugin> getModPlugins() {
        List<IModPlugin> plugins = new ArrayList<>();
        for (Class<?> c : ModLoader.getScannedClasses()) {
            if (!c.isAnnotationPresent(JeiPlugin.class) || !IModPlugin.class.isAssignableFrom(c)) continue;
            try { plugins.add((IModPlugin) c.getDeclaredConstructor().newInstance()); }
            catch (ReflectiveOperationException | LinkageError e) { LogManager.getLogger().error("Failed to load: {}", c.getName(), e); }
        }
        return plugins;
    }

    public PluginLoader(List<IModPlugin> plugins) {
        IRecipeCategoryRegistration categoryRegistration = new IRecipeCategoryRegistration() {
            @Override public void addRecipeCategories(IRecipeCategory<?>... categories) {
                for (IRecipeCategory<?> c : categories) {
                    if (recipeCategories.containsKey(c.getUid())) throw new IllegalArgumentException("A RecipeCategory with uid \"" + c.getUid() + "\" has already been registered.");
                    recipeCategories.put(c.getUid(), c);
                }
            }
            @Override public IJeiHelpers getJeiHelpers() { return jeiHelpers; }
        };
        IRecipeRegistration recipeRegistration = (list, uid) -> {
            if (!recipeCategories.containsKey(uid)) throw new IllegalArgumentException("No recipe category registered for uid " + uid);
            recipes.computeIfAbsent(uid, k -> new ArrayList<>()).addAll(list);
        };
        IRecipeCatalystRegistration catalystRegistration = (ingredient, uids) -> {
            for (ResourceLocation uid : uids) catalysts.computeIfAbsent(uid, k -> new ArrayList<>()).add(ingredient);
        };
        // Only categories, recipes and catalysts are registered here, in that order. JEI 7 also
        // calls other plugin hooks, such as registerItemSubtypes, registerGuiHandlers and
        // onRuntimeAvailable, and this stub never calls them.
        for (IModPlugin p : plugins) p.registerCategories(categoryRegistration);
        for (IModPlugin p : plugins) p.registerRecipes(recipeRegistration);
        for (IModPlugin p : plugins) p.registerRecipeCatalysts(catalystRegistration);
    }

    /** A drawable of a texture region, or of one ingredient (16x16). */
    public static class Drawable implements IDrawable {
        public final ResourceLocation texture; public final Object ingredient; public final int u, v, width, height;
        Drawable(ResourceLocation texture, Object ingredient, int u, int v, int width, int height) { this.texture = texture; this.ingredient = ingredient; this.u = u; this.v = v; this.width = width; this.height = height; }
    }

    public static class GuiHelper implements IGuiHelper {
        @Override public IDrawable createDrawable(ResourceLocation rl, int u, int v, int width, int height) { return new Drawable(rl, null, u, v, width, height); }
        @Override public <V> IDrawable createDrawableIngredient(V ingredient) { return new Drawable(null, ingredient, 0, 0, 16, 16); }
    }

    /** What setIngredients fills: inputs and outputs per ingredient type (Ingredient inputs become their matching stacks). */
    public static class Ingredients implements IIngredients {
        private final Map<IIngredientType<?>, List<List<?>>> inputs = new LinkedHashMap<>(), outputs = new LinkedHashMap<>();
        private final IIngredientType<ItemStack> itemType;
        public Ingredients(IIngredientType<ItemStack> itemType) { this.itemType = itemType; }
        @Override public void setInputIngredients(List<Ingredient> list) {
            List<List<?>> slots = new ArrayList<>();
            for (Ingredient ingredient : list) slots.add(Arrays.asList(ingredient.func_193365_a()));
            inputs.put(itemType, slots);
        }
        @Override public <O> void setOutput(IIngredientType<O> type, O output) { List<List<?>> l = new ArrayList<>(); l.add(Arrays.asList(output)); outputs.put(type, l); }
        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override public <T> List<List<T>> getInputs(IIngredientType<T> type) { return (List) inputs.getOrDefault(type, new ArrayList<>()); }
        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override public <T> List<List<T>> getOutputs(IIngredientType<T> type) { return (List) outputs.getOrDefault(type, new ArrayList<>()); }
    }

    /** What setRecipe fills: slots (input flag, position) and the stacks shown in each. */
    public static class RecipeLayout implements IRecipeLayout, IGuiItemStackGroup {
        public static final class Slot { public final boolean input; public final int x, y; public final List<ItemStack> stacks = new ArrayList<>(); Slot(boolean input, int x, int y) { this.input = input; this.x = x; this.y = y; } }
        public final Map<Integer, Slot> slots = new LinkedHashMap<>();
        private final IIngredientType<ItemStack> itemType;
        public RecipeLayout(IIngredientType<ItemStack> itemType) { this.itemType = itemType; }
        @Override public IGuiItemStackGroup getItemStacks() { return this; }
        @Override public void init(int slotIndex, boolean input, int x, int y) { slots.put(slotIndex, new Slot(input, x, y)); }
        @Override public void set(int slotIndex, ItemStack stack) { Slot s = slots.get(slotIndex); if (s == null) throw new IllegalArgumentException("slot " + slotIndex + " is not initialized"); s.stacks.clear(); if (stack != null) s.stacks.add(stack); }
        /** Fills the initialized input slots with the inputs in order, then the output slots with the outputs. */
        @Override public void set(IIngredients ingredients) {
            List<List<ItemStack>> in = ingredients.getInputs(itemType), out = ingredients.getOutputs(itemType);
            int i = 0, o = 0;
            for (Slot s : slots.values()) {
                List<List<ItemStack>> from = s.input ? in : out;
                int idx = s.input ? i++ : o++;
                if (idx < from.size()) { s.stacks.clear(); s.stacks.addAll(from.get(idx)); }
            }
        }
    }
}
