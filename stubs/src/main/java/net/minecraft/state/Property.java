// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.state;

import java.util.Collection;

/** A named block-state property with its allowed values. */
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> clazz;
    protected Property(String name, Class<T> clazz) { this.name = name; this.clazz = clazz; }
    public Class<T> func_177699_b() { return clazz; }
    public abstract Collection<T> func_177700_c();
    @Override public String toString() { return name; }
}
