// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.Direction;

public class DoorBlock extends Block {
    public static final DirectionProperty field_176520_a = HorizontalBlock.field_185512_D;
    public static final BooleanProperty field_176519_b = BlockStateProperties.field_208194_u;
    public static final EnumProperty<DoubleBlockHalf> field_176523_O = BlockStateProperties.field_208163_P;
    public DoorBlock(AbstractBlock.Properties properties) {
        super(properties);
        // Vanilla door states also hold hinge and powered, which these states lack.
        func_180632_j(new BlockState(this, ImmutableMap.of(field_176520_a, Direction.NORTH, field_176519_b, false, field_176523_O, DoubleBlockHalf.LOWER)));
    }
}
