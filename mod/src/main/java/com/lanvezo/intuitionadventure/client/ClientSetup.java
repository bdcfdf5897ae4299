/*
 * Registers client-only rendering and input once, when the mod-bus client setup event fires. Three
 * of the mod's entity types are each bound to a renderer factory, so the game builds their
 * renderers from these constructors. The mod's key bindings are then handed to the client
 * registry, which adds them to the game's key settings so they appear in the controls screen and
 * can be rebound.
 */
package com.lanvezo.intuitionadventure.client;

import com.lanvezo.intuitionadventure.client.render.GuildVillagerRenderer;
import com.lanvezo.intuitionadventure.client.render.LeviathanRenderer;
import com.lanvezo.intuitionadventure.client.render.VoidFeenedRenderer;
import com.lanvezo.intuitionadventure.entity.ModEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "intuitionadventure", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientSetup {
    
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {

        // Each entity type is read with get() at setup time, and its renderer is paired through a
        // constructor reference.
        RenderingRegistry.registerEntityRenderingHandler(ModEntities.VOID_FEENED.get(), VoidFeenedRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntities.LEVIATHAN.get(), LeviathanRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntities.GUILD_VILLAGER.get(), GuildVillagerRenderer::new);
        
        // Registering client keys
        ClientRegistry.registerKeyBinding(ModKeyBindings.T_KEY);
        ClientRegistry.registerKeyBinding(ModKeyBindings.G_KEY);
        ClientRegistry.registerKeyBinding(ModKeyBindings.P_KEY);
        ClientRegistry.registerKeyBinding(ModKeyBindings.L_KEY);
        ClientRegistry.registerKeyBinding(ModKeyBindings.H_KEY);
        ClientRegistry.registerKeyBinding(ModKeyBindings.K_KEY);
        ClientRegistry.registerKeyBinding(ModKeyBindings.B_KEY);

        // Both key groups are registered the same way. The blank line only separates them
        // visually.
        ClientRegistry.registerKeyBinding(ModKeyBindings.V_KEY);
        ClientRegistry.registerKeyBinding(ModKeyBindings.R_KEY);
        ClientRegistry.registerKeyBinding(ModKeyBindings.ZOOM_KEY);
    }
}
