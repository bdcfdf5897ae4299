// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.particles;

public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData {
    public BasicParticleType(String name) { super(name); }
}
