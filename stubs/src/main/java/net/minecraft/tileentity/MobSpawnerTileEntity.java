// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.spawner.AbstractSpawner;

/** A mob spawner block's data: its spawner logic (which entity it spawns). */
public class MobSpawnerTileEntity extends TileEntity implements ITickableTileEntity {
    private final AbstractSpawner field_145882_a = new AbstractSpawner() {
        // Does nothing here; the game sends this id to the world as a block event.
        @Override public void func_98267_a(int id) { }
        @Override public net.minecraft.world.World func_98271_a() { return field_145850_b; }
        @Override public net.minecraft.util.math.BlockPos func_177221_b() { return field_174879_c; }
    };
    public MobSpawnerTileEntity() { super(TileEntityType.field_200979_j); }
    public AbstractSpawner func_145881_a() { return field_145882_a; }
    @Override public void func_73660_a() { field_145882_a.func_98278_g(); }
    @Override public void func_230337_a_(BlockState state, CompoundNBT nbt) { super.func_230337_a_(state, nbt); field_145882_a.func_98270_a(nbt); }
    @Override public CompoundNBT func_189515_b(CompoundNBT nbt) { super.func_189515_b(nbt); field_145882_a.func_189530_b(nbt); return nbt; }
}
