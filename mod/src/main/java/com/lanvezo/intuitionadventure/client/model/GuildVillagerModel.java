package com.lanvezo.intuitionadventure.client.model;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;

// Humanoid model with arms, so the held item layer can draw the villager's tool
public class GuildVillagerModel<T extends LivingEntity> extends BipedModel<T> {
    /**
     * modelSize is handed unchanged to BipedModel; no parts of its own are added.
     */
    public GuildVillagerModel(float modelSize) {
        super(modelSize);
    }
}
