// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.client.renderer.color;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

/** Tint colour handlers per item; -1 means untinted. */
public class ItemColors {
    private final Map<Item, IItemColor> field_186732_b = new HashMap<>();
    public void func_199877_a(IItemColor itemColor, IItemProvider... items) { for (IItemProvider item : items) field_186732_b.put(item.func_199767_j(), itemColor); }
    public int func_186728_a(ItemStack stack, int tintIndex) {
        IItemColor color = field_186732_b.get(stack.func_77973_b());
        return color == null ? -1 : color.getColor(stack, tintIndex);
    }
}
