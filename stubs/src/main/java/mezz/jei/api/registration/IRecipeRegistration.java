// Stand-in for JEI 7 (Minecraft 1.16.5): not JEI's code; only what the mod calls.
package mezz.jei.api.registration;

import java.util.Collection;
import net.minecraft.util.ResourceLocation;

public interface IRecipeRegistration {
    void addRecipes(Collection<?> recipes, ResourceLocation recipeCategoryUid);
}
