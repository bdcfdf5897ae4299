// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD;
    public int func_151525_a() { return ordinal(); }
}
