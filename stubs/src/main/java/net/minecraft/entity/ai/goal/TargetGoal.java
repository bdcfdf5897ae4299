// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;

import javax.annotation.Nullable;

/** Keeps the attack target while it lives, is in follow range and (if checked) is seen within 60 ticks. */
public abstract class TargetGoal extends Goal {
    protected final MobEntity field_75299_d;
    protected final boolean field_75297_f;
    /**
     * Never read here; in the game it rejects targets the mob cannot path to.
     */
    private final boolean nearbyOnly;
    protected LivingEntity field_188509_g;
    protected int field_188510_h = 60;
    private int targetUnseenTicks;
    public TargetGoal(MobEntity mob, boolean checkSight) { this(mob, checkSight, false); }
    public TargetGoal(MobEntity mob, boolean checkSight, boolean nearbyOnly) { this.field_75299_d = mob; this.field_75297_f = checkSight; this.nearbyOnly = nearbyOnly; }
    @Override public boolean func_75253_b() {
        LivingEntity target = field_75299_d.func_70638_az();
        if (target == null) target = field_188509_g;
        if (target == null || !target.func_70089_S()) return false;
        double range = func_111175_f();
        // The game also drops a target on the mob's own team.
        if (field_75299_d.func_70068_e(target) > range * range) return false;
        if (target instanceof PlayerEntity && (((PlayerEntity) target).field_71075_bZ.field_75102_a || ((PlayerEntity) target).func_175149_v())) return false;
        if (field_75297_f) {
            if (field_75299_d.func_70685_l(target)) targetUnseenTicks = 0;
            else if (++targetUnseenTicks > field_188510_h) return false;
        }
        field_75299_d.func_70624_b(target);
        return true;
    }
    protected double func_111175_f() { return field_75299_d.func_233637_b_(Attributes.field_233819_b_); }
    @Override public void func_75249_e() { targetUnseenTicks = 0; }
    @Override public void func_75251_c() { field_75299_d.func_70624_b(null); field_188509_g = null; }
    /** A living, attackable target (not a creative/spectator player), seen if sight is checked. */
    protected boolean func_220777_a(@Nullable LivingEntity target, boolean checkSight) {
        // The game also rejects teammates, targets the mob cannot attack and those outside its
        // home area.
        if (target == null || target == field_75299_d || !target.func_70089_S()) return false;
        if (target instanceof PlayerEntity && (((PlayerEntity) target).field_71075_bZ.field_75102_a || ((PlayerEntity) target).func_175149_v())) return false;
        return !checkSight || field_75299_d.func_70685_l(target);
    }
}
