// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Cancelable;

/** Posted around drawing a player; cancelling Pre skips the player's own drawing. */
public abstract class RenderPlayerEvent extends PlayerEvent {
    private final float partialRenderTick;
    private final MatrixStack stack;
    private final IRenderTypeBuffer buffers;
    private final int light;
    /**
     * Unlike Forge's event, this one is built without a PlayerRenderer and has no getRenderer.
     */
    public RenderPlayerEvent(PlayerEntity player, float partialRenderTick, MatrixStack stack, IRenderTypeBuffer buffers, int light) {
        super(player);
        this.partialRenderTick = partialRenderTick; this.stack = stack; this.buffers = buffers; this.light = light;
    }
    public float getPartialRenderTick() { return partialRenderTick; }
    public MatrixStack getMatrixStack() { return stack; }
    public IRenderTypeBuffer getBuffers() { return buffers; }
    public int getLight() { return light; }

    @Cancelable
    public static class Pre extends RenderPlayerEvent {
        public Pre(PlayerEntity player, float partialRenderTick, MatrixStack stack, IRenderTypeBuffer buffers, int light) { super(player, partialRenderTick, stack, buffers, light); }
    }
}
