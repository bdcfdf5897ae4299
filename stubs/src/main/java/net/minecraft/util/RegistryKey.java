// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.util.registry.Registry;

/** Interned key: one instance per (registry, id), so keys compare with ==. */
public class RegistryKey<T> {
    private static final Map<String, RegistryKey<?>> KEYS = new ConcurrentHashMap<>();
    private final ResourceLocation registryName;
    private final ResourceLocation location;

    private RegistryKey(ResourceLocation registryName, ResourceLocation location) { this.registryName = registryName; this.location = location; }

    public static <T> RegistryKey<T> func_240903_a_(RegistryKey<? extends Registry<T>> parent, ResourceLocation location) { return create(parent.location, location); }
    public static <T> RegistryKey<Registry<T>> func_240904_a_(ResourceLocation location) { return create(Registry.field_239734_c_, location); }
    @SuppressWarnings("unchecked")
    private static <T> RegistryKey<T> create(ResourceLocation parent, ResourceLocation location) {
        return (RegistryKey<T>) KEYS.computeIfAbsent(parent + ":" + location, k -> new RegistryKey<T>(parent, location));
    }
    public ResourceLocation func_240901_a_() { return location; }
    public ResourceLocation getRegistryName() { return registryName; }
    @Override public String toString() { return "ResourceKey[" + registryName + " / " + location + "]"; }
}
