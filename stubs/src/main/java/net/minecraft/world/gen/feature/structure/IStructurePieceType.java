// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.gen.feature.template.TemplateManager;

/** Loads a saved structure piece of this type. */
public interface IStructurePieceType {
    StructurePiece load(TemplateManager templateManager, CompoundNBT nbt);
}
