// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/** Blaze fireball: sets what it hits on fire for 5 s and hurts it by 5. */
public class SmallFireballEntity extends AbstractFireballEntity {
    public SmallFireballEntity(EntityType<? extends SmallFireballEntity> type, World world) { super(type, world); }
    public SmallFireballEntity(World world, LivingEntity shooter, double accelX, double accelY, double accelZ) { super(EntityType.field_200739_ae, shooter, accelX, accelY, accelZ, world); }
    public SmallFireballEntity(World world, double x, double y, double z, double accelX, double accelY, double accelZ) { super(EntityType.field_200739_ae, x, y, z, accelX, accelY, accelZ, world); }
    @Override protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        if (!field_70170_p.field_72995_K) {
            Entity target = result.func_216348_a();
            if (!target.func_230279_az_()) {
                int fire = target.func_223314_ad();
                target.func_70015_d(5);
                if (!target.func_70097_a(DamageSource.func_233547_a_(this, func_234616_v_()), 5.0F)) target.func_241209_g_(fire);
            }
        }
    }
    /**
     * In the game a hit on a block face also sets fire beside it when griefing allows; this stub
     * has no block-hit handling, so it only removes itself.
     */
    @Override protected void func_70227_a(RayTraceResult result) { super.func_70227_a(result); if (!field_70170_p.field_72995_K) func_70106_y(); }
    @Override public boolean func_70067_L() { return false; }
}
