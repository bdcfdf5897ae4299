// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world.biome;

import net.minecraft.particles.IParticleData;

public class ParticleEffectAmbience {
    private final IParticleData particle;
    private final float probability;
    public ParticleEffectAmbience(IParticleData particle, float probability) { this.particle = particle; this.probability = probability; }
}
