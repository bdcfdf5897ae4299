package com.lanvezo.intuitionadventure.entity;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.FlyingEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.FireballEntity;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;

public class StoneDragonEntity extends FlyingEntity {

    public StoneDragonEntity(EntityType<? extends FlyingEntity> type, World world) {
        super(type, world);
        this.field_70765_h = new MoveHelperController(this);
        this.field_70728_aV = 2000; // 掉落经验
    }

    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new RandomFlyGoal(this));
        this.field_70714_bg.func_75776_a(2, new LookAroundGoal(this));
        this.field_70714_bg.func_75776_a(0, new FireballAttackGoal(this));
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(
                this, PlayerEntity.class, 10, true, false,
                (entity) -> this.field_70170_p.func_175659_aa() != Difficulty.PEACEFUL
        ));
    }

    @Override
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false; // 远离玩家时不会消失
    }

    public static AttributeModifierMap.MutableAttribute createAttributes() {
        return FlyingEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 400.0D)
                .func_233815_a_(Attributes.field_233823_f_, 100.0D)
                .func_233815_a_(Attributes.field_233826_i_, 20.0D)
                .func_233815_a_(Attributes.field_233820_c_, 1.0D)
                .func_233815_a_(Attributes.field_233819_b_, 64.0D);
    }

    // ---------------- 飞行控制 ----------------
    static class MoveHelperController extends MovementController {
        private final StoneDragonEntity dragon;
        private int floatDuration;

        public MoveHelperController(StoneDragonEntity dragon) {
            super(dragon);
            this.dragon = dragon;
        }

        @Override
        public void func_75641_c() {
            if (this.field_188491_h == Action.MOVE_TO) {
                if (this.floatDuration-- <= 0) {
                    this.floatDuration += this.dragon.func_70681_au().nextInt(5) + 2;
                    Vector3d vector3d = new Vector3d(this.field_75646_b - this.dragon.func_226277_ct_(),
                            this.field_75647_c - this.dragon.func_226278_cu_(),
                            this.field_75644_d - this.dragon.func_226281_cx_());
                    double d0 = vector3d.func_72433_c();
                    vector3d = vector3d.func_72432_b();

                    if (this.canReach(vector3d, MathHelper.func_76143_f(d0))) {
                        this.dragon.func_213317_d(this.dragon.func_213322_ci().func_178787_e(vector3d.func_186678_a(0.1D)));
                    } else {
                        this.field_188491_h = Action.WAIT;
                    }
                }
            }
        }

        private boolean canReach(Vector3d vec, int distance) {
            AxisAlignedBB aabb = this.dragon.func_174813_aQ();
            for (int i = 1; i < distance; ++i) {
                aabb = aabb.func_191194_a(vec);
                if (!this.dragon.field_70170_p.func_226665_a__(this.dragon, aabb)) {
                    return false;
                }
            }
            return true;
        }
    }

    // ---------------- Goal AI ----------------
    static class RandomFlyGoal extends Goal {
        private final StoneDragonEntity dragon;

        public RandomFlyGoal(StoneDragonEntity dragon) {
            this.dragon = dragon;
            this.func_220684_a(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean func_75250_a() {
            MovementController movementController = this.dragon.func_70605_aq();
            if (!movementController.func_75640_a()) {
                return true;
            } else {
                double d0 = movementController.func_179917_d() - this.dragon.func_226277_ct_();
                double d1 = movementController.func_179919_e() - this.dragon.func_226278_cu_();
                double d2 = movementController.func_179918_f() - this.dragon.func_226281_cx_();
                double d3 = d0 * d0 + d1 * d1 + d2 * d2;
                return d3 < 1.0D || d3 > 3600.0D;
            }
        }

        @Override
        public boolean func_75253_b() {
            return false;
        }

        @Override
        public void func_75249_e() {
            Random random = this.dragon.func_70681_au();
            double d0 = this.dragon.func_226277_ct_() + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
            double d1 = this.dragon.func_226278_cu_() + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
            double d2 = this.dragon.func_226281_cx_() + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
            this.dragon.func_70605_aq().func_75642_a(d0, d1, d2, 1.0D);
        }
    }

    static class LookAroundGoal extends Goal {
        private final StoneDragonEntity dragon;

        public LookAroundGoal(StoneDragonEntity dragon) {
            this.dragon = dragon;
            this.func_220684_a(EnumSet.of(Flag.LOOK));
        }

        @Override
        public boolean func_75250_a() {
            return true;
        }

        @Override
        public void func_75246_d() {
            if (this.dragon.func_70638_az() == null) {
                Vector3d vector3d = this.dragon.func_213322_ci();
                this.dragon.field_70177_z = -((float) MathHelper.func_181159_b(vector3d.field_72450_a, vector3d.field_72449_c)) * (180F / (float) Math.PI);
            } else {
                LivingEntity livingentity = this.dragon.func_70638_az();
                if (livingentity.func_70068_e(this.dragon) < 4096.0D) {
                    double d1 = livingentity.func_226277_ct_() - this.dragon.func_226277_ct_();
                    double d2 = livingentity.func_226281_cx_() - this.dragon.func_226281_cx_();
                    this.dragon.field_70177_z = -((float) MathHelper.func_181159_b(d1, d2)) * (180F / (float) Math.PI);
                }
            }
            this.dragon.field_70761_aq = this.dragon.field_70177_z;
        }
    }

    static class FireballAttackGoal extends Goal {
        private final StoneDragonEntity dragon;
        public int chargeTime;

        public FireballAttackGoal(StoneDragonEntity dragon) {
            this.dragon = dragon;
        }

        @Override
        public boolean func_75250_a() {
            return this.dragon.func_70638_az() != null && this.dragon.field_70170_p.func_175659_aa() != Difficulty.PEACEFUL;
        }

        @Override
        public void func_75246_d() {
            LivingEntity livingEntity = this.dragon.func_70638_az();
            if (livingEntity != null) {
                if (livingEntity.func_70068_e(this.dragon) < 4096.0D && this.dragon.func_70685_l(livingEntity)) {
                    World world = this.dragon.field_70170_p;

                    ++this.chargeTime;
                    if (this.chargeTime == 10) {
                        world.func_184148_a(null, this.dragon.func_226277_ct_(), this.dragon.func_226278_cu_(), this.dragon.func_226281_cx_(),
                                SoundEvents.field_187525_aO, this.dragon.func_184176_by(), 8.0F, 0.5F);
                    }

                    if (this.chargeTime == 20) {
                        Vector3d vector3d = this.dragon.func_70676_i(1.0F);
                        double d1 = livingEntity.func_226277_ct_() - (this.dragon.func_226277_ct_() + vector3d.field_72450_a * 4.0D);
                        double d2 = livingEntity.func_226283_e_(0.5D) - (0.5D + this.dragon.func_226283_e_(0.5D));
                        double d3 = livingEntity.func_226281_cx_() - (this.dragon.func_226281_cx_() + vector3d.field_72449_c * 4.0D);
                        FireballEntity fireballEntity = new FireballEntity(world, this.dragon, d1, d2, d3);
                        fireballEntity.field_92057_e = 3;
                        fireballEntity.func_70107_b(this.dragon.func_226277_ct_() + vector3d.field_72450_a * 4.0D,
                                this.dragon.func_226283_e_(0.5D) + 0.5D,
                                fireballEntity.func_226281_cx_() + vector3d.field_72449_c * 4.0D);
                        world.func_217376_c(fireballEntity);
                        this.chargeTime = -50;
                    }
                } else if (this.chargeTime > 0) {
                    --this.chargeTime;
                }
            }
        }
    }
}
