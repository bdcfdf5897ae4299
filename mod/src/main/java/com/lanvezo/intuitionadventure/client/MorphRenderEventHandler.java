/*
 * Draws a player as another living entity whenever the player's persistent data holds a non-empty
 * ActiveMorph id. On each pre-render event, one cached entity per id is looked up or created in
 * the player's world. The player's normal rendering is cancelled. The player's position, tick
 * count and a set of rotation and animation fields are copied onto the cached entity, which the
 * entity render manager then draws in the player's place. The cache is keyed only by morph id, so
 * players sharing a morph share one entity, and it is re-posed before each draw.
 */
package com.lanvezo.intuitionadventure.client;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "intuitionadventure", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MorphRenderEventHandler {

    /**
     * Keyed by morph id. Each value is created in the world of the player that first needed it.
     */
    private static final Map<String, LivingEntity> renderCache = new HashMap<>();

    @SubscribeEvent
    public static void onRenderPlayer(RenderPlayerEvent.Pre event) {
        PlayerEntity player = event.getPlayer();

        // Read from the player's persistent NBT. A missing key yields an empty id, and the player
        // is then rendered normally.
        String morphId = player.getPersistentData().func_74779_i("ActiveMorph");
        
        if (morphId != null && !morphId.isEmpty()) {
            renderCache.values().removeIf(e -> e.field_70170_p != player.field_70170_p); // those of a world left behind go with it
            LivingEntity toRender = renderCache.computeIfAbsent(morphId, id -> {
                // An id that EntityType.func_220327_a cannot resolve falls back to
                // EntityType.field_200784_X. The created entity is then cast to LivingEntity.
                Optional<EntityType<?>> type = EntityType.func_220327_a(id);
                return (LivingEntity) type.orElse(EntityType.field_200784_X).func_200721_a(player.field_70170_p);
            });

            if (toRender != null) {
                event.setCanceled(true);
                MatrixStack matrixStack = event.getMatrixStack();
                IRenderTypeBuffer buffer = event.getBuffers();
                int light = event.getLight();
                
                toRender.field_70173_aa = player.field_70173_aa; 
                toRender.func_70107_b(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_());
                toRender.field_70177_z = player.field_70177_z;
                toRender.field_70125_A = player.field_70125_A;
                toRender.field_70759_as = player.field_70759_as;
                toRender.field_70761_aq = player.field_70761_aq;
                toRender.field_70126_B = player.field_70126_B;
                toRender.field_70127_C = player.field_70127_C;
                toRender.field_82175_bq = player.field_82175_bq;
                toRender.field_70737_aN = player.field_70737_aN; 

                // Drawn at offset 0,0,0 with the event's matrix stack, buffers, light and partial
                // tick, so it takes the place the player model would have filled.
                Minecraft.func_71410_x().func_175598_ae().func_229084_a_(toRender, 0, 0, 0, player.field_70177_z, event.getPartialRenderTick(), matrixStack, buffer, light);
            }
        }
    }
}
