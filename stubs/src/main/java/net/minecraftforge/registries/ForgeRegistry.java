// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Objects by id, in registration order. */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();

    public ForgeRegistry(ResourceLocation name) { this.name = name; }

    @Override public ResourceLocation getRegistryName() { return name; }
    @Override public void register(V value) {
        ResourceLocation id = value.getRegistryName();
        if (id == null) throw new IllegalArgumentException("Registry entry without a name in " + name);
        if (byId.containsKey(id)) throw new IllegalArgumentException("Duplicate registration of " + id + " in " + name);
        byId.put(id, value);
    }
    @Override public boolean containsKey(ResourceLocation key) { return byId.containsKey(key); }
    /**
     * A missing key gives null here; Forge gives the registry's default value, if one is set.
     */
    @Override public V getValue(ResourceLocation key) { return byId.get(key); }
    /**
     * This gives the entry's own name even when it was never registered here.
     */
    @Override public ResourceLocation getKey(V value) { return value.getRegistryName(); }
    @Override public Set<ResourceLocation> getKeys() { return byId.keySet(); }
    @Override public Collection<V> getValues() { return new ArrayList<>(byId.values()); }
    @Override public Iterator<V> iterator() { return getValues().iterator(); }
}
