// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

import java.util.EnumSet;
import java.util.Random;

/** Runs to a random spot nearby while hurt recently (has a revenge target) or burning. */
public class PanicGoal extends Goal {
    protected final CreatureEntity field_75267_a;
    protected final double field_75265_b;
    protected double field_75266_c, field_75263_d, field_75264_e;
    protected boolean field_220750_g;
    public PanicGoal(CreatureEntity creature, double speed) { this.field_75267_a = creature; this.field_75265_b = speed; func_220684_a(EnumSet.of(Flag.MOVE)); }
    @Override public boolean func_75250_a() {
        if (field_75267_a.func_70643_av() == null && !field_75267_a.func_70027_ad()) return false;
        return func_190863_f();
    }
    protected boolean func_190863_f() {
        // The game searches for a reachable spot, water first when burning, and may fail; this
        // stub always returns true at the same height.
        Random r = field_75267_a.func_70681_au();
        field_75266_c = field_75267_a.func_226277_ct_() + r.nextInt(11) - 5;
        field_75263_d = field_75267_a.func_226278_cu_();
        field_75264_e = field_75267_a.func_226281_cx_() + r.nextInt(11) - 5;
        return true;
    }
    @Override public void func_75249_e() { field_75267_a.func_70661_as().func_75492_a(field_75266_c, field_75263_d, field_75264_e, field_75265_b); field_220750_g = true; }
    @Override public void func_75251_c() { field_220750_g = false; }
    @Override public boolean func_75253_b() { return !field_75267_a.func_70661_as().func_75500_f(); }
}
