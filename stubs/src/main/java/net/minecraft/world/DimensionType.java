// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world;

import net.minecraft.util.ResourceLocation;

/** A dimension's type (here: its id and the few properties a dimension json gives). */
public class DimensionType {
    public static final ResourceLocation field_242710_a = new ResourceLocation("overworld");
    private final ResourceLocation id;
    private final boolean hasSkyLight, hasCeiling;
    public DimensionType(ResourceLocation id, boolean hasSkyLight, boolean hasCeiling) { this.id = id; this.hasSkyLight = hasSkyLight; this.hasCeiling = hasCeiling; }
    public ResourceLocation getId() { return id; }
}
