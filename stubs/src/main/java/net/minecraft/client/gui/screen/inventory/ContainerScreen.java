// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.util.text.ITextComponent;

/** A menu's screen: centred panel; draws the background layer, each slot's item, then the title. */
public abstract class ContainerScreen<T extends Container> extends Screen {
    protected final T field_147002_h;
    protected final PlayerInventory field_213127_e;
    protected int field_146999_f = 176, field_147000_g = 166, field_147003_i, field_147009_r, field_238742_p_ = 8, field_238743_q_ = 6;

    public ContainerScreen(T container, PlayerInventory inventory, ITextComponent title) { super(title); field_147002_h = container; field_213127_e = inventory; }
    public T func_212873_a_() { return field_147002_h; }
    @Override protected void func_231160_c_() { field_147003_i = (field_230708_k_ - field_146999_f) / 2; field_147009_r = (field_230709_l_ - field_147000_g) / 2; }
    protected abstract void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY);
    /**
     * The game's default also draws the player inventory's title; this stub draws only the menu
     * title.
     */
    protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY) { field_230712_o_.func_243248_b(matrixStack, field_230704_d_, field_238742_p_, field_238743_q_, 4210752); }
    @Override public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        func_230450_a_(matrixStack, partialTicks, mouseX, mouseY);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        // The game also draws stack counts, the hovered-slot highlight and the carried item; here
        // only each slot's item is drawn.
        for (Slot slot : field_147002_h.field_75151_b) field_230707_j_.func_180450_b(slot.func_75211_c(), field_147003_i + slot.field_75223_e, field_147009_r + slot.field_75221_f);
        matrixStack.func_227860_a_();
        matrixStack.func_227861_a_(field_147003_i, field_147009_r, 0.0D);
        func_230451_b_(matrixStack, mouseX, mouseY);
        matrixStack.func_227865_b_();
    }
}
