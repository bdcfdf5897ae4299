// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world.storage;

import net.minecraft.world.Difficulty;
import net.minecraft.world.GameRules;

/** A world's saved info: times, rules, difficulty. */
public interface IWorldInfo {
    long func_82573_f();
    long func_76073_f();
    GameRules func_82574_x();
    Difficulty func_176130_y();
}
