// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

import java.util.EnumSet;

/** Targets whoever last hurt the mob; with func_220794_a it also calls nearby mobs of its kind to help. */
public class HurtByTargetGoal extends TargetGoal {
    private boolean entityCallsForHelp;
    private int revengeTimerOld;
    private final Class<?>[] excludedReinforcementTypes;
    private Class<?>[] field_220797_i;
    public HurtByTargetGoal(CreatureEntity creature, Class<?>... excludeReinforcementTypes) {
        super(creature, true);
        this.excludedReinforcementTypes = excludeReinforcementTypes;
        func_220684_a(EnumSet.of(Flag.TARGET));
    }
    @Override public boolean func_75250_a() {
        int timer = field_75299_d.func_142015_aE();
        LivingEntity attacker = field_75299_d.func_70643_av();
        // The game also refuses a player attacker while the universalAnger game rule is on.
        if (timer == revengeTimerOld || attacker == null) return false;
        for (Class<?> c : excludedReinforcementTypes) if (c.isAssignableFrom(attacker.getClass())) return false;
        return func_220777_a(attacker, false);
    }
    public HurtByTargetGoal func_220794_a(Class<?>... reinforcementTypes) { entityCallsForHelp = true; field_220797_i = reinforcementTypes; return this; }
    @Override public void func_75249_e() {
        field_75299_d.func_70624_b(field_75299_d.func_70643_av());
        field_188509_g = field_75299_d.func_70638_az();
        revengeTimerOld = field_75299_d.func_142015_aE();
        field_188510_h = 300;
        if (entityCallsForHelp) func_220793_f();
        super.func_75249_e();
    }
    protected void func_220793_f() {
        double range = func_111175_f();
        for (MobEntity mob : field_75299_d.field_70170_p.func_175647_a(field_75299_d.getClass(), field_75299_d.func_174813_aQ().func_72314_b(range, 10.0D, range), null)) {
            // The game also skips helpers whose tamed owner differs from this mob's; this stub has
            // no owner check.
            if (mob != field_75299_d && mob.func_70638_az() == null && field_75299_d.func_70643_av() != null && !mob.func_184191_r(field_75299_d.func_70643_av())) {
                boolean excluded = false;
                if (field_220797_i != null) for (Class<?> c : field_220797_i) if (mob.getClass() == c) { excluded = true; break; }
                if (!excluded) func_220793_a(mob, field_75299_d.func_70643_av());
            }
        }
    }
    protected void func_220793_a(MobEntity mob, LivingEntity target) { mob.func_70624_b(target); }
}
