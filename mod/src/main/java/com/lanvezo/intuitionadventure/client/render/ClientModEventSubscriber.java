/*
 * Sets up client-only visuals during client setup. It binds the extractor container type to a
 * screen factory and binds six mod entity types to their renderer constructors. It listens on the
 * mod bus and only loads on the client side.
 */
package com.lanvezo.intuitionadventure.client.render;

import com.lanvezo.intuitionadventure.client.screen.ExtractorScreen;
import com.lanvezo.intuitionadventure.entity.ModEntities;
import com.lanvezo.intuitionadventure.tileentity.container.ModContainers;

import net.minecraft.client.gui.ScreenManager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "intuitionadventure", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEventSubscriber {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Screen registration is enqueued as deferred work
        event.enqueueWork(() -> {
            // Each time the container opens, the factory builds a new ExtractorScreen from the
            // container, the player inventory and the title.
            ScreenManager.func_216911_a(ModContainers.EXTRACTOR_CONTAINER.get(), (container, playerInventory, title) -> {
                return new ExtractorScreen(container, playerInventory, title);
            });
        });

        // Register the Entity Renderers
        // This links the EntityType to its Renderer class
        RenderingRegistry.registerEntityRenderingHandler(ModEntities.ABYSSAL_WRAITH.get(), AbyssalWraithRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntities.LEVIATHAN.get(), LeviathanRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntities.KARMA_HUNTER.get(), KarmaHunterRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntities.STONE_DRAGON.get(), StoneDragonRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntities.VOID_FEENED.get(), VoidFeenedRenderer::new);
        // Each .get() needs its entity type to be registered already. The renderer constructors
        // are stored here and called later with the renderer manager.
        RenderingRegistry.registerEntityRenderingHandler(ModEntities.MAGIC_BOLT.get(), MagicBoltRenderer::new);
    }
}
