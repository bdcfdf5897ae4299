// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

public class RayTraceContext {
    /**
     * The game also has OUTLINE and VISUAL block modes and SOURCE_ONLY and ANY fluid modes.
     */
    public enum BlockMode { COLLIDER }
    public enum FluidMode { NONE }
    private final Vector3d start, end;
    private final BlockMode blockMode;
    private final FluidMode fluidMode;
    private final Entity entity;
    public RayTraceContext(Vector3d start, Vector3d end, BlockMode blockMode, FluidMode fluidMode, Entity entity) {
        this.start = start; this.end = end; this.blockMode = blockMode; this.fluidMode = fluidMode; this.entity = entity;
    }
    public Vector3d func_222253_b() { return start; }
    public Vector3d func_222250_a() { return end; }
    public BlockMode blockMode() { return blockMode; }
    public FluidMode fluidMode() { return fluidMode; }
    public Entity entity() { return entity; }
}
