// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;

import java.util.EnumSet;

/** Walks to the attack target and hits it when in reach, every 20 ticks. */
public class MeleeAttackGoal extends Goal {
    protected final CreatureEntity field_75441_b;
    private final double speedTowardsTarget;
    private final boolean longMemory;
    private int delayCounter, ticksUntilNextAttack;
    public MeleeAttackGoal(CreatureEntity creature, double speed, boolean useLongMemory) {
        this.field_75441_b = creature; this.speedTowardsTarget = speed; this.longMemory = useLongMemory;
        func_220684_a(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }
    @Override public boolean func_75250_a() {
        LivingEntity target = field_75441_b.func_70638_az();
        // The game checks at most every 20 ticks and needs a path to the target or the target in
        // reach.
        return target != null && target.func_70089_S();
    }
    @Override public boolean func_75253_b() {
        LivingEntity target = field_75441_b.func_70638_az();
        if (target == null || !target.func_70089_S()) return false;
        // A short-memory goal in the game stops whenever its path ends.
        if (!longMemory && field_75441_b.func_70661_as().func_75500_f() && field_75441_b.func_70068_e(target) > func_179512_a(target)) return false;
        return !(target instanceof PlayerEntity) || !((PlayerEntity) target).func_184812_l_();
    }
    @Override public void func_75249_e() {
        field_75441_b.func_70661_as().func_75497_a(field_75441_b.func_70638_az(), speedTowardsTarget);
        field_75441_b.func_213395_q(true);
        delayCounter = 0; ticksUntilNextAttack = 0;
    }
    @Override public void func_75251_c() {
        LivingEntity target = field_75441_b.func_70638_az();
        if (target instanceof PlayerEntity && (((PlayerEntity) target).func_175149_v() || ((PlayerEntity) target).func_184812_l_())) field_75441_b.func_70624_b(null);
        field_75441_b.func_213395_q(false);
        field_75441_b.func_70661_as().func_75499_g();
    }
    @Override public void func_75246_d() {
        LivingEntity target = field_75441_b.func_70638_az();
        if (target == null) return;
        field_75441_b.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
        double d = field_75441_b.func_70092_e(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
        delayCounter = Math.max(delayCounter - 1, 0);
        if (delayCounter <= 0) {
            // The game repaths only while it sees the target or has long memory, and waits longer
            // at range.
            delayCounter = 4 + field_75441_b.func_70681_au().nextInt(7);
            if (!field_75441_b.func_70661_as().func_75497_a(target, speedTowardsTarget)) delayCounter += 15;
        }
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        func_190102_a(target, d);
    }
    protected void func_190102_a(LivingEntity target, double distSq) {
        if (distSq <= func_179512_a(target) && ticksUntilNextAttack <= 0) {
            ticksUntilNextAttack = 20;
            field_75441_b.func_184609_a(Hand.MAIN_HAND);
            field_75441_b.func_70652_k(target);
        }
    }
    protected double func_179512_a(LivingEntity target) {
        return (double) (field_75441_b.func_213311_cf() * 2.0F * field_75441_b.func_213311_cf() * 2.0F + target.func_213311_cf());
    }
}
