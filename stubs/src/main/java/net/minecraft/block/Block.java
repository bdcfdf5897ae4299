// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class Block extends AbstractBlock implements IItemProvider {
    private BlockState field_176228_M;

    public Block(AbstractBlock.Properties properties) {
        super(properties);
        // This state has no properties until a subclass sets one; the game builds every state from
        // the block's property list.
        this.field_176228_M = new BlockState(this, ImmutableMap.<net.minecraft.state.Property<?>, Comparable<?>>of());
    }

    public final BlockState func_176223_P() { return field_176228_M; }
    protected final void func_180632_j(BlockState state) { this.field_176228_M = state; }

    /** The item of this block (air when it has none), as registered by its BlockItem. */
    @Override public Item func_199767_j() { return Item.func_150898_a(this); }

    /** An entity walking on top of the block. */
    public void func_176199_a(World world, BlockPos pos, Entity entity) { }

    public boolean isAir(BlockState state) { return false; }
    public boolean hasTileEntity(BlockState state) { return false; }
    @Nullable public TileEntity createTileEntity(BlockState state, IBlockReader world) { return null; }

    @Override public String toString() { return "Block{" + getRegistryName() + "}"; }
}
