// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world.biome;

import java.util.Optional;
import net.minecraft.util.SoundEvent;

/** A biome's look and sound: fog/water/sky colours, optional foliage/grass colours, particles and sounds. */
public class BiomeAmbience {
    private final int fogColor, waterColor, waterFogColor, skyColor;
    private final Optional<Integer> foliageColor, grassColor;
    private final Optional<ParticleEffectAmbience> particle;
    private final Optional<SoundEvent> ambientSound;
    private final Optional<MoodSoundAmbience> moodSound;

    /**
     * The game's grass colour modifier, additions sound and music are not kept, and no getter
     * reads any field back.
     */
    private BiomeAmbience(Builder b) {
        fogColor = b.fogColor.orElseThrow(() -> new IllegalStateException("Missing 'fog' color."));
        waterColor = b.waterColor.orElseThrow(() -> new IllegalStateException("Missing 'water' color."));
        waterFogColor = b.waterFogColor.orElseThrow(() -> new IllegalStateException("Missing 'water fog' color."));
        skyColor = b.skyColor.orElseThrow(() -> new IllegalStateException("Missing 'sky' color."));
        foliageColor = b.foliageColor; grassColor = b.grassColor; particle = b.particle; ambientSound = b.ambientSound; moodSound = b.moodSound;
    }

    public static class Builder {
        private Optional<Integer> fogColor = Optional.empty(), waterColor = Optional.empty(), waterFogColor = Optional.empty(), skyColor = Optional.empty();
        private Optional<Integer> foliageColor = Optional.empty(), grassColor = Optional.empty();
        private Optional<ParticleEffectAmbience> particle = Optional.empty();
        private Optional<SoundEvent> ambientSound = Optional.empty();
        private Optional<MoodSoundAmbience> moodSound = Optional.empty();
        public Builder func_235239_a_(int c) { fogColor = Optional.of(c); return this; }
        public Builder func_235246_b_(int c) { waterColor = Optional.of(c); return this; }
        public Builder func_235248_c_(int c) { waterFogColor = Optional.of(c); return this; }
        public Builder func_242539_d(int c) { skyColor = Optional.of(c); return this; }
        public Builder func_242540_e(int c) { foliageColor = Optional.of(c); return this; }
        public Builder func_242541_f(int c) { grassColor = Optional.of(c); return this; }
        public Builder func_235244_a_(ParticleEffectAmbience p) { particle = Optional.of(p); return this; }
        public Builder func_235241_a_(SoundEvent s) { ambientSound = Optional.of(s); return this; }
        public Builder func_235243_a_(MoodSoundAmbience m) { moodSound = Optional.of(m); return this; }
        public BiomeAmbience func_235238_a_() { return new BiomeAmbience(this); }
    }
}
