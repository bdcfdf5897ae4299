package com.lanvezo.intuitionadventure.client.model;

import com.lanvezo.intuitionadventure.entity.KarmaHunterEntity;

import net.minecraft.client.renderer.entity.model.PlayerModel;

public class KarmaHunterModel extends PlayerModel<KarmaHunterEntity> {
    public KarmaHunterModel() {
        super(0.0F, false);
    }
}
