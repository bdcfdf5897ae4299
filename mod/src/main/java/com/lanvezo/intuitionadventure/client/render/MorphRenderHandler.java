/*
 * Replaces the way a player is drawn with a mob chosen by name. Before each player render it reads
 * the player's stored morph id. If the id names a known entity type, it builds a fresh entity of
 * that type in the player's world, copies several player values onto it, cancels the normal player
 * draw and renders that entity in its place.
 */
package com.lanvezo.intuitionadventure.client.render;

import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "intuitionadventure", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MorphRenderHandler {

    @SubscribeEvent
    public static void onPlayerRender(RenderPlayerEvent.Pre event) {
        PlayerEntity player = event.getPlayer();
        String currentMorph = getActiveMorph(player);

        // A missing or empty key and the literal "none" both mean no morph.
        if (!currentMorph.equals("none")) {
            Optional<EntityType<?>> type = EntityType.func_220327_a(currentMorph);
            if (type.isPresent()) {
                // A new entity is created on every render call, so nothing is kept between frames.
                Entity renderEntity = type.get().func_200721_a(player.field_70170_p);
                if (renderEntity != null) {
                    // The normal draw is cancelled only after creation succeeds. An unknown id or
                    // a null entity therefore falls back to the normal player model.
                    event.setCanceled(true);
                    renderEntity.func_70107_b(player.func_226277_ct_(), player.func_226278_cu_(),
                            player.func_226281_cx_());
                    renderEntity.field_70177_z = player.field_70177_z;
                    renderEntity.field_70125_A = player.field_70125_A;
                    renderEntity.func_226284_e_(player.func_213453_ef());

                    Minecraft.func_71410_x().func_175598_ae().func_229084_a_(
                            renderEntity,
                            0, 0, 0,
                            player.field_70177_z,
                            event.getPartialRenderTick(),
                            event.getMatrixStack(),
                            event.getBuffers(),
                            event.getLight());
                }
            }
        }
    }

    private static String getActiveMorph(PlayerEntity player) {
        String morph = player.getPersistentData().func_74779_i("ActiveMorph");
        return morph.isEmpty() ? "none" : morph;
    }
}
