// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Goals by priority: each tick stops goals that may not go on, starts those whose flags are free (or held by a lower-priority goal), ticks the running ones. */
public class GoalSelector {
    private static final PrioritizedGoal DUMMY = new PrioritizedGoal(Integer.MAX_VALUE, new Goal() { @Override public boolean func_75250_a() { return false; } }) {
        @Override public boolean func_220773_g() { return false; }
    };
    private final Map<Goal.Flag, PrioritizedGoal> flagGoals = new EnumMap<>(Goal.Flag.class);
    private final Set<PrioritizedGoal> goals = new LinkedHashSet<>();
    private final EnumSet<Goal.Flag> disabledFlags = EnumSet.noneOf(Goal.Flag.class);

    public void func_75776_a(int priority, Goal goal) { goals.add(new PrioritizedGoal(priority, goal)); }
    public void func_75774_a() {
        for (PrioritizedGoal g : new ArrayList<>(goals)) {
            if (g.func_220773_g() && (anyDisabled(g) || !g.func_75253_b())) g.func_75251_c();
        }
        flagGoals.entrySet().removeIf(e -> !e.getValue().func_220773_g());
        List<PrioritizedGoal> sorted = new ArrayList<>(goals);
        // The game tries idle goals in the order they were added, not sorted by priority; priority
        // only decides which goal may take a busy flag.
        sorted.sort((a, b) -> Integer.compare(a.func_220771_h(), b.func_220771_h()));
        for (PrioritizedGoal g : sorted) {
            if (g.func_220773_g() || anyDisabled(g) || !goals.contains(g)) continue;
            boolean free = true;
            for (Goal.Flag f : g.func_220685_i()) if (!flagGoals.getOrDefault(f, DUMMY).func_220772_a(g)) { free = false; break; }
            if (!free || !g.func_75250_a()) continue;
            for (Goal.Flag f : g.func_220685_i()) { flagGoals.getOrDefault(f, DUMMY).func_75251_c(); flagGoals.put(f, g); }
            g.func_75249_e();
        }
        for (PrioritizedGoal g : new ArrayList<>(goals)) if (g.func_220773_g()) g.func_75246_d();
    }
    private boolean anyDisabled(PrioritizedGoal g) { for (Goal.Flag f : g.func_220685_i()) if (disabledFlags.contains(f)) return true; return false; }
}
