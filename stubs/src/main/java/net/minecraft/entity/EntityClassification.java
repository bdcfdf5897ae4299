// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity;

public enum EntityClassification {
    MONSTER("monster", 70, false, false, 128), CREATURE("creature", 10, true, true, 128), AMBIENT("ambient", 15, true, false, 128),
    WATER_CREATURE("water_creature", 5, true, false, 128), WATER_AMBIENT("water_ambient", 20, true, false, 64), MISC("misc", -1, true, true, 128);
    /**
     * This stub keeps these private with no getters, unlike Minecraft's public accessors.
     */
    private final String name; private final int maxCount; private final boolean peaceful, animal; private final int despawnDistance;
    EntityClassification(String name, int maxCount, boolean peaceful, boolean animal, int despawnDistance) { this.name = name; this.maxCount = maxCount; this.peaceful = peaceful; this.animal = animal; this.despawnDistance = despawnDistance; }
}
