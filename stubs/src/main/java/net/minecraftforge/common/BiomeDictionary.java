// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.biome.Biome;

/** Biome types (tags) per biome key. */
public class BiomeDictionary {
    private static final Map<RegistryKey<Biome>, Set<Type>> TYPES = new HashMap<>();

    public static final class Type {
        private static final Map<String, Type> BY_NAME = new HashMap<>();
        public static final Type SAVANNA = get("SAVANNA"), JUNGLE = get("JUNGLE"), SPOOKY = get("SPOOKY"), MUSHROOM = get("MUSHROOM"),
            MAGICAL = get("MAGICAL"), RARE = get("RARE"), OCEAN = get("OCEAN"), RIVER = get("RIVER"), MESA = get("MESA"), FOREST = get("FOREST"),
            PLAINS = get("PLAINS"), SWAMP = get("SWAMP"), BEACH = get("BEACH"), VOID = get("VOID"), OVERWORLD = get("OVERWORLD"),
            NETHER = get("NETHER"), END = get("END");
        private final String name;
        private Type(String name) { this.name = name; }
        public String getName() { return name; }
        /**
         * Ignores subTypes, while Forge's getType also records them for a new type.
         */
        public static Type getType(String name, Type... subTypes) { return get(name.toUpperCase(java.util.Locale.ROOT)); }
        private static Type get(String name) { return BY_NAME.computeIfAbsent(name, Type::new); }
        @Override public String toString() { return name; }
    }

    public static void addTypes(RegistryKey<Biome> biome, Type... types) {
        Set<Type> set = TYPES.computeIfAbsent(biome, k -> new LinkedHashSet<>());
        Collections.addAll(set, types);
    }
    public static Set<Type> getTypes(RegistryKey<Biome> biome) { return Collections.unmodifiableSet(TYPES.getOrDefault(biome, Collections.emptySet())); }
    /**
     * Builds a new modifiable set each call, while Forge returns an unmodifiable set.
     */
    public static Set<RegistryKey<Biome>> getBiomes(Type type) {
        Set<RegistryKey<Biome>> out = new LinkedHashSet<>();
        for (Map.Entry<RegistryKey<Biome>, Set<Type>> e : TYPES.entrySet()) if (e.getValue().contains(type)) out.add(e.getKey());
        return out;
    }
}
