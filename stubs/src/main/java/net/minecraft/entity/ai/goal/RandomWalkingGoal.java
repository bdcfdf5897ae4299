// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.vector.Vector3d;

import javax.annotation.Nullable;
import java.util.EnumSet;

/** Now and then (1 in executionChance ticks) walks to a random spot within 10 blocks. */
public class RandomWalkingGoal extends Goal {
    protected final CreatureEntity field_75457_a;
    protected double field_75455_b, field_75456_c, field_75453_d;
    protected final double field_75454_e;
    protected int field_179481_f;
    protected boolean field_179482_g;
    public RandomWalkingGoal(CreatureEntity creature, double speed) { this(creature, speed, 120); }
    public RandomWalkingGoal(CreatureEntity creature, double speed, int chance) { this.field_75457_a = creature; this.field_75454_e = speed; this.field_179481_f = chance; func_220684_a(EnumSet.of(Flag.MOVE)); }
    @Override public boolean func_75250_a() {
        // The game also refuses while the mob is ridden or idle for 100 ticks or more.
        if (!field_179482_g && field_75457_a.func_70681_au().nextInt(field_179481_f) != 0) return false;
        Vector3d v = func_190864_f();
        if (v == null) return false;
        field_75455_b = v.field_72450_a; field_75456_c = v.field_72448_b; field_75453_d = v.field_72449_c;
        field_179482_g = false;
        return true;
    }
    @Nullable protected Vector3d func_190864_f() {
        java.util.Random r = field_75457_a.func_70681_au();
        // The game's spot search may return null; this stub never does.
        return new Vector3d(field_75457_a.func_226277_ct_() + r.nextInt(21) - 10, field_75457_a.func_226278_cu_(), field_75457_a.func_226281_cx_() + r.nextInt(21) - 10);
    }
    @Override public boolean func_75253_b() { return !field_75457_a.func_70661_as().func_75500_f(); }
    @Override public void func_75249_e() { field_75457_a.func_70661_as().func_75492_a(field_75455_b, field_75456_c, field_75453_d, field_75454_e); }
    @Override public void func_75251_c() { field_75457_a.func_70661_as().func_75499_g(); }
}
