// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;

/** A biome's mob spawns: weighted spawner lists per classification. */
public class MobSpawnInfo {
    private final float creatureSpawnProbability;
    private final Map<EntityClassification, List<Spawners>> spawners;

    public MobSpawnInfo(float creatureSpawnProbability, Map<EntityClassification, List<Spawners>> spawners) {
        this.creatureSpawnProbability = creatureSpawnProbability;
        Map<EntityClassification, List<Spawners>> copy = new EnumMap<>(EntityClassification.class);
        for (EntityClassification c : EntityClassification.values()) copy.put(c, Collections.unmodifiableList(new ArrayList<>(spawners.getOrDefault(c, Collections.emptyList()))));
        this.spawners = copy;
    }
    public List<Spawners> func_242559_a(EntityClassification c) { return spawners.get(c); }
    public float func_242557_a() { return creatureSpawnProbability; }

    public static class Spawners {
        public final EntityType<?> field_242588_c;
        public final int field_242589_d, field_242590_e;
        public final int itemWeight;
        public Spawners(EntityType<?> type, int weight, int minCount, int maxCount) {
            field_242588_c = type; itemWeight = weight; field_242589_d = minCount; field_242590_e = maxCount;
        }
        @Override public String toString() { return field_242588_c + "*(" + field_242589_d + "-" + field_242590_e + "):" + itemWeight; }
    }

    public static class Builder {
        protected final Map<EntityClassification, List<Spawners>> field_242567_a = new EnumMap<>(EntityClassification.class);
        /**
         * No builder method here changes this value, so every stub MobSpawnInfo gets 0.1. The
         * game's builder can set it, and it also records spawn costs and whether players may spawn
         * in the biome.
         */
        protected float field_242570_d = 0.1F;
        public Builder() { for (EntityClassification c : EntityClassification.values()) field_242567_a.put(c, new ArrayList<>()); }
        public Builder func_242575_a(EntityClassification c, Spawners s) { field_242567_a.get(c).add(s); return this; }
        public MobSpawnInfo func_242577_b() { return new MobSpawnInfo(field_242570_d, field_242567_a); }
    }
}
