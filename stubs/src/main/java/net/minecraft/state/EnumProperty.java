// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
    private final Collection<T> values;
    /**
     * Stored as passed; the game makes an immutable set, rejecting duplicate names.
     */
    protected EnumProperty(String name, Class<T> clazz, Collection<T> values) { super(name, clazz); this.values = values; }
    public static <T extends Enum<T>> EnumProperty<T> func_177709_a(String name, Class<T> clazz) { return new EnumProperty<>(name, clazz, Arrays.asList(clazz.getEnumConstants())); }
    @SafeVarargs public static <T extends Enum<T>> EnumProperty<T> func_177708_a(String name, Class<T> clazz, T... values) { return new EnumProperty<>(name, clazz, Arrays.asList(values)); }
    @Override public Collection<T> func_177700_c() { return values; }
}
