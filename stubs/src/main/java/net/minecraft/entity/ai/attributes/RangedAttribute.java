// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute extends Attribute {
    private final double min, max;
    /**
     * The game throws here if min exceeds max or the default lies outside them.
     */
    public RangedAttribute(String name, double defaultValue, double min, double max) { super(name, defaultValue); this.min = min; this.max = max; }
    @Override public double func_111109_a(double value) { return Double.isNaN(value) ? min : Math.max(min, Math.min(max, value)); }
}
