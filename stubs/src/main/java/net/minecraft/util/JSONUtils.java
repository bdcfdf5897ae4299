// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class JSONUtils {
    public static String func_151200_h(JsonObject json, String key) {
        JsonElement e = json.get(key);
        if (e == null || !e.isJsonPrimitive()) throw new JsonSyntaxException("Missing " + key + ", expected to find a string");
        return e.getAsString();
    }
    public static JsonObject func_152754_s(JsonObject json, String key) {
        JsonElement e = json.get(key);
        if (e == null || !e.isJsonObject()) throw new JsonSyntaxException("Missing " + key + ", expected to find a JsonObject");
        return e.getAsJsonObject();
    }
    /**
     * Skips the game's number check: a string "5" reads as 5 here; the game throws.
     */
    public static int func_151208_a(JsonObject json, String key, int fallback) { return json.has(key) ? json.get(key).getAsInt() : fallback; }
}
