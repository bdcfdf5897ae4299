// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.items;

import javax.annotation.Nonnull;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
    /**
     * Capabilities are not compared here, unlike Forge, which also requires compatible
     * capabilities.
     */
    public static boolean canItemStacksStack(@Nonnull ItemStack a, @Nonnull ItemStack b) {
        if (a.func_190926_b() || b.func_190926_b() || a.func_77973_b() != b.func_77973_b()) return false;
        if (!a.func_77985_e()) return false;
        return a.func_77942_o() == b.func_77942_o() && (!a.func_77942_o() || a.func_77978_p().equals(b.func_77978_p()));
    }
    @Nonnull public static ItemStack copyStackWithSize(@Nonnull ItemStack stack, int size) {
        if (size == 0) return ItemStack.field_190927_a;
        ItemStack copy = stack.func_77946_l();
        copy.func_190920_e(size);
        return copy;
    }
}
