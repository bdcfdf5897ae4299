// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

/** Skips template blocks of the given blocks (by id). */
public class BlockIgnoreStructureProcessor extends StructureProcessor {
    public static final BlockIgnoreStructureProcessor field_215204_a = new BlockIgnoreStructureProcessor(new ResourceLocation("minecraft", "structure_block"));
    private final List<ResourceLocation> ignored;
    public BlockIgnoreStructureProcessor(ResourceLocation... blocks) { ignored = new ArrayList<>(Arrays.asList(blocks)); }
    @Override @Nullable public BlockState process(BlockPos pos, BlockState state, PlacementSettings settings) {
        return ignored.contains(state.func_177230_c().getRegistryName()) ? null : state;
    }
}
