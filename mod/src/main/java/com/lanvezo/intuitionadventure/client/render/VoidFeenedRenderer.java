/*
 * Renders the void feened mob with the void_feened model and a single fixed texture.
 */
package com.lanvezo.intuitionadventure.client.render;

import com.lanvezo.intuitionadventure.client.model.void_feened;
import com.lanvezo.intuitionadventure.entity.VoidFeenedEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

public class VoidFeenedRenderer extends MobRenderer<VoidFeenedEntity, void_feened> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("intuitionadventure",
            "textures/entity/void_feened.png");

    public VoidFeenedRenderer(EntityRendererManager renderManagerIn) {
        // Creates one model instance for the renderer, with a shadow radius of 0.5.
        super(renderManagerIn, new void_feened(), 0.5f);
    }

    @Override
    public ResourceLocation func_110775_a(VoidFeenedEntity entity) {
        // Returns the same texture for every void feened entity.
        return TEXTURE;
    }
}
