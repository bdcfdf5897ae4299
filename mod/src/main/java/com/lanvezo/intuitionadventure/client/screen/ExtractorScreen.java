/*
 * Draws the extractor menu background from flat fills only. One panel fill in 0xFFC6C6C6 covers
 * the screen's rectangle, then an 18-pixel square in 0xFF8B8B8B sits under each slot of the
 * container.
 */
package com.lanvezo.intuitionadventure.client.screen;

import com.lanvezo.intuitionadventure.tileentity.container.ExtractorContainer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.util.text.ITextComponent;

public class ExtractorScreen extends ContainerScreen<ExtractorContainer> {

    public ExtractorScreen(ExtractorContainer container, PlayerInventory playerInventory, ITextComponent title) {
        super(container, playerInventory, title);
    }

    @Override
    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY) {
        // Panel, then a frame behind every slot (input, the 3x3 outputs and the player's inventory)
        func_238467_a_(matrixStack, this.field_147003_i, this.field_147009_r, this.field_147003_i + this.field_146999_f, this.field_147009_r + this.field_147000_g, 0xFFC6C6C6);
        for (Slot slot : this.field_147002_h.field_75151_b) {
            // Slot positions are relative to the panel corner, so the corner offsets are added. A
            // slot at (26, 35) with the corner at (100, 50) gets a frame from (125, 84) to (143,
            // 102), one pixel wider than the 16-pixel item on each side.
            int x = this.field_147003_i + slot.field_75223_e;
            int y = this.field_147009_r + slot.field_75221_f;
            func_238467_a_(matrixStack, x - 1, y - 1, x + 17, y + 17, 0xFF8B8B8B);
        }
    }
}
