/*
 * Client-only screen that draws a fixed 256x256 background texture centered in the window, a gold
 * title near its top, and up to two item icons with white labels. Each icon is drawn only when its
 * registered item is present. The centered origin is recomputed on every draw, so the layout
 * follows the window size, and no state is kept beyond the texture location and the fixed size.
 * The base class's drawing runs last, so any widgets appear on top of the panel.
 */
package com.lanvezo.intuitionadventure.client.gui;

import com.lanvezo.intuitionadventure.item.ModItems;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class IntuitionGuideScreen extends Screen {
    /**
     * Texture in the mod's namespace; the draw call copies its top-left 256x256 region, since u
     * and v are 0.
     */
    private static final ResourceLocation BACKGROUND = new ResourceLocation("intuitionadventure", "textures/gui/grimoire_background.png");

    private final int xSize = 256;
    private final int ySize = 256;

    public IntuitionGuideScreen() {
        super(new StringTextComponent("Intuition Adventures Grimoire"));
    }

    @Override
    public boolean func_231177_au__() { // Método de pausa
        // Returns a constant true; the KarmaHunterEditScreen override of the same method returns
        // false.
        return true;
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(matrixStack);

        // Forzamos el color a blanco antes de dibujar la textura
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);

        // Dibuja el fondo
        this.field_230706_i_.func_110434_K().func_110577_a(BACKGROUND);
        // Centering example: when field_230708_k_ is 427, x = (427 - 256) / 2 = 85, and integer
        // division drops the half pixel. If that value is below 256, x goes negative and the panel
        // runs past the left edge.
        int x = (this.field_230708_k_ - this.xSize) / 2;
        int y = (this.field_230709_l_ - this.ySize) / 2;

        this.func_238474_b_(matrixStack, x, y, 0, 0, this.xSize, this.ySize);

        // Dibuja el título CENTRADO en la página
        // Render the title
        func_238472_a_(matrixStack, this.field_230712_o_, this.field_230704_d_, this.field_230708_k_ / 2, y + 20, 0xFFD700);

        // --- DIBUJAMOS LOS ÍTEMS ---
        // Draw the registered items with their labels
        if (ModItems.EXTRACTOR.isPresent()) {
            this.field_230707_j_.func_180450_b(new ItemStack(ModItems.EXTRACTOR.get()), x + 30, y + 60);
            func_238476_c_(matrixStack, this.field_230712_o_, "The Extractor", x + 55, y + 65, 0xFFFFFF);
        }

        if (ModItems.VOID_FIEND_SHARD.isPresent()) {
            this.field_230707_j_.func_180450_b(new ItemStack(ModItems.VOID_FIEND_SHARD.get()), x + 30, y + 100);
            func_238476_c_(matrixStack, this.field_230712_o_, "Void Fiend Shard", x + 55, y + 105, 0xFFFFFF);
        }

        // Called after the custom drawing, so widgets are layered above the background and labels.
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks); // Renders all widgets (buttons, etc.)
    }
}
