// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.ai.attributes;

public class Attribute extends net.minecraftforge.registries.ForgeRegistryEntry<Attribute> {
    private final double defaultValue;
    private final String name;
    protected Attribute(String name, double defaultValue) { this.name = name; this.defaultValue = defaultValue; }
    public double func_111108_a() { return defaultValue; }
    public double func_111109_a(double value) { return value; }
    @Override public String toString() { return name; }
}
