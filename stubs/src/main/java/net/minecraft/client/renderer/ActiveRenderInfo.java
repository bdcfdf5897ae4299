// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.client.renderer;

import net.minecraft.entity.Entity;
import net.minecraft.world.IBlockReader;

/** The camera: which entity the view is rendered from. */
public class ActiveRenderInfo {
    private Entity renderViewEntity;
    /**
     * Only the entity is kept; position and rotation are not computed.
     */
    public void func_216772_a(IBlockReader world, Entity renderViewEntity, boolean thirdPerson, boolean inverseView, float partialTicks) { this.renderViewEntity = renderViewEntity; }
    public Entity func_216773_g() { return renderViewEntity; }
}
