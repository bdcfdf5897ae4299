// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world.gen.placement;

public class TopSolidRangeConfig implements IPlacementConfig {
    public final int field_242813_c, field_242814_d, field_242815_e;
    public TopSolidRangeConfig(int bottomOffset, int topOffset, int maximum) { field_242813_c = bottomOffset; field_242814_d = topOffset; field_242815_e = maximum; }
}
