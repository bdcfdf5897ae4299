// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/** Posted while the camera view is set up: fog colour, fog density, fog range. */
public abstract class EntityViewRenderEvent extends Event {
    private final ActiveRenderInfo info;
    /**
     * The partial-tick argument is dropped in this stub; Forge keeps it and returns it from
     * getRenderPartialTicks.
     */
    public EntityViewRenderEvent(ActiveRenderInfo info, double renderPartialTicks) { this.info = info; }
    public ActiveRenderInfo getInfo() { return info; }

    public static class RenderFogEvent extends EntityViewRenderEvent {
        public RenderFogEvent(ActiveRenderInfo info, float partialTicks) { super(info, partialTicks); }
    }

    /** Cancel to use the density set here instead of the game's. */
    @Cancelable
    public static class FogDensity extends EntityViewRenderEvent {
        private float density;
        public FogDensity(ActiveRenderInfo info, float partialTicks, float density) { super(info, partialTicks); this.density = density; }
        public float getDensity() { return density; }
        public void setDensity(float density) { this.density = density; }
    }

    public static class FogColors extends EntityViewRenderEvent {
        private float red, green, blue;
        public FogColors(ActiveRenderInfo info, float partialTicks, float red, float green, float blue) { super(info, partialTicks); this.red = red; this.green = green; this.blue = blue; }
        public float getRed() { return red; }
        public float getGreen() { return green; }
        public float getBlue() { return blue; }
        public void setRed(float red) { this.red = red; }
        public void setGreen(float green) { this.green = green; }
        public void setBlue(float blue) { this.blue = blue; }
    }
}
