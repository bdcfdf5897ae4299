// Stand-in for JEI 7 (Minecraft 1.16.5): not JEI's code; only what the mod calls.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;
import net.minecraft.util.ResourceLocation;

public interface IGuiHelper {
    IDrawable createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height);
    <V> IDrawable createDrawableIngredient(V ingredient);
}
