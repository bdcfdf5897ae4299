// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world;

import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.server.MinecraftServer;

/** A world's game rules: one value per registered rule key. */
public class GameRules {
    private static final Map<RuleKey<?>, Boolean> DEFAULTS = new LinkedHashMap<>();
    /**
     * Only these two rules exist here, where the game registers all of its own, so any other key
     * gives null.
     */
    public static final RuleKey<BooleanValue> field_223599_b = bool("mobGriefing", true);
    public static final RuleKey<BooleanValue> field_223607_j = bool("doDaylightCycle", true);

    private final Map<RuleKey<?>, BooleanValue> rules = new LinkedHashMap<>();

    public GameRules() { for (Map.Entry<RuleKey<?>, Boolean> e : DEFAULTS.entrySet()) rules.put(e.getKey(), new BooleanValue(e.getValue())); }

    private static RuleKey<BooleanValue> bool(String name, boolean def) { RuleKey<BooleanValue> k = new RuleKey<>(name); DEFAULTS.put(k, def); return k; }

    @SuppressWarnings("unchecked")
    public <T extends RuleValue<T>> T func_223585_a(RuleKey<T> key) { return (T) rules.get(key); }
    public boolean func_223586_b(RuleKey<BooleanValue> key) { return func_223585_a(key).func_223572_a(); }

    public static final class RuleKey<T extends RuleValue<T>> {
        private final String name;
        public RuleKey(String name) { this.name = name; }
        @Override public String toString() { return name; }
    }

    public abstract static class RuleValue<T extends RuleValue<T>> {
        @Override public abstract String toString();
    }

    public static class BooleanValue extends RuleValue<BooleanValue> {
        private boolean value;
        public BooleanValue(boolean value) { this.value = value; }
        public boolean func_223572_a() { return value; }
        /**
         * The server argument is ignored, while the game passes it to the rule's change callback.
         */
        public void func_223570_a(boolean value, @Nullable MinecraftServer server) { this.value = value; }
        @Override public String toString() { return Boolean.toString(value); }
    }
}
