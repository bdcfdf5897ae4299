// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;

public class GameSettings {
    public boolean field_74326_T;
    public boolean field_74319_N;
    public final KeyBinding field_74314_A = new KeyBinding("key.jump", 32, "key.categories.movement");
    public final KeyBinding field_228046_af_ = new KeyBinding("key.sneak", 340, "key.categories.movement");
    /**
     * The game's list holds every binding, not just these two.
     */
    public KeyBinding[] field_74324_K = {field_74314_A, field_228046_af_};
}
