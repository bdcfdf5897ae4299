// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package com.mojang.blaze3d.vertex;

/** Receives the vertices a model emits (addVertex). */
public interface IVertexBuilder {
    void func_225588_a_(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v, int packedOverlay, int packedLight, float normalX, float normalY, float normalZ);
}
