// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.util.registry;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;

/** The built-in worldgen registries. */
public class WorldGenRegistries {
    public static final Registry<ConfiguredSurfaceBuilder<?>> field_243651_c = new Registry<>(new ResourceLocation("worldgen/configured_surface_builder"));

    public static <V, T extends V> T func_243664_a(Registry<V> registry, ResourceLocation id, T value) { return registry.register(id, value); }
}
