// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.common.capabilities;

/** A kind of capability, compared by identity. */
public class Capability<T> {
    private final String name;
    public Capability(String name) { this.name = name; }
    public String getName() { return name; }
    @Override public String toString() { return "Capability[" + name + "]"; }
}
