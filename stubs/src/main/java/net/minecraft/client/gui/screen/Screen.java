// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.util.text.ITextComponent;

/** A screen: opened with init(mc, width, height), which lays out its buttons; renders its buttons; forwards clicks to them. */
public abstract class Screen extends AbstractGui {
    protected final ITextComponent field_230704_d_;
    protected final List<Widget> field_230710_m_ = new ArrayList<>();
    protected Minecraft field_230706_i_;
    protected ItemRenderer field_230707_j_;
    public int field_230708_k_;
    public int field_230709_l_;
    protected FontRenderer field_230712_o_;

    protected Screen(ITextComponent title) { this.field_230704_d_ = title; }
    public void func_231158_b_(Minecraft minecraft, int width, int height) {
        this.field_230706_i_ = minecraft; this.field_230707_j_ = minecraft.func_175599_af(); this.field_230712_o_ = minecraft.field_71466_p;
        this.field_230708_k_ = width; this.field_230709_l_ = height;
        field_230710_m_.clear();
        func_231160_c_();
    }
    protected void func_231160_c_() {}
    protected <T extends Widget> T func_230480_a_(T button) { field_230710_m_.add(button); return button; }
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        for (Widget button : field_230710_m_) button.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }
    /**
     * The game draws a dark gradient when a world is loaded and a dirt texture otherwise; this
     * stub always fills one flat colour.
     */
    public void func_230446_a_(MatrixStack matrixStack) { func_238467_a_(matrixStack, 0, 0, field_230708_k_, field_230709_l_, 0xC0101010); }
    public boolean func_231177_au__() { return true; }
    /**
     * The game also focuses the clicked widget and starts dragging; this stub does neither.
     */
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        for (Widget widget : new ArrayList<>(field_230710_m_)) if (widget.func_231044_a_(mouseX, mouseY, button)) return true;
        return false;
    }
}
