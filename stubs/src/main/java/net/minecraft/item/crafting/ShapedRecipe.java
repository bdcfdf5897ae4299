// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** A crafting recipe with a pattern (width x height ingredients) and a result; matches a square crafting grid. */
public class ShapedRecipe implements ICraftingRecipe {
    private final int field_77576_b, field_77577_c;
    private final NonNullList<Ingredient> field_77574_d;
    private final ItemStack field_77575_e;
    private final ResourceLocation field_199561_e;
    private final String field_194137_e;

    public ShapedRecipe(ResourceLocation id, String group, int width, int height, NonNullList<Ingredient> ingredients, ItemStack result) {
        this.field_199561_e = id; this.field_194137_e = group; this.field_77576_b = width; this.field_77577_c = height; this.field_77574_d = ingredients; this.field_77575_e = result;
    }

    @Override public ResourceLocation func_199560_c() { return field_199561_e; }
    @Override public IRecipeSerializer<?> func_199559_b() { return IRecipeSerializer.field_222157_a; }
    @Override public ItemStack func_77571_b() { return field_77575_e; }
    @Override public NonNullList<Ingredient> func_192400_c() { return field_77574_d; }
    @Override public boolean func_194133_a(int width, int height) { return width >= field_77576_b && height >= field_77577_c; }
    @Override public ItemStack func_77572_b(IInventory inv) { return func_77571_b().func_77946_l(); }

    /** The inventory is read as a square grid; the pattern (or its mirror) must fit somewhere in it with everything else empty. */
    @Override public boolean func_77569_a(IInventory inv, World world) {
        // The game takes width and height from the crafting inventory; here the side is the
        // rounded square root of the slot count, so 9 slots give 3 and 6 give 2.
        int side = (int) Math.round(Math.sqrt(inv.func_70302_i_()));
        for (int x = 0; x <= side - field_77576_b; x++)
            for (int y = 0; y <= side - field_77577_c; y++)
                if (matches(inv, side, x, y, true) || matches(inv, side, x, y, false)) return true;
        return false;
    }
    private boolean matches(IInventory inv, int side, int ox, int oy, boolean mirrored) {
        for (int i = 0; i < side; i++) {
            for (int j = 0; j < side; j++) {
                int k = i - ox, l = j - oy;
                Ingredient ing = Ingredient.field_193370_a;
                if (k >= 0 && l >= 0 && k < field_77576_b && l < field_77577_c)
                    ing = field_77574_d.get(mirrored ? field_77576_b - k - 1 + l * field_77576_b : k + l * field_77576_b);
                if (!ing.test(inv.func_70301_a(i + j * side))) return false;
            }
        }
        return true;
    }

    /** {"item": id, "count": n} to a stack. */
    public static ItemStack func_199798_a(JsonObject json) {
        String id = JSONUtils.func_151200_h(json, "item");
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) throw new JsonSyntaxException("Unknown item '" + id + "'");
        if (json.has("data")) throw new JsonSyntaxException("Disallowed data tag found");
        return new ItemStack(item, JSONUtils.func_151208_a(json, "count", 1));
    }

    public static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<ShapedRecipe> {
        @Override public ShapedRecipe func_199425_a_(ResourceLocation id, JsonObject json) {
            String group = json.has("group") ? JSONUtils.func_151200_h(json, "group") : "";
            Map<String, Ingredient> keys = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : JSONUtils.func_152754_s(json, "key").entrySet()) {
                if (e.getKey().length() != 1) throw new JsonSyntaxException("Invalid key entry: '" + e.getKey() + "' is an invalid symbol (must be 1 character only).");
                if (" ".equals(e.getKey())) throw new JsonSyntaxException("Invalid key entry: ' ' is a reserved symbol.");
                keys.put(e.getKey(), Ingredient.func_199802_a(e.getValue()));
            }
            keys.put(" ", Ingredient.field_193370_a);
            // Unlike the game, the pattern is not trimmed of blank outer rows and columns, no
            // limit of three rows or columns applies, and key symbols left unused in the pattern
            // are not rejected.
            JsonArray rows = json.getAsJsonArray("pattern");
            if (rows == null || rows.size() == 0) throw new JsonSyntaxException("Invalid pattern: empty pattern not allowed");
            int height = rows.size(), width = rows.get(0).getAsString().length();
            NonNullList<Ingredient> ingredients = NonNullList.func_191197_a(width * height, Ingredient.field_193370_a);
            for (int y = 0; y < height; y++) {
                String row = rows.get(y).getAsString();
                if (row.length() != width) throw new JsonSyntaxException("Invalid pattern: each row must be the same width");
                for (int x = 0; x < width; x++) {
                    Ingredient ing = keys.get(row.substring(x, x + 1));
                    if (ing == null) throw new JsonSyntaxException("Pattern references symbol '" + row.charAt(x) + "' but it's not defined in the key");
                    ingredients.set(x + width * y, ing);
                }
            }
            return new ShapedRecipe(id, group, width, height, ingredients, func_199798_a(JSONUtils.func_152754_s(json, "result")));
        }
        @Override public ShapedRecipe func_199426_a_(ResourceLocation id, PacketBuffer buffer) {
            int width = buffer.readInt(), height = buffer.readInt();
            String group = buffer.func_150789_c(32767);
            NonNullList<Ingredient> ingredients = NonNullList.func_191197_a(width * height, Ingredient.field_193370_a);
            for (int i = 0; i < ingredients.size(); i++) ingredients.set(i, Ingredient.func_199566_b(buffer));
            return new ShapedRecipe(id, group, width, height, ingredients, buffer.func_150791_c());
        }
        @Override public void func_199427_a_(PacketBuffer buffer, ShapedRecipe recipe) {
            buffer.writeInt(recipe.field_77576_b); buffer.writeInt(recipe.field_77577_c);
            buffer.func_180714_a(recipe.field_194137_e);
            for (Ingredient ing : recipe.field_77574_d) ing.func_199564_a(buffer);
            buffer.func_150788_a(recipe.field_77575_e);
        }
    }
}
