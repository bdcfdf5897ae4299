// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world.gen.placement;

import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.feature.FeatureSpreadConfig;

/** A decorator: turns one position into the positions a feature is tried at. */
public abstract class Placement<DC extends IPlacementConfig> {
    /** chance: keeps the position with probability 1/chance. */
    public static final Placement<ChanceConfig> field_242898_b = new Placement<ChanceConfig>("chance") {
        @Override public Stream<BlockPos> func_241857_a(ISeedReader w, Random r, ChanceConfig c, BlockPos p) { return r.nextFloat() < 1.0F / (float) c.field_202476_a ? Stream.of(p) : Stream.empty(); }
    };
    /** count: the position repeated. */
    public static final Placement<FeatureSpreadConfig> field_242901_e = new Placement<FeatureSpreadConfig>("count") {
        @Override public Stream<BlockPos> func_241857_a(ISeedReader w, Random r, FeatureSpreadConfig c, BlockPos p) { return IntStream.range(0, c.getCount()).mapToObj(i -> p); }
    };
    /** range: a random y in [bottomOffset, maximum - topOffset). */
    public static final Placement<TopSolidRangeConfig> field_242907_l = new Placement<TopSolidRangeConfig>("range") {
        @Override public Stream<BlockPos> func_241857_a(ISeedReader w, Random r, TopSolidRangeConfig c, BlockPos p) {
            // A bound of zero or less gives y = bottomOffset in this stub; the game passes it to
            // nextInt, which throws.
            return Stream.of(new BlockPos(p.func_177958_n(), r.nextInt(Math.max(1, c.field_242815_e - c.field_242814_d)) + c.field_242813_c, p.func_177952_p()));
        }
    };
    /** square: a random x/z within the chunk. */
    public static final Placement<NoPlacementConfig> field_242910_o = new Placement<NoPlacementConfig>("square") {
        @Override public Stream<BlockPos> func_241857_a(ISeedReader w, Random r, NoPlacementConfig c, BlockPos p) { return Stream.of(p.func_177982_a(r.nextInt(16), 0, r.nextInt(16))); }
    };

    private final String name;
    protected Placement(String name) { this.name = name; }
    public String getName() { return name; }
    public ConfiguredPlacement<DC> func_227446_a_(DC config) { return new ConfiguredPlacement<>(this, config); }
    public abstract Stream<BlockPos> func_241857_a(ISeedReader world, Random rand, DC config, BlockPos pos);
}
