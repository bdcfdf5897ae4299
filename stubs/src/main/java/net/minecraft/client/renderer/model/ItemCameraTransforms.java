// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.client.renderer.model;

public class ItemCameraTransforms {
    /**
     * Fewer values than the game's, so ordinals differ.
     */
    public enum TransformType { NONE, THIRD_PERSON_RIGHT_HAND, HEAD, GUI, GROUND }
}
