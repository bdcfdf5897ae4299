/*
 * Draws the abyssal wraith mob with AbyssalWraithModel, a 0.5 shadow size and one fixed texture
 * for every instance. ClientModEventSubscriber registers it through a constructor reference during
 * client setup.
 */
package com.lanvezo.intuitionadventure.client.render;

import com.lanvezo.intuitionadventure.client.model.AbyssalWraithModel;
import com.lanvezo.intuitionadventure.entity.AbyssalWraithEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

public class AbyssalWraithRenderer extends MobRenderer<AbyssalWraithEntity, AbyssalWraithModel> {
    // The ResourceLocation points to the texture file.
    protected static final ResourceLocation TEXTURE = new ResourceLocation("intuitionadventure", "textures/entity/abyssal_wraith.png");

    public AbyssalWraithRenderer(EntityRendererManager renderManager) {
        // One model instance is built per renderer and shared by every wraith drawn through it.
        super(renderManager, new AbyssalWraithModel(), 0.5f);
    }

    /**
     * Links the entity to its texture.
     */
    @Override
    public ResourceLocation func_110775_a(AbyssalWraithEntity entity) {
        return TEXTURE;
    }
}
