// Stand-in for Minecraft 1.16.5 / Forge 36 (ForgeIngameGui): not the game's code; only what the mod calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.common.MinecraftForge;

/** The in-game HUD: draws no vanilla element itself; posts RenderGameOverlayEvent.Post after each element, ALL last. */
public class IngameGui extends AbstractGui {
    protected final Minecraft field_73839_d;
    public IngameGui(Minecraft mc) { this.field_73839_d = mc; }
    public void func_238445_a_(MatrixStack matrixStack, float partialTicks) {
        RenderGameOverlayEvent parent = new RenderGameOverlayEvent(matrixStack, partialTicks, field_73839_d.func_228018_at_());
        // Forge also posts Pre before each element; here only Post.
        for (ElementType type : ElementType.values()) if (type != ElementType.ALL) MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(matrixStack, parent, type));
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(matrixStack, parent, ElementType.ALL));
    }
}
