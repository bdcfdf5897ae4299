// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IntegerProperty extends Property<Integer> {
    private final List<Integer> values = new ArrayList<>();
    /**
     * There is no range check, while the game throws when min is negative or max is not above min.
     */
    protected IntegerProperty(String name, int min, int max) { super(name, Integer.class); for (int i = min; i <= max; i++) values.add(i); }
    public static IntegerProperty func_177719_a(String name, int min, int max) { return new IntegerProperty(name, min, max); }
    @Override public Collection<Integer> func_177700_c() { return values; }
}
