// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/** Arrow-like: falls by 0.05 a tick, sticks in blocks. */
public abstract class AbstractArrowEntity extends ProjectileEntity {
    private double damage = 2.0D;
    protected boolean field_70254_i; // inGround
    public AbstractArrowEntity.PickupStatus field_70251_a = PickupStatus.DISALLOWED;
    protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) { super(type, world); }
    protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
        this(type, world);
        func_70107_b(shooter.func_226277_ct_(), shooter.func_226280_cw_() - 0.1D, shooter.func_226281_cx_());
        func_212361_a(shooter);
        if (shooter instanceof PlayerEntity) field_70251_a = PickupStatus.ALLOWED;
    }
    protected abstract ItemStack func_184550_j();
    /** Lying in the ground, it is picked up by a player who touches it, as its item when pickup is allowed. */
    @Override public void func_70100_b_(PlayerEntity player) {
        // Vanilla also waits for the arrow's shake time to end and plays the pickup animation
        // before removing it.
        if (field_70170_p.field_72995_K || !field_70254_i) return;
        boolean pick = field_70251_a == PickupStatus.ALLOWED || field_70251_a == PickupStatus.CREATIVE_ONLY && player.field_71075_bZ.field_75098_d;
        if (field_70251_a == PickupStatus.ALLOWED && !player.field_71071_by.func_70441_a(func_184550_j())) pick = false;
        if (pick) func_70106_y();
    }
    public void func_70239_b(double damage) { this.damage = damage; }
    @Override protected void func_70088_a() {}
    @Override public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70254_i) return;
        Vector3d m = hitAndMove();
        if (m == null || field_70254_i) return;
        m = m.func_186678_a(func_70090_H() ? 0.6F : 0.99F);
        if (!func_189652_ae()) m = m.func_72441_c(0.0D, -0.05D, 0.0D);
        func_213317_d(m);
    }
    @Override protected void func_230299_a_(BlockRayTraceResult result) {
        Vector3d hit = result.func_216347_e();
        // Vanilla backs the arrow off the hit point by 0.05 along its motion, sets a shake time of
        // 7 and plays the hit sound.
        func_70107_b(hit.field_72450_a, hit.field_72448_b, hit.field_72449_c);
        func_213317_d(Vector3d.field_186680_a);
        field_70254_i = true;
    }
    public enum PickupStatus { DISALLOWED, ALLOWED, CREATIVE_ONLY }
}
