// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world.biome;

/** Adders of vanilla feature sets. The stand-in has none of vanilla's features, so these add nothing. */
public class DefaultBiomeFeatures {
    public static void func_243738_d(BiomeGenerationSettings.Builder b) {}
    public static void func_243742_f(BiomeGenerationSettings.Builder b) {}
    public static void func_243750_j(BiomeGenerationSettings.Builder b) {}
}
