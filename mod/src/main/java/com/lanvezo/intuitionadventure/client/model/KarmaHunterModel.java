package com.lanvezo.intuitionadventure.client.model;

import com.lanvezo.intuitionadventure.entity.KarmaHunterEntity;

import net.minecraft.client.renderer.entity.model.PlayerModel;

public class KarmaHunterModel extends PlayerModel<KarmaHunterEntity> {
    /**
     * The no-argument form is the same as calling the other constructor with 0.0F.
     */
    public KarmaHunterModel() {
        super(0.0F, false);
    }

    // Hereda todo el modelo humanoid base de vanilla
    public KarmaHunterModel(float modelSize) {
        super(modelSize, false); // false = no usa modelo de Alex (slim arms)
    }
}
