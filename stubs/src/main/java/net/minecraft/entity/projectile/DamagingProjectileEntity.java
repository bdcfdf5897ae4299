// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/** Fireball-like: no gravity, speeds up by its acceleration each tick (x 0.95 drag). */
public abstract class DamagingProjectileEntity extends ProjectileEntity {
    public double field_70232_b, field_70233_c, field_70234_d;
    protected DamagingProjectileEntity(EntityType<? extends DamagingProjectileEntity> type, World world) { super(type, world); }
    public DamagingProjectileEntity(EntityType<? extends DamagingProjectileEntity> type, double x, double y, double z, double accelX, double accelY, double accelZ, World world) {
        this(type, world);
        func_70012_b(x, y, z, field_70177_z, field_70125_A);
        double d = Math.sqrt(accelX * accelX + accelY * accelY + accelZ * accelZ);
        if (d != 0.0D) { field_70232_b = accelX / d * 0.1D; field_70233_c = accelY / d * 0.1D; field_70234_d = accelZ / d * 0.1D; }
    }
    public DamagingProjectileEntity(EntityType<? extends DamagingProjectileEntity> type, LivingEntity shooter, double accelX, double accelY, double accelZ, World world) {
        this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_(), shooter.func_226281_cx_(), accelX, accelY, accelZ, world);
        func_212361_a(shooter);
        field_70177_z = shooter.field_70177_z; field_70125_A = shooter.field_70125_A;
    }
    /**
     * Unlike the game's tick, this one never removes the projectile when its shooter is gone or
     * its chunk is unloaded, and it neither sets the projectile alight nor spawns particles.
     */
    @Override public void func_70071_h_() {
        super.func_70071_h_();
        Vector3d m = hitAndMove();
        if (m == null) return;
        float f = func_70090_H() ? 0.8F : func_82341_c();
        func_213317_d(m.func_72441_c(field_70232_b, field_70233_c, field_70234_d).func_186678_a(f));
    }
    protected float func_82341_c() { return 0.95F; }
    @Override protected void func_70088_a() {}
}
