/*
 * Draws the karma hunter with KarmaHunterModel, a 0.5 shadow and one fixed texture. An armor layer
 * renders the equipment it wears over the body.
 */
package com.lanvezo.intuitionadventure.client.render;

import com.lanvezo.intuitionadventure.client.model.KarmaHunterModel;
import com.lanvezo.intuitionadventure.entity.KarmaHunterEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.util.ResourceLocation;

public class KarmaHunterRenderer extends MobRenderer<KarmaHunterEntity, KarmaHunterModel> {

    protected static final ResourceLocation TEXTURE = new ResourceLocation("intuitionadventure",
            "textures/entity/karma_hunter.png");

    public KarmaHunterRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn,
                new KarmaHunterModel(),
                0.5f);
        // The armor layer gets two biped shells inflated by 0.5 and 1.02. The larger one sits
        // outside the smaller one.
        this.func_177094_a(new BipedArmorLayer<>(this, new BipedModel<>(0.5f), new BipedModel<>(1.02f)));
    }

    // Links the entity to its texture
    @Override
    public ResourceLocation func_110775_a(KarmaHunterEntity entity) {
        return TEXTURE;
    }
}
