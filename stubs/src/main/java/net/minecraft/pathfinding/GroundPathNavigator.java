// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class GroundPathNavigator extends PathNavigator {
    public GroundPathNavigator(MobEntity mob, World world) { super(mob, world); }
}
