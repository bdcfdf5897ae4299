// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class FlyingPathNavigator extends PathNavigator {
    public FlyingPathNavigator(MobEntity mob, World world) { super(mob, world); }
    @Override protected double func_241851_n_() { return 1.0D; }
}
