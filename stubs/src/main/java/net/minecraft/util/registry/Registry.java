// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.util.registry;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.structure.IStructurePieceType;
import net.minecraftforge.registries.ForgeRegistries;

/** A registry: values by id, in registration order. */
public class Registry<T> implements Iterable<T> {
    public static final ResourceLocation field_239734_c_ = new ResourceLocation("root");
    public static final RegistryKey<Registry<DimensionType>> field_239698_ad_ = RegistryKey.func_240904_a_(new ResourceLocation("dimension_type"));
    public static final RegistryKey<Registry<World>> field_239699_ae_ = RegistryKey.func_240904_a_(new ResourceLocation("dimension"));
    public static final RegistryKey<Registry<Biome>> field_239720_u_ = RegistryKey.func_240904_a_(new ResourceLocation("worldgen/biome"));
    public static final Registry<IStructurePieceType> field_218362_C = new Registry<>(new ResourceLocation("structure_piece"));
    public static final Registry<IRecipeType<?>> field_218367_H = new Registry<>(new ResourceLocation("recipe_type"));
    /** The item registry; items live in Forge's registry, missing ids give the default (air). */
    public static final Registry<Item> field_212630_s = new Registry<Item>(new ResourceLocation("item")) {
        @Override public Item func_82594_a(ResourceLocation id) {
            Item item = id == null ? null : ForgeRegistries.ITEMS.getValue(id);
            return item != null ? item : ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft", "air"));
        }
        // A null item gives null here; the game's defaulted item registry gives air's id for a
        // value it does not hold.
        @Override public ResourceLocation func_177774_c(Item value) { return value == null ? null : value.getRegistryName(); }
        @Override public Iterator<Item> iterator() { return ForgeRegistries.ITEMS.iterator(); }
    };

    private final ResourceLocation name;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();

    public Registry(ResourceLocation name) { this.name = name; }

    public static <V, T extends V> T func_218322_a(Registry<V> registry, ResourceLocation id, T value) { return registry.register(id, value); }

    public <V extends T> V register(ResourceLocation id, V value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + name);
        byId.put(id, value);
        return value;
    }
    public T func_82594_a(ResourceLocation id) { return byId.get(id); }
    public ResourceLocation func_177774_c(T value) {
        for (Map.Entry<ResourceLocation, T> e : byId.entrySet()) if (e.getValue() == value) return e.getKey();
        return null;
    }
    public ResourceLocation getName() { return name; }
    @Override public Iterator<T> iterator() { return byId.values().iterator(); }
}
