// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.common;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

/** A plant block (a crop, a bush) that puts a plant on the ground. */
public interface IPlantable {
    BlockState getPlant(IBlockReader world, BlockPos pos);
}
