// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The server: the overworld plus one world per data/NS/dimension/NAME.json on the classpath (its flat layers as the
 * generator), biomes loaded through BiomeLoadingEvent, and the tick loop with its tick events.
 */
public class MinecraftServer {
    private final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList(this);
    private final DynamicRegistries registries = new DynamicRegistries();
    private final long seed;
    private final net.minecraft.item.crafting.RecipeManager recipeManager = new net.minecraft.item.crafting.RecipeManager();
    private final net.minecraft.world.gen.feature.template.TemplateManager templateManager = new net.minecraft.world.gen.feature.template.TemplateManager();
    private int tickCounter;
    private boolean running = true;

    public MinecraftServer() { this(0L); }

    /**
     * Startup happens in the constructor: worlds come from classpath dimension JSON, not saved
     * world settings as in the game, and WorldEvent.Load is posted for each before it returns.
     */
    public MinecraftServer(long seed) {
        this.seed = seed;
        net.minecraftforge.fml.server.ServerLifecycleHooks.handleServerAboutToStart(this);
        loadBiomes();
        worlds.put(World.field_234918_g_, new ServerWorld(this, World.field_234918_g_, new DimensionType(DimensionType.field_242710_a, true, false), new ChunkGenerator()));
        for (Map.Entry<ResourceLocation, JsonObject> e : readData("dimension").entrySet()) {
            RegistryKey<World> key = RegistryKey.func_240903_a_(Registry.field_239699_ae_, e.getKey());
            if (worlds.containsKey(key)) continue;
            ServerWorld world = new ServerWorld(this, key, dimensionType(e.getValue()), generator(e.getValue()));
            Biome biome = biome(e.getValue());
            if (biome != null) world.setBiome(null, biome);
            worlds.put(key, world);
        }
        for (ServerWorld w : worlds.values()) MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(w));
    }

    public long getSeed() { return seed; }
    public net.minecraft.item.crafting.RecipeManager func_199529_aN() { return recipeManager; }
    public net.minecraft.world.gen.feature.template.TemplateManager func_240792_aT_() { return templateManager; }
    @Nullable public ServerWorld func_71218_a(RegistryKey<World> key) { return worlds.get(key); }
    public ServerWorld func_241755_D_() { return worlds.get(World.field_234918_g_); }
    /**
     * A copy made at call time, missing worlds added later; the game returns a live view of its
     * world map.
     */
    public Iterable<ServerWorld> func_212370_w() { return Collections.unmodifiableCollection(new ArrayList<>(worlds.values())); }
    public PlayerList func_184103_al() { return playerList; }
    public DynamicRegistries func_244267_aX() { return registries; }

    /** One server tick: ServerTickEvent START, per world WorldTickEvent START / world tick / WorldTickEvent END, ServerTickEvent END. */
    public void func_71217_p(BooleanSupplier hasTimeLeft) {
        // Only worlds tick between the events; the game's tick also ticks the network and player
        // list and autosaves.
        tickCounter++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        for (ServerWorld w : new ArrayList<>(worlds.values())) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, w));
            w.func_72835_b(hasTimeLeft);
            MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, w));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    /** Stops the server: saves every world's data, then posts WorldEvent.Save and WorldEvent.Unload for each. */
    public void func_71263_m(boolean waitForServer) {
        // waitForServer is ignored and saving happens at once; in the game this call only flags
        // the server to stop, and saving and unloading come later in shutdown.
        if (!running) return;
        running = false;
        for (ServerWorld w : worlds.values()) {
            w.func_217481_x().func_212775_b();
            MinecraftForge.EVENT_BUS.post(new WorldEvent.Save(w));
            MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(w));
        }
    }

    /** Each registered biome is loaded through BiomeLoadingEvent into this server's biome registry (the registered one stays unchanged). */
    private void loadBiomes() {
        Registry<Biome> loaded = registries.func_243612_b(Registry.field_239720_u_);
        for (Biome b : ForgeRegistries.BIOMES.getValues()) {
            BiomeGenerationSettingsBuilder gen = new BiomeGenerationSettingsBuilder(b.func_242440_e());
            MobSpawnInfoBuilder spawns = new MobSpawnInfoBuilder(b.func_242433_b());
            BiomeLoadingEvent event = new BiomeLoadingEvent(b.getRegistryName(), b.getClimate(), b.func_201856_r(), b.func_185355_j(), b.func_185360_m(), b.func_235089_q_(), gen, spawns);
            MinecraftForge.EVENT_BUS.post(event);
            Biome result = new Biome(event.getClimate(), event.getCategory(), event.getDepth(), event.getScale(), event.getEffects(), gen.func_242508_a(), spawns.func_242577_b());
            result.setRegistryName(b.getRegistryName());
            loaded.register(b.getRegistryName(), result);
        }
    }

    private static DimensionType dimensionType(JsonObject dim) {
        JsonElement type = dim.get("type");
        // Only has_skylight and has_ceiling are read, skylight defaulting on; the game requires
        // every dimension type field.
        if (type == null || !type.isJsonPrimitive()) return new DimensionType(DimensionType.field_242710_a, true, false);
        ResourceLocation id = new ResourceLocation(type.getAsString());
        JsonObject json = readData("dimension_type").get(id);
        boolean sky = json == null || !json.has("has_skylight") || json.get("has_skylight").getAsBoolean();
        boolean ceiling = json != null && json.has("has_ceiling") && json.get("has_ceiling").getAsBoolean();
        return new DimensionType(id, sky, ceiling);
    }

    /** The flat generator's biome, as loaded by this server. */
    @Nullable private Biome biome(JsonObject dim) {
        try {
            // Any missing or mistyped field gives null, so setBiome is skipped.
            String id = dim.getAsJsonObject("generator").getAsJsonObject("settings").get("biome").getAsString();
            return registries.func_243612_b(Registry.field_239720_u_).func_82594_a(new ResourceLocation(id));
        } catch (RuntimeException ex) { return null; }
    }

    private static ChunkGenerator generator(JsonObject dim) {
        List<BlockState> layers = new ArrayList<>();
        try {
            JsonObject gen = dim.getAsJsonObject("generator");
            // Other generator types, and JSON missing or mistyping a field, leave fewer or no
            // layers rather than failing as in the game.
            if (gen != null && "minecraft:flat".equals(gen.get("type").getAsString())) {
                JsonArray arr = gen.getAsJsonObject("settings").getAsJsonArray("layers");
                for (JsonElement el : arr) {
                    JsonObject layer = el.getAsJsonObject();
                    Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(layer.get("block").getAsString()));
                    int height = layer.has("height") ? layer.get("height").getAsInt() : 1;
                    if (block == null) continue;
                    for (int i = 0; i < height; i++) layers.add(block.func_176223_P());
                }
            }
        } catch (RuntimeException ignored) { }
        return new ChunkGenerator(layers);
    }

    /** Every data/NS/FOLDER/NAME.json on the classpath, by id NS:NAME. */
    public static Map<ResourceLocation, JsonObject> readData(String folder) {
        // Not a game method; ids sort by their string form, a later classpath root replaces an
        // earlier entry with the same id, and only jar and file roots are scanned.
        Map<ResourceLocation, JsonObject> out = new TreeMap<>((a, b) -> a.toString().compareTo(b.toString()));
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            if (cl == null) cl = MinecraftServer.class.getClassLoader();
            for (Enumeration<URL> e = cl.getResources("data"); e.hasMoreElements(); ) {
                URL url = e.nextElement();
                if ("jar".equals(url.getProtocol())) {
                    try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                        for (Enumeration<JarEntry> en = jar.entries(); en.hasMoreElements(); ) {
                            JarEntry je = en.nextElement();
                            String[] parts = je.getName().split("/");
                            if (parts.length == 4 && parts[0].equals("data") && parts[2].equals(folder) && parts[3].endsWith(".json")) {
                                try (InputStream in = jar.getInputStream(je)) { put(out, parts[1], parts[3], in); }
                            }
                        }
                    }
                } else if ("file".equals(url.getProtocol())) {
                    Path root = Paths.get(url.toURI());
                    try (Stream<Path> nss = Files.list(root)) {
                        for (Path ns : nss.collect(Collectors.toList())) {
                            Path dir = ns.resolve(folder);
                            if (!Files.isDirectory(dir)) continue;
                            try (Stream<Path> files = Files.list(dir)) {
                                for (Path f : files.collect(Collectors.toList())) {
                                    String n = f.getFileName().toString();
                                    if (!n.endsWith(".json")) continue;
                                    try (InputStream in = Files.newInputStream(f)) { put(out, ns.getFileName().toString(), n, in); }
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException | java.net.URISyntaxException ex) {
            throw new RuntimeException("Reading data/*/" + folder + " failed", ex);
        }
        return out;
    }

    private static void put(Map<ResourceLocation, JsonObject> out, String ns, String file, InputStream in) {
        JsonElement json = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
        if (json.isJsonObject()) out.put(new ResourceLocation(ns, file.substring(0, file.length() - 5)), json.getAsJsonObject());
    }
}
