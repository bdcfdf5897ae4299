// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world.biome;

import net.minecraft.util.SoundEvent;

public class MoodSoundAmbience {
    private final SoundEvent sound;
    private final int tickDelay, searchExtent;
    private final double offset;
    public MoodSoundAmbience(SoundEvent sound, int tickDelay, int searchExtent, double offset) { this.sound = sound; this.tickDelay = tickDelay; this.searchExtent = searchExtent; this.offset = offset; }
}
