// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Difficulty;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

/** Wither skull: 8 damage and withering (10 s normal, 40 s hard), then a small explosion. */
public class WitherSkullEntity extends DamagingProjectileEntity {
    public WitherSkullEntity(EntityType<? extends WitherSkullEntity> type, World world) { super(type, world); }
    public WitherSkullEntity(World world, LivingEntity shooter, double accelX, double accelY, double accelZ) { super(EntityType.field_200760_az, shooter, accelX, accelY, accelZ, world); }
    /**
     * The game uses 0.73 only for the charged skull and the parent's 0.95 otherwise; this stub
     * always returns 0.73, so every skull slows down this fast.
     */
    @Override protected float func_82341_c() { return 0.73F; }
    @Override protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        if (field_70170_p.field_72995_K) return;
        Entity target = result.func_216348_a();
        Entity owner = func_234616_v_();
        boolean hit;
        if (owner instanceof LivingEntity) {
            hit = target.func_70097_a(DamageSource.func_76354_b(this, (LivingEntity) owner), 8.0F);
            if (hit && !target.func_70089_S()) ((LivingEntity) owner).func_70691_i(5.0F);
        } else hit = target.func_70097_a(DamageSource.field_76376_m, 5.0F);
        if (hit && target instanceof LivingEntity) {
            Difficulty d = field_70170_p.func_175659_aa();
            int secs = d == Difficulty.NORMAL ? 10 : d == Difficulty.HARD ? 40 : 0;
            if (secs > 0) ((LivingEntity) target).func_195064_c(new EffectInstance(Effects.field_82731_v, 20 * secs, 1));
        }
    }
    @Override protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        if (!field_70170_p.field_72995_K) {
            boolean grief = ForgeEventFactory.getMobGriefingEvent(field_70170_p, func_234616_v_());
            field_70170_p.func_217385_a(this, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), 1.0F, grief ? Explosion.Mode.DESTROY : Explosion.Mode.NONE);
            func_70106_y();
        }
    }
    @Override public boolean func_70067_L() { return false; }
}
