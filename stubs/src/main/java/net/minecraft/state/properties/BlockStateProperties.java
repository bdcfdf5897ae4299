// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.util.Direction;

public class BlockStateProperties {
    public static final BooleanProperty field_208194_u = BooleanProperty.func_177716_a("open");
    public static final BooleanProperty field_208193_t = BooleanProperty.func_177716_a("occupied");
    public static final DirectionProperty field_208157_J = DirectionProperty.func_196962_a("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
    public static final EnumProperty<DoubleBlockHalf> field_208163_P = EnumProperty.func_177709_a("half", DoubleBlockHalf.class);
    public static final EnumProperty<BedPart> field_208139_ab = EnumProperty.func_177709_a("part", BedPart.class);
    public static final IntegerProperty field_208133_ah = IntegerProperty.func_177719_a("moisture", 0, 7);
    public static final IntegerProperty field_208170_W = IntegerProperty.func_177719_a("age", 0, 7);
}
