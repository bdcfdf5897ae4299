// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The recipes by id. On first use it loads every data/NAMESPACE/recipes/PATH.json found on the classpath through the
 * serializer registered under its "type" (recipes of unknown types are skipped with an error, as the game does).
 */
public class RecipeManager {
    private static final Logger LOGGER = LogManager.getLogger();
    private final Map<ResourceLocation, IRecipe<?>> recipes = new LinkedHashMap<>();
    private boolean loaded;

    private void ensureLoaded() {
        if (loaded) return;
        loaded = true;
        func_212853_a_(findRecipeJsons());
    }

    /** Applies recipe JSONs by id: each is read through its serializer and added (a bad one is logged and skipped). */
    public void func_212853_a_(Map<ResourceLocation, JsonElement> jsons) {
        loaded = true;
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
    public <C extends IInventory, T extends IRecipe<C>> List<T> func_215370_b(IRecipeType<T> type, C inv, World world) {
        return this.<C, T>ofType(type).filter(r -> r.func_77569_a(inv, world)).collect(Collectors.toList());
    }
    public Collection<IRecipe<?>> func_199510_b() { ensureLoaded(); return new ArrayList<>(recipes.values()); }

    // --- finding data/*/recipes/**.json on the classpath (folders and jars) ---
    private static Map<ResourceLocation, JsonElement> findRecipeJsons() {
        Map<ResourceLocation, JsonElement> out = new LinkedHashMap<>();
        Set<File> roots = new LinkedHashSet<>();
        try {
            Enumeration<URL> urls = RecipeManager.class.getClassLoader().getResources("data");
            while (urls.hasMoreElements()) {
                URL u = urls.nextElement();
                if ("file".equals(u.getProtocol())) roots.add(new File(u.toURI()).getParentFile());
                else if ("jar".equals(u.getProtocol())) roots.add(new File(new URL(u.getPath().substring(0, u.getPath().indexOf("!/"))).toURI()));
            }
        } catch (Exception e) { LOGGER.warn("Could not list classpath data folders", e); }
        for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) if (!entry.isEmpty()) roots.add(new File(entry));
        for (File root : roots) {
            try {
                if (root.isDirectory()) readFolder(root.toPath(), out);
                else if (root.isFile() && root.getName().endsWith(".jar")) readJar(root, out);
            } catch (IOException e) { LOGGER.warn("Could not read recipes from {}", root, e); }
        }
        return out;
    }
    private static ResourceLocation idOf(String relative) {
        // relative = data/<ns>/recipes/<path>.json
        String[] parts = relative.split("/", 4);
        if (parts.length < 4 || !parts[0].equals("data") || !parts[2].equals("recipes") || !parts[3].endsWith(".json")) return null;
        return new ResourceLocation(parts[1], parts[3].substring(0, parts[3].length() - 5));
    }
    private static void readFolder(Path root, Map<ResourceLocation, JsonElement> out) throws IOException {
        Path data = root.resolve("data");
        if (!Files.isDirectory(data)) return;
        try (Stream<Path> files = Files.walk(data)) {
            for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                ResourceLocation id = idOf(root.relativize(p).toString().replace(File.separatorChar, '/'));
                if (id != null && !out.containsKey(id)) try (Reader r = Files.newBufferedReader(p, StandardCharsets.UTF_8)) { out.put(id, new JsonParser().parse(r)); }
            }
        }
    }
    private static void readJar(File file, Map<ResourceLocation, JsonElement> out) throws IOException {
        try (JarFile jar = new JarFile(file)) {
            Enumeration<JarEntry> entries = jar.entries();
            while (entries.hasMoreElements()) {
                JarEntry e = entries.nextElement();
                ResourceLocation id = e.isDirectory() ? null : idOf(e.getName());
                if (id != null && !out.containsKey(id)) try (InputStream in = jar.getInputStream(e)) { out.put(id, new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8))); }
            }
        }
    }
}
