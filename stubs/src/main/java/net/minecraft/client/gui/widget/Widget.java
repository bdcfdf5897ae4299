// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.text.ITextComponent;

/** A rectangle on a screen with a label; a left click inside it while active and visible counts as a click. */
public abstract class Widget extends AbstractGui {
    public int field_230688_j_, field_230689_k_, field_230690_l_, field_230691_m_;
    private ITextComponent field_230692_n_;
    public boolean field_230693_o_ = true;
    public boolean field_230694_p_ = true;
    public Widget(int x, int y, int width, int height, ITextComponent title) {
        this.field_230690_l_ = x; this.field_230691_m_ = y; this.field_230688_j_ = width; this.field_230689_k_ = height; this.field_230692_n_ = title;
    }
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        if (!field_230694_p_) return;
        // Only the label is drawn, not the button texture.
        func_238472_a_(matrixStack, Minecraft.func_71410_x().field_71466_p, field_230692_n_, field_230690_l_ + field_230688_j_ / 2, field_230691_m_ + (field_230689_k_ - 8) / 2, field_230693_o_ ? 0xFFFFFF : 0xA0A0A0);
    }
    public void func_230982_a_(double mouseX, double mouseY) {}
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        if (!field_230693_o_ || !field_230694_p_ || button != 0) return false;
        if (mouseX < field_230690_l_ || mouseY < field_230691_m_ || mouseX >= field_230690_l_ + field_230688_j_ || mouseY >= field_230691_m_ + field_230689_k_) return false;
        // No click sound, unlike the game.
        func_230982_a_(mouseX, mouseY);
        return true;
    }
}
