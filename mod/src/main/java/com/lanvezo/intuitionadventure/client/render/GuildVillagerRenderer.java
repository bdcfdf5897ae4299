/*
 * Draws the guild villager with GuildVillagerModel built at zero inflation, a 0.5 shadow and a
 * single texture shared by all instances. An extra layer renders the items the villager holds.
 */
package com.lanvezo.intuitionadventure.client.render;

import com.lanvezo.intuitionadventure.client.model.GuildVillagerModel;
import com.lanvezo.intuitionadventure.entity.GuildVillagerEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.util.ResourceLocation;

public class GuildVillagerRenderer extends MobRenderer<GuildVillagerEntity, GuildVillagerModel<GuildVillagerEntity>> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("intuitionadventure", "textures/entity/guild_villager.png");

    public GuildVillagerRenderer(EntityRendererManager renderManager) {
        super(renderManager, new GuildVillagerModel<>(0.0f), 0.5f);

        // Add the held item layer so items in hand are rendered
        this.func_177094_a(new HeldItemLayer<>(this));
    }

    @Override
    public ResourceLocation func_110775_a(GuildVillagerEntity entity) {
        return TEXTURE;
    }
}
