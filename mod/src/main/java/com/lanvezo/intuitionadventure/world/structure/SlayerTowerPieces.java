/*
 * Places a tower from a single structure template and turns its data markers into mob spawns.
 * `start` adds one `Piece` at the given position. Each `Piece` loads its template by location, and
 * when the template is placed, each data marker it holds calls `func_186175_a`, which clears the
 * marker and spawns an entity picked by the marker's function name. The piece type is registered
 * with the `Piece` NBT constructor as factory, and that constructor rebuilds saved pieces by
 * reading the template location back from the "Template" key.
 */
package com.lanvezo.intuitionadventure.world.structure;

import com.lanvezo.intuitionadventure.entity.AbyssalWraithEntity;
import com.lanvezo.intuitionadventure.entity.KarmaHunterEntity;
import com.lanvezo.intuitionadventure.entity.ModEntities;
import com.lanvezo.intuitionadventure.entity.VoidFeenedEntity;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.feature.structure.IStructurePieceType;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.structure.TemplateStructurePiece;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class SlayerTowerPieces {

    /**
     * Registration runs in the static initialiser, so it happens the first time this class loads.
     * The factory `Piece::new` resolves to the `TemplateManager`/`CompoundNBT` constructor.
     */
    public static final IStructurePieceType SLAYER_TOWER_PIECE = Registry.func_218322_a(
            Registry.field_218362_C,
            new ResourceLocation("intuitionadventure", "slayer_tower_piece"),
            SlayerTowerPieces.Piece::new
    );

    /**
     * Always uses the fixed "slayer_tower" template and adds exactly one piece, with no rotation
     * or offset applied to `pos`.
     */
    public static void start(TemplateManager templateManager, BlockPos pos, List<StructurePiece> pieceList) {
        ResourceLocation location = new ResourceLocation("intuitionadventure", "slayer_tower");
        pieceList.add(new Piece(templateManager, location, pos));
    }

    public static class Piece extends TemplateStructurePiece {
        private final ResourceLocation templateLocation;

        /**
         * Sets the position field before `setupPiece`, because `setupPiece` passes that field to
         * the template setup.
         */
        public Piece(TemplateManager templateManagerIn, ResourceLocation resourceLocationIn, BlockPos pos) {
            super(SLAYER_TOWER_PIECE, 0);
            this.templateLocation = resourceLocationIn;
            this.field_186178_c = pos;
            this.setupPiece(templateManagerIn);
        }

        /**
         * The super constructor restores the stored position from the tag, and the template
         * location comes from the "Template" key written in `func_143011_b`.
         */
        public Piece(TemplateManager templateManagerIn, CompoundNBT nbt) {
            super(SLAYER_TOWER_PIECE, nbt);
            this.templateLocation = new ResourceLocation(nbt.func_74779_i("Template"));
            this.setupPiece(templateManagerIn);
        }

        private void setupPiece(TemplateManager templateManager) {
            Template template = templateManager.func_200220_a(this.templateLocation);
            // The placement settings hold only the shown `BlockIgnoreStructureProcessor` and set
            // no rotation or mirror, so the template is placed exactly as stored.
            PlacementSettings placementsettings = (new PlacementSettings())
                    .func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
            this.func_186173_a(template, this.field_186178_c, placementsettings);
        }

        @Override
        protected void func_143011_b(CompoundNBT tagCompound) {
            super.func_143011_b(tagCompound);
            // Adds the template location beside the data the super class writes, and the NBT
            // constructor reads it back under the same key.
            tagCompound.func_74778_a("Template", this.templateLocation.toString());
        }

        @Override
        protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb) {
            // Overwrites the marker position with the shown block state for every function name,
            // including names matched by none of the branches below.
            worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);

            // Each branch creates its entity in the server world and centres it with +0.5 on x and
            // z, so it stands in the middle of the marker's block. A null result from creation
            // skips the spawn, and an unmatched name spawns nothing.
            if ("spawn_vanguard".equals(function)) {
                KarmaHunterEntity vanguard = ModEntities.KARMA_HUNTER.get().func_200721_a(worldIn.func_201672_e());
                if (vanguard != null) {
                    vanguard.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
                    worldIn.func_217376_c(vanguard);
                }
            } else if ("spawn_weaver".equals(function)) {
                AbyssalWraithEntity weaver = ModEntities.ABYSSAL_WRAITH.get().func_200721_a(worldIn.func_201672_e());
                if (weaver != null) {
                    weaver.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
                    worldIn.func_217376_c(weaver);
                }
            } else if ("spawn_apex".equals(function)) {
                VoidFeenedEntity apex = ModEntities.VOID_FEENED.get().func_200721_a(worldIn.func_201672_e());
                if (apex != null) {
                    apex.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
                    worldIn.func_217376_c(apex);
                }
            }
        }
    }
}
