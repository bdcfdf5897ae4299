/*
 * Renders the stone dragon with its model and a fixed texture, enlarged twelvefold around the
 * entity.
 */
package com.lanvezo.intuitionadventure.client.render;

import com.lanvezo.intuitionadventure.client.model.StoneDragonModel;
import com.lanvezo.intuitionadventure.entity.StoneDragonEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

public class StoneDragonRenderer extends MobRenderer<StoneDragonEntity, StoneDragonModel> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("intuitionadventure", "textures/entity/stone_dragon.png");

    public StoneDragonRenderer(EntityRendererManager manager) {
        // The shadow radius is set to 12 to match the enlarged model.
        super(manager, new StoneDragonModel(), 12.0f); // বৃহদাকার শ্যাডো
    }

    @Override
    public ResourceLocation func_110775_a(StoneDragonEntity entity) {
        // Every stone dragon uses the same texture.
        return TEXTURE;
    }

    @Override
    protected void func_225620_a_(StoneDragonEntity entity, MatrixStack matrixStack, float partialTickTime) {
        // Runs the parent's scaling first, so the 12× factor multiplies whatever scale the parent
        // already applied.
        super.func_225620_a_(entity, matrixStack, partialTickTime);
        // Scales the matrix equally on all three axes, so a one-unit model box draws twelve units
        // across.
        matrixStack.func_227862_a_(12.0f, 12.0f, 12.0f); // প্রাচীন ড্রাগনের দানব সাইজ ১২ গুণ বড়
    }
}
