// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.properties.BedPart;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;

public class BedBlock extends HorizontalBlock {
    public static final EnumProperty<BedPart> field_176472_a = BlockStateProperties.field_208139_ab;
    public static final BooleanProperty field_176471_b = BlockStateProperties.field_208193_t;
    /**
     * Vanilla's constructor also takes the bed's dye color; this stub takes only properties.
     */
    public BedBlock(AbstractBlock.Properties properties) {
        super(properties);
        func_180632_j(new BlockState(this, ImmutableMap.of(field_185512_D, Direction.NORTH, field_176472_a, BedPart.FOOT, field_176471_b, false)));
    }
}
