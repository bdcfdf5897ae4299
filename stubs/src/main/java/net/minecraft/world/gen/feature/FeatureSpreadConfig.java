// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.IPlacementConfig;

/** How many times a feature is tried (count placement). */
public class FeatureSpreadConfig implements IFeatureConfig, IPlacementConfig {
    private final int count;
    public FeatureSpreadConfig(int count) { this.count = count; }
    public int getCount() { return count; }
}
