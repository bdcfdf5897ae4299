// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;

import java.util.EnumSet;

/** Now and then looks at the nearest entity of a class within range for 40-80 ticks. */
public class LookAtGoal extends Goal {
    protected final MobEntity field_75332_b;
    protected Entity field_75334_a;
    protected final float field_75333_c;
    private int lookTime;
    protected final float field_75331_e;
    protected final Class<? extends LivingEntity> field_75329_f;
    public LookAtGoal(MobEntity entity, Class<? extends LivingEntity> watchTargetClass, float maxDistance) { this(entity, watchTargetClass, maxDistance, 0.02F); }
    public LookAtGoal(MobEntity entity, Class<? extends LivingEntity> watchTargetClass, float maxDistance, float chance) {
        this.field_75332_b = entity; this.field_75329_f = watchTargetClass; this.field_75333_c = maxDistance; this.field_75331_e = chance;
        func_220684_a(EnumSet.of(Flag.LOOK));
    }
    @Override public boolean func_75250_a() {
        if (field_75332_b.func_70681_au().nextFloat() >= field_75331_e) return false;
        // In the game the nearest-entity search always runs afterwards and overwrites the attack
        // target; this stub keeps the target and searches only without one.
        if (field_75332_b.func_70638_az() != null) field_75334_a = field_75332_b.func_70638_az();
        else field_75334_a = nearest();
        return field_75334_a != null;
    }
    private Entity nearest() {
        Entity best = null; double bestD = Double.MAX_VALUE;
        for (LivingEntity e : field_75332_b.field_70170_p.func_175647_a(field_75329_f, field_75332_b.func_174813_aQ().func_72314_b(field_75333_c, 3.0D, field_75333_c), e -> e != field_75332_b && e.func_70089_S() && !(e instanceof PlayerEntity && ((PlayerEntity) e).func_175149_v()))) {
            double d = e.func_70068_e(field_75332_b);
            if (d <= field_75333_c * field_75333_c && d < bestD) { best = e; bestD = d; }
        }
        return best;
    }
    @Override public boolean func_75253_b() {
        if (!field_75334_a.func_70089_S()) return false;
        if (field_75332_b.func_70068_e(field_75334_a) > (double) (field_75333_c * field_75333_c)) return false;
        return lookTime > 0;
    }
    @Override public void func_75249_e() { lookTime = 40 + field_75332_b.func_70681_au().nextInt(40); }
    @Override public void func_75251_c() { field_75334_a = null; }
    @Override public void func_75246_d() { field_75332_b.func_70671_ap().func_220679_a(field_75334_a.func_226277_ct_(), field_75334_a.func_226280_cw_(), field_75334_a.func_226281_cx_()); --lookTime; }
}
