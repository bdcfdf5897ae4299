// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.Heightmap;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class EntitySpawnPlacementRegistry {
    private static final Map<EntityType<?>, Entry> REGISTRY = new HashMap<>();
    private static class Entry {
        final Heightmap.Type heightmap; final PlacementType placement; final IPlacementPredicate<?> predicate;
        Entry(Heightmap.Type heightmap, PlacementType placement, IPlacementPredicate<?> predicate) { this.heightmap = heightmap; this.placement = placement; this.predicate = predicate; }
    }
    public static <T extends MobEntity> void func_209343_a(EntityType<T> type, PlacementType placement, Heightmap.Type heightmap, IPlacementPredicate<T> predicate) {
        // The message names the type by its translation key here; the game prints its registry id.
        if (REGISTRY.put(type, new Entry(heightmap, placement, predicate)) != null) throw new IllegalStateException("Duplicate registration for type " + type);
    }
    public static PlacementType func_209344_a(EntityType<?> type) { Entry e = REGISTRY.get(type); return e == null ? PlacementType.NO_RESTRICTIONS : e.placement; }
    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean func_223515_a(EntityType<T> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random random) {
        Entry e = REGISTRY.get(type);
        return e == null || ((IPlacementPredicate<T>) e.predicate).test(type, world, reason, pos, random);
    }
    public enum PlacementType { ON_GROUND, IN_WATER, NO_RESTRICTIONS }
    @FunctionalInterface
    public interface IPlacementPredicate<T extends Entity> { boolean test(EntityType<T> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random random); }
}
