// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;
import java.util.Random;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;

/** A crop (wheat), plantable as Forge's bushes are: ages 0 to 7; growing (bone meal) adds 2 to 5 ages. */
public class CropsBlock extends Block implements IGrowable, IPlantable {
    public static final IntegerProperty field_176488_a = BlockStateProperties.field_208170_W;
    public CropsBlock(AbstractBlock.Properties properties) { super(properties); func_180632_j(new BlockState(this, ImmutableMap.of(field_176488_a, 0))); }
    public int func_185527_x(BlockState state) { return state.func_177229_b(field_176488_a); }
    /**
     * Always age 0 here; the game gives the state at pos if it is this crop.
     */
    @Override public BlockState getPlant(IBlockReader world, BlockPos pos) { return func_176223_P(); }
    @Override public boolean func_176473_a(IBlockReader world, BlockPos pos, BlockState state, boolean isClient) { return func_185527_x(state) < 7; }
    @Override public void func_225535_a_(ServerWorld world, Random rand, BlockPos pos, BlockState state) {
        world.func_180501_a(pos, state.func_206870_a(field_176488_a, Math.min(7, func_185527_x(state) + 2 + rand.nextInt(4))), 2);
    }
}
