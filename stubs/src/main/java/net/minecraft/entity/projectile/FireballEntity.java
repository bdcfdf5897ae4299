// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

/** Ghast fireball: 6 damage to what it hits, then an explosion of field_92057_e power. */
public class FireballEntity extends AbstractFireballEntity {
    public int field_92057_e = 1;
    public FireballEntity(EntityType<? extends FireballEntity> type, World world) { super(type, world); }
    public FireballEntity(World world, LivingEntity shooter, double accelX, double accelY, double accelZ) { super(EntityType.field_200767_G, shooter, accelX, accelY, accelZ, world); }
    @Override protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        if (!field_70170_p.field_72995_K) {
            boolean grief = ForgeEventFactory.getMobGriefingEvent(field_70170_p, func_234616_v_());
            // In the game this explosion also starts fires when mob griefing is allowed; this call
            // passes no fire flag, so it never does.
            field_70170_p.func_217385_a(null, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), (float) field_92057_e, grief ? Explosion.Mode.DESTROY : Explosion.Mode.NONE);
            func_70106_y();
        }
    }
    @Override protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        if (!field_70170_p.field_72995_K) result.func_216348_a().func_70097_a(DamageSource.func_233547_a_(this, func_234616_v_()), 6.0F);
    }
}
