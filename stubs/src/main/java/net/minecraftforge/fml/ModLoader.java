// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.fml;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Forge's part of loading, as the game does it: finds every mod (a classpath root with META-INF/mods.toml),
 * constructs its @Mod class with a fresh mod bus, registers its @Mod.EventBusSubscriber classes on their buses,
 * fires the registries, then posts the attribute and setup events and runs the work they enqueue.
 * Loading happens once per JVM; later calls return the mods already loaded.
 */
public final class ModLoader {
    private static final Map<String, Object> MODS = new LinkedHashMap<>();
    private static final Map<String, IEventBus> MOD_BUSES = new LinkedHashMap<>();
    private static final List<Class<?>> SCANNED = new ArrayList<>();
    private static Dist dist;

    private ModLoader() {}

    public static Dist getDist() { return dist; }
    public static IEventBus getModEventBus(String modid) { return MOD_BUSES.get(modid); }
    /** Every class of the loaded mods (Forge's scan data, which other loaders such as JEI's search for their annotations). */
    public static List<Class<?>> getScannedClasses() { return SCANNED; }

    public static synchronized Map<String, Object> loadMods(Dist side) {
        if (dist != null) return MODS;
        dist = side;
        try {
            Class.forName("net.minecraft.block.Blocks");
            Class.forName("net.minecraft.item.Items");
            List<Class<?>> modClasses = new ArrayList<>();
            List<Class<?>> subscribers = new ArrayList<>();
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            for (Enumeration<URL> e = cl.getResources("META-INF/mods.toml"); e.hasMoreElements(); ) {
                for (String name : classNames(e.nextElement())) {
                    Class<?> c;
                    // Forge reads classes with a bytecode scanner instead of loading them; this
                    // stub loads each class uninitialized and silently drops any that fails to
                    // link or load.
                    try { c = Class.forName(name, false, cl); } catch (LinkageError | ClassNotFoundException ex) { continue; }
                    SCANNED.add(c);
                    if (c.isAnnotationPresent(Mod.class)) modClasses.add(c);
                    if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) subscribers.add(c);
                }
            }
            for (Class<?> modClass : modClasses) {
                String modid = modClass.getAnnotation(Mod.class).value();
                FMLJavaModLoadingContext.get().resetModEventBus();
                IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
                MOD_BUSES.put(modid, modBus);
                MODS.put(modid, modClass.getDeclaredConstructor().newInstance());
                for (Class<?> sub : subscribers) {
                    Mod.EventBusSubscriber ann = sub.getAnnotation(Mod.EventBusSubscriber.class);
                    // Forge binds a subscriber with no modid to the mod in its own file; here
                    // subscribers from all roots are pooled, so with two mods an unowned
                    // subscriber is registered once per mod.
                    String owner = ann.modid().isEmpty() ? modid : ann.modid();
                    if (owner.equals(modid) && Arrays.asList(ann.value()).contains(side)) ann.bus().bus().get().register(sub);
                }
            }
            for (IForgeRegistry<?> registry : ForgeRegistries.ORDER) postAll(new RegistryEvent.Register<>(registry));
            postAll(new EntityAttributeCreationEvent());
            for (IEventBus bus : MOD_BUSES.values()) {
                ParallelDispatchEvent common = new FMLCommonSetupEvent();
                bus.post(common);
                // Forge posts setup events to mods in parallel and runs the enqueued work after
                // all of them; here each bus is posted in turn and its work runs at once.
                common.runEnqueuedWork();
            }
            if (side == Dist.CLIENT) {
                postAll(new net.minecraftforge.client.event.ColorHandlerEvent.Item(net.minecraft.client.Minecraft.func_71410_x().func_184125_al()));
                for (IEventBus bus : MOD_BUSES.values()) {
                    ParallelDispatchEvent client = new FMLClientSetupEvent();
                    bus.post(client);
                    client.runEnqueuedWork();
                }
                net.minecraft.client.Minecraft.func_71410_x().func_213237_g();
            }
            return MODS;
        } catch (ReflectiveOperationException | IOException | URISyntaxException ex) {
            throw new RuntimeException("Mod loading failed", ex);
        }
    }

    private static void postAll(net.minecraftforge.eventbus.api.Event event) {
        for (IEventBus bus : MOD_BUSES.values()) bus.post(event);
    }

    private static List<String> classNames(URL modsToml) throws IOException, URISyntaxException {
        if ("jar".equals(modsToml.getProtocol())) {
            List<String> names = new ArrayList<>();
            try (JarFile jar = ((JarURLConnection) modsToml.openConnection()).getJarFile()) {
                for (Enumeration<JarEntry> en = jar.entries(); en.hasMoreElements(); ) {
                    String n = en.nextElement().getName();
                    if (n.endsWith(".class")) names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                }
            }
            return names;
        }
        Path root = Paths.get(modsToml.toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            return files.filter(p -> p.toString().endsWith(".class"))
                    .map(p -> root.relativize(p).toString().replace(File.separatorChar, '.'))
                    .map(n -> n.substring(0, n.length() - 6))
                    .collect(Collectors.toList());
        }
    }
}
