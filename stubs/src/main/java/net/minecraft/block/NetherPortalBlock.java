// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;
import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;

public class NetherPortalBlock extends Block {
    public static final EnumProperty<Direction.Axis> field_176550_a = EnumProperty.func_177708_a("axis", Direction.Axis.class, Direction.Axis.X, Direction.Axis.Z);
    public NetherPortalBlock(AbstractBlock.Properties properties) {
        super(properties);
        func_180632_j(new BlockState(this, ImmutableMap.of(field_176550_a, Direction.Axis.X)));
    }
}
