// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    /**
     * Does nothing; the game loads and binds the texture.
     */
    public void func_110577_a(ResourceLocation resource) {}
}
