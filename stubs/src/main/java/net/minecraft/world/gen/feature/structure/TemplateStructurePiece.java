// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world.gen.feature.structure;

import java.util.Map;
import java.util.Random;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;

/** A piece made of a template: places the template, then runs each data marker through func_186175_a. */
public abstract class TemplateStructurePiece extends StructurePiece {
    protected Template field_186176_a;
    protected PlacementSettings field_186177_b;
    protected BlockPos field_186178_c;

    public TemplateStructurePiece(IStructurePieceType type, int componentType) { super(type, componentType); }
    public TemplateStructurePiece(IStructurePieceType type, CompoundNBT nbt) {
        super(type, nbt);
        field_186178_c = new BlockPos(nbt.func_74762_e("TPX"), nbt.func_74762_e("TPY"), nbt.func_74762_e("TPZ"));
    }

    protected void func_186173_a(Template template, BlockPos pos, PlacementSettings settings) {
        field_186176_a = template; field_186178_c = pos; field_186177_b = settings;
        BlockPos size = template.func_186259_a();
        field_74887_e = new MutableBoundingBox(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
            pos.func_177958_n() + Math.max(0, size.func_177958_n() - 1), pos.func_177956_o() + Math.max(0, size.func_177956_o() - 1), pos.func_177952_p() + Math.max(0, size.func_177952_p() - 1));
    }

    @Override protected void func_143011_b(CompoundNBT nbt) {
        nbt.func_74768_a("TPX", field_186178_c.func_177958_n());
        nbt.func_74768_a("TPY", field_186178_c.func_177956_o());
        nbt.func_74768_a("TPZ", field_186178_c.func_177952_p());
    }

    /** Handles one data marker (a DATA structure block with its function text) at its world position. */
    protected abstract void func_186175_a(String function, BlockPos pos, IServerWorld world, Random rand, MutableBoundingBox box);

    @Override public boolean func_230383_a_(ISeedReader world, ChunkGenerator generator, Random rand, MutableBoundingBox box, BlockPos pos) {
        // The game clips placement and data markers to box and uses pos as the pivot. This stub
        // places the whole template at field_186178_c, ignoring box and pos, and runs every
        // marker.
        if (!field_186176_a.func_237146_a_(world, field_186178_c, field_186178_c, field_186177_b, rand, 2)) return false;
        for (Map.Entry<BlockPos, String> marker : field_186176_a.getDataMarkers().entrySet()) {
            func_186175_a(marker.getValue(), field_186178_c.func_177971_a(marker.getKey()), world, rand, box);
        }
        return true;
    }
}
