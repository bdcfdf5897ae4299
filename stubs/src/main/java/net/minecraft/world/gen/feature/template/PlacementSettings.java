// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.List;

/** How a template is placed: its processors. */
public class PlacementSettings {
    private final List<StructureProcessor> processors = new ArrayList<>();
    public PlacementSettings func_215222_a(StructureProcessor p) { processors.add(p); return this; }
    public List<StructureProcessor> func_215216_i() { return processors; }
}
