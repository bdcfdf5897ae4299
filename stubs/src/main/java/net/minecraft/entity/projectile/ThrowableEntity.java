// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/** Thrown: falls by its gravity, slows in air and water, hits what it runs into. */
public abstract class ThrowableEntity extends ProjectileEntity {
    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, World world) { super(type, world); }
    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, double x, double y, double z, World world) { this(type, world); func_70107_b(x, y, z); }
    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, LivingEntity shooter, World world) {
        this(type, shooter.func_226277_ct_(), shooter.func_226280_cw_() - 0.1D, shooter.func_226281_cx_(), world);
        func_212361_a(shooter);
    }
    @Override public void func_70071_h_() {
        super.func_70071_h_();
        Vector3d m = hitAndMove();
        if (m == null) return;
        float drag = func_70090_H() ? 0.8F : 0.99F;
        m = m.func_186678_a(drag);
        if (!func_189652_ae()) m = m.func_72441_c(0.0D, -func_70185_h(), 0.0D);
        func_213317_d(m);
    }
    protected float func_70185_h() { return 0.03F; }
}
