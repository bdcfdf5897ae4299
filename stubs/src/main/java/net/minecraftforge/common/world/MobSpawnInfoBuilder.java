// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.common.world;

import java.util.List;
import net.minecraft.entity.EntityClassification;
import net.minecraft.world.biome.MobSpawnInfo;

/** A mutable copy of a biome's spawns (for BiomeLoadingEvent). */
public class MobSpawnInfoBuilder extends MobSpawnInfo.Builder {
    /**
     * Spawn costs are not copied in this stub, unlike Forge.
     */
    public MobSpawnInfoBuilder(MobSpawnInfo orig) {
        for (EntityClassification c : EntityClassification.values()) field_242567_a.get(c).addAll(orig.func_242559_a(c));
        field_242570_d = orig.func_242557_a();
    }
    public List<MobSpawnInfo.Spawners> getSpawner(EntityClassification type) { return field_242567_a.get(type); }
}
