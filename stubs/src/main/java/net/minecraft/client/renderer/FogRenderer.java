// Stand-in for Minecraft 1.16.5 / Forge 36: not the game's code; only what the mod calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.client.world.ClientWorld;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.common.MinecraftForge;

/** Sets a frame's fog: the colour (after FogColors), then the density (FogDensity's when cancelled, else a linear range), then RenderFogEvent. */
public class FogRenderer {
    public enum FogType { FOG_TERRAIN }
    /** The fog colour of the last frame; the game starts from the sky's colour, the stand-in from a clear day's. */
    public static float field_205093_c, field_205094_d, field_205095_e;

    public static void func_228371_a_(ActiveRenderInfo info, float partialTicks, ClientWorld world, int renderDistance, float bossColorModifier) {
        EntityViewRenderEvent.FogColors event = new EntityViewRenderEvent.FogColors(info, partialTicks, 0.7529412F, 0.84705883F, 1.0F);
        MinecraftForge.EVENT_BUS.post(event);
        field_205093_c = event.getRed(); field_205094_d = event.getGreen(); field_205095_e = event.getBlue();
    }
    public static void func_228372_a_(ActiveRenderInfo info, FogType fogType, float farPlaneDistance, boolean nearFog, float partialTicks) {
        EntityViewRenderEvent.FogDensity density = new EntityViewRenderEvent.FogDensity(info, partialTicks, 0.1F);
        // Water, lava, blindness and nearFog are ignored; the game changes the range for them.
        if (MinecraftForge.EVENT_BUS.post(density)) RenderSystem.fogDensity(density.getDensity());
        else { RenderSystem.fogDensity(-1.0F); RenderSystem.fogStart(farPlaneDistance * 0.75F); RenderSystem.fogEnd(farPlaneDistance); }
        MinecraftForge.EVENT_BUS.post(new EntityViewRenderEvent.RenderFogEvent(info, partialTicks));
    }
}
