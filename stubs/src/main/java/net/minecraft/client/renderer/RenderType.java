// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

/** A named render type bound to a texture. */
public class RenderType {
    private final String name;
    private final ResourceLocation texture;
    private RenderType(String name, ResourceLocation texture) { this.name = name; this.texture = texture; }
    public static RenderType func_228638_b_(ResourceLocation texture) { return new RenderType("entity_cutout_no_cull", texture); }
    public static RenderType func_228644_e_(ResourceLocation texture) { return new RenderType("armor_cutout_no_cull", texture); }
    @Override public String toString() { return name + "[" + texture + "]"; }
}
