// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world.gen.feature.structure;

import java.util.Random;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

/** A piece of a structure; saves to NBT (type-specific data via func_143011_b) and places itself into a world. */
public abstract class StructurePiece {
    protected final IStructurePieceType field_214811_d;
    protected int field_74886_g;
    protected MutableBoundingBox field_74887_e;

    protected StructurePiece(IStructurePieceType type, int componentType) { field_214811_d = type; field_74886_g = componentType; }
    /**
     * Only GD is read in this stub; the game also restores the bounding box from BB when present.
     */
    public StructurePiece(IStructurePieceType type, CompoundNBT nbt) { this(type, nbt.func_74762_e("GD")); }

    public MutableBoundingBox func_74874_b() { return field_74887_e; }

    protected abstract void func_143011_b(CompoundNBT nbt);
    /** Places the piece into the world. */
    public abstract boolean func_230383_a_(ISeedReader world, ChunkGenerator generator, Random rand, MutableBoundingBox box, BlockPos pos);
}
