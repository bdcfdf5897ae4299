// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V> implements IForgeRegistryEntry<V> {
    private ResourceLocation registryName;
    /**
     * Forge throws if a name is already set; this stub replaces it silently.
     */
    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) { registryName = name; return (V) this; }
    public final V setRegistryName(String name) { return setRegistryName(new ResourceLocation(name)); }
    public final V setRegistryName(String modid, String name) { return setRegistryName(new ResourceLocation(modid, name)); }
    public final ResourceLocation getRegistryName() { return registryName; }
}
