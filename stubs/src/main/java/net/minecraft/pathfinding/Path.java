// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.pathfinding;

import net.minecraft.util.math.BlockPos;

import java.util.ArrayList;
import java.util.List;

/** A list of points to walk through, and how far along it the mob is. */
public class Path {
    private final List<BlockPos> points;
    private final BlockPos target;
    private final boolean reachesTarget;
    private int currentPathIndex;
    public Path(List<BlockPos> points, BlockPos target, boolean reachesTarget) { this.points = new ArrayList<>(points); this.target = target; this.reachesTarget = reachesTarget; }
    public void func_75875_a() { ++currentPathIndex; }
    public boolean func_75879_b() { return currentPathIndex >= points.size(); }
    public int func_75874_d() { return points.size(); }
    public BlockPos func_242948_g() { return points.get(currentPathIndex); }
    @Override public String toString() { return "Path(length=" + points.size() + ")"; }
}
