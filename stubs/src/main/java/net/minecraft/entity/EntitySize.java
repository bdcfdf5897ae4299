// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity;

public class EntitySize {
    public final float field_220315_a; // width
    public final float field_220316_b; // height
    public final boolean field_220317_c; // fixed
    public EntitySize(float width, float height, boolean fixed) { field_220315_a = width; field_220316_b = height; field_220317_c = fixed; }
    public static EntitySize func_220314_b(float width, float height) { return new EntitySize(width, height, false); }
    public static EntitySize func_220311_c(float width, float height) { return new EntitySize(width, height, true); }
    @Override public String toString() { return "EntityDimensions w=" + field_220315_a + ", h=" + field_220316_b + ", fixed=" + field_220317_c; }
}
