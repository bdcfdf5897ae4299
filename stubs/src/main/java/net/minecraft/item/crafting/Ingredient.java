// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The stacks a recipe slot accepts; a stack matches when its item is one of them. */
public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient field_193370_a = new Ingredient(new ItemStack[0]);
    private final ItemStack[] field_193371_b;

    protected Ingredient(ItemStack[] stacks) { this.field_193371_b = stacks; }

    public ItemStack[] func_193365_a() { return field_193371_b; }
    public boolean func_203189_d() { return field_193371_b.length == 0; }
    @Override public boolean test(@Nullable ItemStack stack) {
        if (stack == null) return false;
        if (field_193371_b.length == 0) return stack.func_190926_b();
        for (ItemStack s : field_193371_b) if (s.func_77973_b() == stack.func_77973_b()) return true;
        return false;
    }

    public static Ingredient func_199804_a(IItemProvider... items) {
        List<ItemStack> l = new ArrayList<>();
        for (IItemProvider p : items) { ItemStack s = new ItemStack(p); if (!s.func_190926_b()) l.add(s); }
        return func_193369_a(l.toArray(new ItemStack[0]));
    }
    public static Ingredient func_193369_a(ItemStack... stacks) {
        ItemStack[] a = Arrays.stream(stacks).filter(s -> !s.func_190926_b()).toArray(ItemStack[]::new);
        return a.length == 0 ? field_193370_a : new Ingredient(a);
    }

    public void func_199564_a(PacketBuffer buffer) {
        buffer.writeInt(field_193371_b.length);
        for (ItemStack s : field_193371_b) buffer.func_150788_a(s);
    }
    public static Ingredient func_199566_b(PacketBuffer buffer) {
        int n = buffer.readInt();
        ItemStack[] a = new ItemStack[n];
        for (int i = 0; i < n; i++) a[i] = buffer.func_150791_c();
        return func_193369_a(a);
    }

    /** {"item": id} or an array of those. */
    public static Ingredient func_199802_a(@Nullable JsonElement json) {
        if (json == null || json.isJsonNull()) throw new JsonSyntaxException("Item cannot be null");
        if (json.isJsonObject()) return func_193369_a(stackOf(json.getAsJsonObject()));
        if (json.isJsonArray()) {
            JsonArray arr = json.getAsJsonArray();
            if (arr.size() == 0) throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
            List<ItemStack> l = new ArrayList<>();
            for (JsonElement e : arr) { if (!e.isJsonObject()) throw new JsonSyntaxException("Expected item to be an object"); l.add(stackOf(e.getAsJsonObject())); }
            return func_193369_a(l.toArray(new ItemStack[0]));
        }
        throw new JsonSyntaxException("Expected item to be object or array of objects");
    }
    private static ItemStack stackOf(JsonObject json) {
        // Rejects tag entries; the game's ingredients also accept {"tag": id} and then match every
        // item in that tag.
        if (json.has("tag")) throw new JsonParseException("Item tags are not supported here: " + json.get("tag"));
        ResourceLocation id = new ResourceLocation(JSONUtils.func_151200_h(json, "item"));
        Item item = ForgeRegistries.ITEMS.getValue(id);
        if (item == null) throw new JsonSyntaxException("Unknown item '" + id + "'");
        return new ItemStack(item);
    }
}
