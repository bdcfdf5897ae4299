/*
 * Editor screen tied to one KarmaHunterEntity. It is opened through the static open helper, which
 * hands a new editor to the Minecraft instance. On setup it places two 200-wide buttons centered
 * on the middle of the window. Each draw paints the dark background, then the title 20 px from the
 * top, then the buttons through the base class.
 */
package com.lanvezo.intuitionadventure.client.gui;

import com.lanvezo.intuitionadventure.entity.KarmaHunterEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.StringTextComponent;

public class KarmaHunterEditScreen extends Screen {
    private final KarmaHunterEntity karmaHunter;

    public KarmaHunterEditScreen(KarmaHunterEntity karmaHunter) {
        super(new StringTextComponent("Karma Hunter Editor"));
        this.karmaHunter = karmaHunter;
    }

    /** Opens the editor for the hunter; kept here so that a server can load the entity without the client's classes. */
    public static void open(KarmaHunterEntity karmaHunter) {
        Minecraft.func_71410_x().func_147108_a(new KarmaHunterEditScreen(karmaHunter));
    }

    @Override
    protected void func_231160_c_() {
        super.func_231160_c_();
        // Buttons are laid out from the window center. The first spans centerY - 24 to centerY - 4
        // and the second centerY + 4 to centerY + 24, leaving an 8 px gap. With centerX at 213,
        // both run from x 113 to 313.
        int centerX = this.field_230708_k_ / 2;
        int centerY = this.field_230709_l_ / 2;

        // Botones todavía sin acción asignada
        this.func_230480_a_(new Button(centerX - 100, centerY - 24, 200, 20, new StringTextComponent("Customize"), b -> {}));
        this.func_230480_a_(new Button(centerX - 100, centerY + 4, 200, 20, new StringTextComponent("Level Up"), b -> {}));
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(matrixStack); // Fondo oscuro
        func_238472_a_(matrixStack, this.field_230712_o_, this.field_230704_d_, this.field_230708_k_ / 2, 20, 0xFFFFFF);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean func_231177_au__() {
        // Returns false, unlike IntuitionGuideScreen, which returns true for the same override.
        return false;
    }
}
