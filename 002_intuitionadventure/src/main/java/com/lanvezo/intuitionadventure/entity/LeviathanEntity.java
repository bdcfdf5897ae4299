package com.lanvezo.intuitionadventure.entity;

import com.lanvezo.intuitionadventure.item.ModItems;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.WitherSkullEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.BossInfo;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;

public class LeviathanEntity extends MonsterEntity {
    private static final DataParameter<Boolean> SHOOTING = EntityDataManager.func_187226_a(LeviathanEntity.class, DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> SLAMMING = EntityDataManager.func_187226_a(LeviathanEntity.class, DataSerializers.field_187198_h);
    private final ServerBossInfo bossInfo = (ServerBossInfo) new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.BLUE, BossInfo.Overlay.NOTCHED_10).func_186741_a(true);

    public LeviathanEntity(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
        this.field_70138_W = 3.0F;
        this.field_70728_aV = 100000;
    }

    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(1, new LeviathanSlamGoal(this));
        this.field_70714_bg.func_75776_a(2, new LeviathanFireballGoal(this));
        this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.5D, false));
        this.field_70714_bg.func_75776_a(4, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(5, new LookAtGoal(this, PlayerEntity.class, 12.0F));
        this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 0, true, false, (entity) -> entity.func_70089_S() && entity != this));
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this).func_220794_a());
    }

    public static AttributeModifierMap.MutableAttribute createAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 1024.0D)
                .func_233815_a_(Attributes.field_233823_f_, 250.0D)
                .func_233815_a_(Attributes.field_233826_i_, 30.0D)
                .func_233815_a_(Attributes.field_233827_j_, 20.0D)
                .func_233815_a_(Attributes.field_233820_c_, 1.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.35D)
                .func_233815_a_(Attributes.field_233819_b_, 128.0D);
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (source == DamageSource.field_76379_h || source.func_76347_k() || source.func_82725_o() || source.func_94541_c() || source == DamageSource.field_76369_e) return false;
        if (source.func_76346_g() instanceof PlayerEntity) {
            ItemStack held = ((PlayerEntity) source.func_76346_g()).func_184614_ca();
            if (held.func_77973_b() == ModItems.AETHERIAL_WAND.get()) return super.func_70097_a(source, 34.0F);
        }
        if (source.func_76352_a()) amount *= 0.1F;
        if (amount > 50.0F) amount = 50.0F;
        return super.func_70097_a(source, amount);
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (this.field_70170_p.field_72995_K) {
            if (this.isShooting() || this.isSlamming()) {
                for (int i = 0; i < 5; i++) {
                    this.field_70170_p.func_195594_a(ParticleTypes.field_218419_B, this.func_226282_d_(1.5D), this.func_226279_cv_(), this.func_226287_g_(1.5D), 0.0D, 0.0D, 0.0D);
                }
            }
        } else {
            if (this.field_70173_aa % 20 == 0) {
                if (this.func_110143_aJ() < this.func_110138_aP()) this.func_70691_i(15.0F);
            }
            bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
            if (this.func_110143_aJ() <= this.func_110138_aP() / 2.0F) {
                bossInfo.func_186745_a(BossInfo.Color.RED);
                if (this.field_70173_aa % 60 == 0 && this.func_70638_az() != null) {
                    LightningBoltEntity lightning = EntityType.field_200728_aG.func_200721_a(this.field_70170_p);
                    if (lightning != null) {
                        lightning.func_233576_c_(this.func_70638_az().func_213303_ch());
                        this.field_70170_p.func_217376_c(lightning);
                    }
                }
            } else {
                bossInfo.func_186745_a(BossInfo.Color.BLUE);
            }
        }
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(SHOOTING, false);
        this.field_70180_af.func_187214_a(SLAMMING, false);
    }

    public void setShooting(boolean val) { this.field_70180_af.func_187227_b(SHOOTING, val); }
    public boolean isShooting() { return this.field_70180_af.func_187225_a(SHOOTING); }
    public void setSlamming(boolean val) { this.field_70180_af.func_187227_b(SLAMMING, val); }
    public boolean isSlamming() { return this.field_70180_af.func_187225_a(SLAMMING); }

    @Override
    public void func_184178_b(ServerPlayerEntity player) { super.func_184178_b(player); bossInfo.func_186760_a(player); }
    @Override
    public void func_184203_c(ServerPlayerEntity player) { super.func_184203_c(player); bossInfo.func_186761_b(player); }
    @Override
    public float func_70647_i() { return 0.2F; }
    @Override protected SoundEvent func_184639_G() { return SoundEvents.field_187521_aK; }
    @Override protected SoundEvent func_184601_bQ(DamageSource source) { return SoundEvents.field_187526_aP; }
    @Override protected SoundEvent func_184615_bR() { return SoundEvents.field_187522_aL; }
    @Override protected void func_180429_a(BlockPos pos, BlockState state) { this.func_184185_a(SoundEvents.field_187539_bB, 1.0F, 0.1F); }

    static class LeviathanFireballGoal extends Goal {
        private final LeviathanEntity boss;
        private int timer;

        public LeviathanFireballGoal(LeviathanEntity entity) { this.boss = entity; }

        @Override
        public boolean func_75250_a() {
            LivingEntity target = this.boss.func_70638_az();
            return target != null && target.func_70089_S() && this.boss.func_70068_e(target) > 64.0D;
        }

        @Override
        public void func_75249_e() {
            this.timer = 0;
            this.boss.setShooting(true);
        }

        @Override
        public void func_75251_c() {
            this.boss.setShooting(false);
        }

        @Override
        public void func_75246_d() {
            LivingEntity target = this.boss.func_70638_az();
            if (target == null) return;
            this.boss.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
            this.timer++;
            if (this.timer % 5 == 0) { // Throw a skull every 5 ticks
                Vector3d vec = this.boss.func_70040_Z();
                WitherSkullEntity skull = new WitherSkullEntity(this.boss.field_70170_p, this.boss, vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
                skull.func_70107_b(this.boss.func_226277_ct_() + vec.field_72450_a * 3.0D, this.boss.func_226278_cu_() + 3.5D, this.boss.func_226281_cx_() + vec.field_72449_c * 3.0D);
                this.boss.field_70170_p.func_217376_c(skull);
                this.boss.func_184185_a(SoundEvents.field_187853_gC, 2.0F, 0.2F);
            }
            if (this.timer > 80) this.timer = 0;
        }
    }

    static class LeviathanSlamGoal extends Goal {
        private final LeviathanEntity boss;
        private boolean isAirborne;
        private int cooldown;

        public LeviathanSlamGoal(LeviathanEntity entity) {
            this.boss = entity;
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP));
        }

        @Override
        public boolean func_75250_a() {
            if (this.cooldown > 0) { this.cooldown--; return false; }
            LivingEntity target = this.boss.func_70638_az();
            return target != null && this.boss.func_70068_e(target) < 225.0D && this.boss.func_233570_aj_();
        }

        @Override
        public void func_75249_e() {
            this.isAirborne = true;
            this.boss.setSlamming(true);
            Vector3d motion = this.boss.func_213322_ci();
            this.boss.func_213293_j(motion.field_72450_a, 2.2D, motion.field_72449_c);
            this.boss.func_184185_a(SoundEvents.field_187524_aN, 10.0F, 0.1F);
        }

        @Override
        public void func_75246_d() {
            if (this.isAirborne && this.boss.func_233570_aj_() && this.boss.func_213322_ci().field_72448_b <= 0.0D) {
                this.isAirborne = false;
                this.boss.setSlamming(false);
                this.cooldown = 120;
                List<LivingEntity> targets = this.boss.field_70170_p.func_217357_a(LivingEntity.class, this.boss.func_174813_aQ().func_186662_g(20.0D));
                for (LivingEntity t : targets) {
                    if (t != this.boss) {
                        Vector3d knockback = new Vector3d(t.func_226277_ct_() - this.boss.func_226277_ct_(), 0.5D, t.func_226281_cx_() - this.boss.func_226281_cx_()).func_72432_b();
                        t.func_213293_j(knockback.field_72450_a * 3.0D, 2.0D, knockback.field_72449_c * 3.0D);
                    }
                }
                this.boss.field_70170_p.func_217385_a(this.boss, this.boss.func_226277_ct_(), this.boss.func_226278_cu_(), this.boss.func_226281_cx_(), 20.0F, Explosion.Mode.NONE);
                this.boss.func_184185_a(SoundEvents.field_187539_bB, 10.0F, 0.1F);
            }
        }

        @Override
        public boolean func_75253_b() { return this.isAirborne; }
    }
}
