/*
 * Draws the magic bolt as a flat sprite using the client's item renderer.
 */
package com.lanvezo.intuitionadventure.client.render;

import com.lanvezo.intuitionadventure.entity.MagicBoltEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;

public class MagicBoltRenderer extends SpriteRenderer<MagicBoltEntity> {
    public MagicBoltRenderer(EntityRendererManager renderManagerIn) {
        // Takes the item renderer from the running client instance, so it can only be built once
        // the client is up.
        super(renderManagerIn, Minecraft.func_71410_x().func_175599_af());
    }
}
