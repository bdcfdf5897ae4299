// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.block;

import java.util.function.ToIntFunction;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    protected final Material field_149764_J;
    protected final boolean field_235688_at_;   // canCollide
    protected final float field_235689_au_;     // explosion resistance
    protected final SoundType field_149762_H;
    protected final Properties field_235684_aB_;

    /**
     * Vanilla's constructor also copies random ticking, friction, the speed and jump factors and
     * the drops into the block's own fields. This stub copies only these five values, so random
     * ticking and the other flags stay only on the Properties.
     */
    public AbstractBlock(Properties properties) {
        this.field_149764_J = properties.material;
        this.field_235688_at_ = properties.collides;
        this.field_235689_au_ = properties.resistance;
        this.field_149762_H = properties.soundType;
        this.field_235684_aB_ = properties;
    }

    /** Right-click on the block; blocks do nothing by default. */
    @Deprecated
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) { return ActionResultType.PASS; }
    /** An entity inside the block's space. */
    @Deprecated
    public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) { }

    public static class Properties {
        Material material;
        float hardness, resistance;
        boolean collides = true, requiresTool, noDrops, ticksRandomly;
        SoundType soundType = SoundType.field_185851_d;
        ToolType harvestTool;
        int harvestLevel = -1;
        ToIntFunction<BlockState> lightLevel = s -> 0;

        private Properties(Material material) { this.material = material; }
        public static Properties func_200945_a(Material material) { return new Properties(material); }
        public Properties func_200948_a(float hardness, float resistance) { this.hardness = hardness; this.resistance = Math.max(0.0F, resistance); return this; }
        public Properties func_200943_b(float hardnessAndResistance) { return func_200948_a(hardnessAndResistance, hardnessAndResistance); }
        public Properties func_200946_b() { return func_200943_b(0.0F); }
        public Properties func_200942_a() { this.collides = false; return this; }
        public Properties func_222380_e() { this.noDrops = true; return this; }
        public Properties func_200944_c() { this.ticksRandomly = true; return this; }
        public Properties func_235861_h_() { this.requiresTool = true; return this; }
        public Properties func_200947_a(SoundType sound) { this.soundType = sound; return this; }
        public Properties func_235838_a_(ToIntFunction<BlockState> light) { this.lightLevel = light; return this; }
        public Properties harvestTool(ToolType tool) { this.harvestTool = tool; return this; }
        public Properties harvestLevel(int level) { this.harvestLevel = level; return this; }
    }
}
