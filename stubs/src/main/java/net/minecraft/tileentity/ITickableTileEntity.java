// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.tileentity;

/** A tile entity the world ticks. */
public interface ITickableTileEntity { void func_73660_a(); }
