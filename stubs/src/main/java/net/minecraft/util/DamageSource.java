// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractFireballEntity;

import javax.annotation.Nullable;

public class DamageSource {
    /**
     * This stub marks inFire as bypassing armor, with no hunger cost; the game's inFire only sets
     * fire damage.
     */
    public static final DamageSource field_76372_a = new DamageSource("inFire").func_76348_h().func_76361_j();
    public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
    public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();
    public static final DamageSource field_76368_d = new DamageSource("inWall").func_76348_h();
    public static final DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
    public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h().func_76359_i();
    public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h().func_82726_p();
    public static final DamageSource field_82727_n = new DamageSource("wither").func_76348_h();

    public final String field_76373_n;
    private boolean isUnblockable, isDamageAllowedInCreativeMode, damageIsAbsolute, fireDamage, projectile, difficultyScaled, magicDamage, explosion;
    private float hungerDamage = 0.1F;

    public DamageSource(String damageType) { this.field_76373_n = damageType; }

    public static DamageSource func_76358_a(LivingEntity mob) { return new EntityDamageSource("mob", mob); }
    public static DamageSource func_76354_b(Entity source, LivingEntity indirect) { return new IndirectEntityDamageSource("mob", source, indirect); }
    public static DamageSource func_76365_a(PlayerEntity player) { return new EntityDamageSource("player", player); }
    public static DamageSource func_203096_a(Entity trident, @Nullable Entity shooter) { return new IndirectEntityDamageSource("trident", trident, shooter).func_76349_b(); }
    public static DamageSource func_233547_a_(AbstractFireballEntity fireball, @Nullable Entity shooter) {
        return shooter == null ? new IndirectEntityDamageSource("onFire", fireball, fireball).func_76361_j().func_76349_b() : new IndirectEntityDamageSource("fireball", fireball, shooter).func_76361_j().func_76349_b();
    }
    public static DamageSource func_236503_a_(@Nullable LivingEntity entity) {
        return entity != null ? new EntityDamageSource("explosion.player", entity).func_76351_m().func_94540_d() : new DamageSource("explosion").func_76351_m().func_94540_d();
    }

    public boolean func_76352_a() { return projectile; }
    public DamageSource func_76349_b() { projectile = true; return this; }
    public boolean func_94541_c() { return explosion; }
    public DamageSource func_94540_d() { explosion = true; return this; }
    public boolean func_76363_c() { return isUnblockable; }
    public boolean func_76357_e() { return isDamageAllowedInCreativeMode; }
    public boolean func_151517_h() { return damageIsAbsolute; }
    @Nullable public Entity func_76346_g() { return null; }
    public DamageSource func_76348_h() { isUnblockable = true; hungerDamage = 0.0F; return this; }
    public DamageSource func_76359_i() { isDamageAllowedInCreativeMode = true; return this; }
    public DamageSource func_76361_j() { fireDamage = true; return this; }
    public boolean func_76347_k() { return fireDamage; }
    public String func_76355_l() { return field_76373_n; }
    public DamageSource func_76351_m() { difficultyScaled = true; return this; }
    public boolean func_76350_n() { return difficultyScaled; }
    public boolean func_82725_o() { return magicDamage; }
    public DamageSource func_82726_p() { magicDamage = true; return this; }
    @Override public String toString() { return "DamageSource (" + field_76373_n + ")"; }
}
