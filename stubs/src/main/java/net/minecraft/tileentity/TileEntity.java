// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.tileentity;

import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.registries.ForgeRegistries;

/** Data and behaviour that live at a block position; saved as {"id", "x", "y", "z", ...}. */
public abstract class TileEntity extends CapabilityProvider<TileEntity> {
    private final TileEntityType<?> field_200663_e;
    @Nullable protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;
    protected boolean field_145846_f;
    private boolean dirty;
    private CompoundNBT customTileData;

    public TileEntity(TileEntityType<?> type) { super(TileEntity.class); this.field_200663_e = type; }

    public void func_226984_a_(World world, BlockPos pos) { this.field_145850_b = world; this.field_174879_c = pos.func_185334_h(); }

    /** Reads what func_189515_b wrote. */
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        this.field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
        if (nbt.func_150297_b("ForgeData", 10)) this.customTileData = nbt.func_74775_l("ForgeData");
    }
    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        ResourceLocation id = field_200663_e.getRegistryName();
        if (id == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        nbt.func_74778_a("id", id.toString());
        nbt.func_74768_a("x", field_174879_c.func_177958_n());
        nbt.func_74768_a("y", field_174879_c.func_177956_o());
        nbt.func_74768_a("z", field_174879_c.func_177952_p());
        if (customTileData != null) nbt.func_218657_a("ForgeData", customTileData);
        return nbt;
    }
    /** Makes the tile entity saved under the tag's "id" and loads it (null for unknown ids). */
    @Nullable public static TileEntity func_235657_b_(BlockState state, CompoundNBT nbt) {
        // Exceptions propagate here; the game logs a failure to create or load and returns null.
        TileEntityType<?> type = ForgeRegistries.TILE_ENTITIES.getValue(new ResourceLocation(nbt.func_74779_i("id")));
        TileEntity te = type == null ? null : type.func_200968_a();
        if (te != null) te.func_230337_a_(state, nbt);
        return te;
    }

    /** Marks the data changed so it gets saved. */
    public void func_70296_d() { dirty = true; }
    /** Marks it removed from its world: its capabilities are no longer valid. */
    public void func_145843_s() { field_145846_f = true; invalidateCaps(); }

    public void onLoad() { }
}
