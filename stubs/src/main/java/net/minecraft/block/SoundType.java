// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.block;

public class SoundType {
    public static final SoundType field_185848_a = new SoundType(1.0F, 1.0F); // WOOD
    public static final SoundType field_185849_b = new SoundType(1.0F, 1.0F); // GROUND
    public static final SoundType field_185850_c = new SoundType(1.0F, 1.0F); // PLANT
    public static final SoundType field_185851_d = new SoundType(1.0F, 1.0F); // STONE
    public static final SoundType field_185852_e = new SoundType(1.0F, 1.5F); // METAL
    public static final SoundType field_185853_f = new SoundType(1.0F, 1.0F); // GLASS
    public static final SoundType field_185855_h = new SoundType(1.0F, 1.0F); // SAND
    private final float volume, pitch;
    /**
     * Only volume and pitch here; the game's also hold sound events.
     */
    public SoundType(float volume, float pitch) { this.volume = volume; this.pitch = pitch; }
}
