// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

/** Draws items; records each one (stack, how, where) so a run can read what was shown. */
public class ItemRenderer {
    public static final class Drawn {
        public final ItemStack stack; public final String transform; public final double x, y;
        Drawn(ItemStack stack, String transform, double x, double y) { this.stack = stack; this.transform = transform; this.x = x; this.y = y; }
        @Override public String toString() { return transform + " " + stack + " @" + x + "," + y; }
    }
    public final List<Drawn> drawn = new ArrayList<>();

    public void func_180450_b(ItemStack stack, int x, int y) { if (!stack.func_190926_b()) drawn.add(new Drawn(stack, "GUI", x, y)); }
    public void func_229110_a_(ItemStack stack, ItemCameraTransforms.TransformType transformType, int combinedLight, int combinedOverlay, MatrixStack matrixStack, IRenderTypeBuffer buffer) {
        if (stack.func_190926_b()) return;
        double[] at = matrixStack.func_227866_c_().transform(0, 0, 0);
        drawn.add(new Drawn(stack, transformType.name(), at[0], at[1]));
    }
}
