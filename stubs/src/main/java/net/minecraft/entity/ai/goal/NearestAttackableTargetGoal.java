// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.AxisAlignedBB;

import javax.annotation.Nullable;
import java.util.EnumSet;
import java.util.function.Predicate;

/** Picks the nearest suitable entity of a class within follow range as the attack target. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> field_75307_b;
    protected final int field_75308_c;
    protected LivingEntity field_75309_a;
    @Nullable private final Predicate<LivingEntity> predicate;
    public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight) { this(mob, targetClass, checkSight, false); }
    public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) { this(mob, targetClass, 10, checkSight, nearbyOnly, null); }
    public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, int targetChance, boolean checkSight, boolean nearbyOnly, @Nullable Predicate<LivingEntity> predicate) {
        super(mob, checkSight, nearbyOnly);
        this.field_75307_b = targetClass; this.field_75308_c = targetChance; this.predicate = predicate;
        func_220684_a(EnumSet.of(Flag.TARGET));
    }
    @Override public boolean func_75250_a() {
        if (field_75308_c > 0 && field_75299_d.func_70681_au().nextInt(field_75308_c) != 0) return false;
        func_190883_j();
        return field_75309_a != null;
    }
    protected AxisAlignedBB func_188511_a(double range) { return field_75299_d.func_174813_aQ().func_72314_b(range, 4.0D, range); }
    protected void func_190883_j() {
        double range = func_111175_f();
        LivingEntity best = null; double bestD = Double.MAX_VALUE;
        for (T e : field_75299_d.field_70170_p.func_175647_a(field_75307_b, func_188511_a(range), null)) {
            if (!func_220777_a(e, field_75297_f) || (predicate != null && !predicate.test(e))) continue;
            double d = e.func_70068_e(field_75299_d);
            // The game measures from the mob's eye height and shrinks the range for sneaking or
            // invisible targets; this stub uses the full range from the feet.
            if (d <= range * range && d < bestD) { best = e; bestD = d; }
        }
        field_75309_a = best;
    }
    @Override public void func_75249_e() { field_75299_d.func_70624_b(field_75309_a); super.func_75249_e(); }
}
