// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;
import net.minecraft.state.DirectionProperty;
import net.minecraft.util.Direction;

public class StairsBlock extends Block {
    public static final DirectionProperty field_176309_a = HorizontalBlock.field_185512_D;
    public StairsBlock(AbstractBlock.Properties properties) {
        super(properties);
        // Only facing here; the game's stairs also have half, shape and waterlogged.
        func_180632_j(new BlockState(this, ImmutableMap.of(field_176309_a, Direction.NORTH)));
    }
}
