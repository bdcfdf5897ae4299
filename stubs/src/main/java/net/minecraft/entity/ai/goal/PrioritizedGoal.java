// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

public class PrioritizedGoal extends Goal {
    private final Goal inner;
    private final int priority;
    private boolean running;
    public PrioritizedGoal(int priority, Goal inner) { this.priority = priority; this.inner = inner; }
    public boolean func_220772_a(PrioritizedGoal other) { return func_220685_C_() && other.func_220771_h() < func_220771_h(); }
    @Override public boolean func_75250_a() { return inner.func_75250_a(); }
    @Override public boolean func_75253_b() { return inner.func_75253_b(); }
    @Override public boolean func_220685_C_() { return inner.func_220685_C_(); }
    @Override public void func_75249_e() { if (!running) { running = true; inner.func_75249_e(); } }
    @Override public void func_75251_c() { if (running) { running = false; inner.func_75251_c(); } }
    @Override public void func_75246_d() { inner.func_75246_d(); }
    @Override public void func_220684_a(EnumSet<Flag> flagSet) { inner.func_220684_a(flagSet); }
    @Override public EnumSet<Flag> func_220685_i() { return inner.func_220685_i(); }
    public boolean func_220773_g() { return running; }
    public int func_220771_h() { return priority; }
    @Override public boolean equals(Object o) { return o instanceof PrioritizedGoal && inner.equals(((PrioritizedGoal) o).inner); }
    @Override public int hashCode() { return inner.hashCode(); }
}
