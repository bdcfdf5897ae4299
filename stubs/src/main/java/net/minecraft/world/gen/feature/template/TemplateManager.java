// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world.gen.feature.template;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

/** Templates by id. (No structure files are read: an unknown id gives a new empty template, as the game does for a missing file.) */
public class TemplateManager {
    private final Map<ResourceLocation, Template> templates = new HashMap<>();
    public Template func_200220_a(ResourceLocation id) { return templates.computeIfAbsent(id, k -> new Template()); }
}
