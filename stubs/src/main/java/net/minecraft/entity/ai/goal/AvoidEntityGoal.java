// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;

import java.util.EnumSet;
import java.util.function.Predicate;

/** Runs away from the nearest entity of a class within the avoid distance: far speed, near speed within 7 blocks. */
public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final CreatureEntity field_75380_a;
    private final double farSpeed, nearSpeed;
    protected T field_75376_d;
    protected final float field_179508_f;
    protected final Class<T> field_75381_h;
    protected final Predicate<LivingEntity> field_203784_k;
    private Vector3d fleeTo;
    /**
     * The game's version of this constructor drops entities that mobs may not target, such as
     * spectators; here every entity passes.
     */
    public AvoidEntityGoal(CreatureEntity entity, Class<T> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed) { this(entity, classToAvoid, e -> true, avoidDistance, farSpeed, nearSpeed, e -> true); }
    public AvoidEntityGoal(CreatureEntity entity, Class<T> classToAvoid, Predicate<LivingEntity> avoidPredicate, float avoidDistance, double farSpeed, double nearSpeed, Predicate<LivingEntity> selectPredicate) {
        this.field_75380_a = entity; this.field_75381_h = classToAvoid; this.field_179508_f = avoidDistance; this.farSpeed = farSpeed; this.nearSpeed = nearSpeed;
        this.field_203784_k = avoidPredicate.and(selectPredicate);
        func_220684_a(EnumSet.of(Flag.MOVE));
    }
    @Override public boolean func_75250_a() {
        T best = null; double bestD = Double.MAX_VALUE;
        for (T e : field_75380_a.field_70170_p.func_175647_a(field_75381_h, field_75380_a.func_174813_aQ().func_72314_b(field_179508_f, 3.0D, field_179508_f), null)) {
            if (e == field_75380_a || !e.func_70089_S() || !field_203784_k.test(e)) continue;
            double d = e.func_70068_e(field_75380_a);
            if (d < bestD) { best = e; bestD = d; }
        }
        if (best == null || bestD > field_179508_f * field_179508_f) return false;
        Vector3d away = field_75380_a.func_213303_ch().func_178788_d(best.func_213303_ch());
        away = new Vector3d(away.field_72450_a, 0.0D, away.field_72449_c).func_72432_b();
        if (away.func_189985_c() < 1.0E-4D) away = new Vector3d(1.0D, 0.0D, 0.0D);
        // The game picks a random reachable spot and fails without a path; here the mob flees
        // straight away, 8 to 15 blocks, keeping its height.
        Vector3d target = field_75380_a.func_213303_ch().func_178787_e(away.func_186678_a(8.0D + field_75380_a.func_70681_au().nextInt(8)));
        if (best.func_195048_a(target) < best.func_70068_e(field_75380_a)) return false;
        field_75376_d = best;
        fleeTo = target;
        return true;
    }
    @Override public boolean func_75253_b() { return !field_75380_a.func_70661_as().func_75500_f(); }
    @Override public void func_75249_e() { field_75380_a.func_70661_as().func_75492_a(fleeTo.field_72450_a, fleeTo.field_72448_b, fleeTo.field_72449_c, farSpeed); }
    @Override public void func_75251_c() { field_75376_d = null; }
    @Override public void func_75246_d() {
        field_75380_a.func_70661_as().func_220970_c(field_75380_a.func_70068_e(field_75376_d) < 49.0D ? nearSpeed : farSpeed);
    }
}
