// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.biome.Biome;

/** The overworld biome lists per climate that the world generator picks from (by weight). */
public class BiomeManager {
    public enum BiomeType { DESERT, DESERT_LEGACY, WARM, COOL, ICY }
    private static final Map<BiomeType, List<BiomeEntry>> BIOMES = new EnumMap<>(BiomeType.class);
    private static final List<RegistryKey<Biome>> OVERWORLD = new ArrayList<>();
    static { for (BiomeType t : BiomeType.values()) BIOMES.put(t, new ArrayList<>()); }

    public static class BiomeEntry {
        private final RegistryKey<Biome> key;
        public final int itemWeight;
        public BiomeEntry(RegistryKey<Biome> key, int weight) { this.key = key; this.itemWeight = weight; }
        public RegistryKey<Biome> getKey() { return key; }
        public int getWeight() { return itemWeight; }
    }

    public static void addBiome(BiomeType type, BiomeEntry entry) { BIOMES.get(type).add(entry); }
    public static ImmutableList<BiomeEntry> getBiomes(BiomeType type) { return ImmutableList.copyOf(BIOMES.get(type)); }
}
