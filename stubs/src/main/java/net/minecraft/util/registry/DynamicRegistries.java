// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.RegistryKey;

/** The registries a server loads with its data (e.g. biomes after BiomeLoadingEvent). */
public class DynamicRegistries {
    private final Map<RegistryKey<?>, Registry<?>> registries = new HashMap<>();
    @SuppressWarnings("unchecked")
    public <E> Registry<E> func_243612_b(RegistryKey<? extends Registry<E>> key) {
        // Unknown keys get an empty registry here; the game throws.
        return (Registry<E>) registries.computeIfAbsent(key, k -> new Registry<E>(k.func_240901_a_()));
    }
}
