/*
 * Renders the leviathan mob with the leviathan model and a single fixed texture.
 */
package com.lanvezo.intuitionadventure.client.render;

import com.lanvezo.intuitionadventure.client.model.leviathan;
import com.lanvezo.intuitionadventure.entity.LeviathanEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

public class LeviathanRenderer extends MobRenderer<LeviathanEntity, leviathan> {
    /**
     * The texture is resolved from the intuitionadventure namespace and shared by every leviathan.
     */
    protected static final ResourceLocation TEXTURE = new ResourceLocation("intuitionadventure", "textures/entity/leviathan.png");

    public LeviathanRenderer(EntityRendererManager renderManagerIn) {
        // The third argument is the shadow radius, set to 2 for this large mob.
        super(renderManagerIn, new leviathan(), 2f); // Bigger shadow
    }

    @Override
    public ResourceLocation func_110775_a(LeviathanEntity entity) {
        // Returns the same texture for every entity, whatever its state.
        return TEXTURE;
    }
}
