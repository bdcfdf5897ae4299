// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.event.world;

import javax.annotation.Nullable;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.eventbus.api.Event;

/** Posted for each biome as it is loaded; its spawns and generation can be changed. */
public class BiomeLoadingEvent extends Event {
    private final ResourceLocation name;
    /**
     * Forge has setters for the climate, category, depth, scale and effects; this stub has only
     * getters, so these keep the values passed to the constructor.
     */
    private Biome.Climate climate;
    private Biome.Category category;
    private float depth, scale;
    private BiomeAmbience effects;
    private final BiomeGenerationSettingsBuilder gen;
    private final MobSpawnInfoBuilder spawns;

    public BiomeLoadingEvent(@Nullable ResourceLocation name, Biome.Climate climate, Biome.Category category, float depth, float scale, BiomeAmbience effects, BiomeGenerationSettingsBuilder gen, MobSpawnInfoBuilder spawns) {
        this.name = name; this.climate = climate; this.category = category; this.depth = depth; this.scale = scale; this.effects = effects; this.gen = gen; this.spawns = spawns;
    }
    @Nullable public ResourceLocation getName() { return name; }
    public Biome.Climate getClimate() { return climate; }
    public Biome.Category getCategory() { return category; }
    public float getDepth() { return depth; }
    public float getScale() { return scale; }
    public BiomeAmbience getEffects() { return effects; }
    public BiomeGenerationSettingsBuilder getGeneration() { return gen; }
    public MobSpawnInfoBuilder getSpawns() { return spawns; }
}
