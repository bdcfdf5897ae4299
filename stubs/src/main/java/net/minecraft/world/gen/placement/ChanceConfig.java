// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world.gen.placement;

public class ChanceConfig implements IPlacementConfig {
    public final int field_202476_a;
    public ChanceConfig(int chance) { field_202476_a = chance; }
}
