// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world.gen.feature.template;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;

/** A saved structure: blocks by relative position, data markers (relative position -> function), and its size. */
public class Template {
    private final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
    private final Map<BlockPos, String> dataMarkers = new LinkedHashMap<>();
    private BlockPos size = BlockPos.field_177992_a;

    public BlockPos func_186259_a() { return size; }
    public Map<BlockPos, String> getDataMarkers() { return dataMarkers; }

    /** Places the blocks at pos through the settings' processors; false if the template is empty. */
    public boolean func_237146_a_(IServerWorld world, BlockPos pos, BlockPos pivot, PlacementSettings settings, Random rand, int flags) {
        if (blocks.isEmpty() && dataMarkers.isEmpty()) return false;
        for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
            BlockPos at = pos.func_177971_a(e.getKey());
            BlockState s = e.getValue();
            for (StructureProcessor p : settings.func_215216_i()) { if (s == null) break; s = p.process(at, s, settings); }
            if (s != null) world.func_180501_a(at, s, flags);
        }
        return true;
    }
}
