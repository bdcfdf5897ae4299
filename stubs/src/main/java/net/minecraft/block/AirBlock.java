// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.block;

public class AirBlock extends Block {
    public AirBlock(AbstractBlock.Properties properties) { super(properties); }
    @Override public boolean isAir(BlockState state) { return true; }
}
