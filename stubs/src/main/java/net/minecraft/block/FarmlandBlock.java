// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.properties.BlockStateProperties;

public class FarmlandBlock extends Block {
    public static final IntegerProperty field_176531_a = BlockStateProperties.field_208133_ah;
    public FarmlandBlock(AbstractBlock.Properties properties) {
        super(properties);
        func_180632_j(new BlockState(this, ImmutableMap.of(field_176531_a, 0)));
    }
}
