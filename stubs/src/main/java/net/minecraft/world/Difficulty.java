// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD;
    public int func_151525_a() { return ordinal(); }
    public static Difficulty func_151523_a(int id) { return values()[Math.floorMod(id, 4)]; }
}
