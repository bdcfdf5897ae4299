/*
 * A flying mob that wanders through the air, turns to face its target or its direction of travel,
 * and fires charged fireballs at a target within 64 blocks that it can see. RandomFlyGoal picks a
 * point up to 16 blocks away on each axis. MoveHelperController then nudges the velocity toward
 * that point every few ticks, and switches to WAIT when the straight path is blocked. A new point
 * is picked once the controller is idle or the point is under 1 or over 60 blocks away. On the
 * server, every 10 ticks while mob griefing is allowed, it removes two block types around itself
 * and grows two attributes up to caps.
 */
package com.lanvezo.intuitionadventure.entity;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.FlyingEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.FireballEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class StoneDragonEntity extends FlyingEntity {

    public StoneDragonEntity(EntityType<? extends FlyingEntity> type, World world) {
        super(type, world);
        // Replaces the default controller, so MOVE_TO requests from RandomFlyGoal go through the
        // collision-checked steering below.
        this.field_70765_h = new MoveHelperController(this);
        this.field_70728_aV = 2000;
    }

    @Override
    protected void func_184651_r() {
        // No flags are set on the fireball goal, so it can run at the same time as the MOVE goal
        // and the LOOK goal instead of competing with them.
        this.field_70714_bg.func_75776_a(1, new RandomFlyGoal(this));
        this.field_70714_bg.func_75776_a(2, new LookAroundGoal(this));
        this.field_70714_bg.func_75776_a(0, new FireballAttackGoal(this));
        // The predicate is checked for each candidate, so no player is picked as a target while
        // the world is on peaceful difficulty.
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class,
                10, true, false, entity -> field_70170_p.func_175659_aa() != Difficulty.PEACEFUL));
    }

    @Override
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false; // 远离玩家时不会消失
    }

    /**
     * Starts from the base mob attribute set. The first two values, 400 and 100, are the base
     * values that absorbSurroundingStone later raises.
     */
    public static AttributeModifierMap.MutableAttribute createAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 400.0D)
                .func_233815_a_(Attributes.field_233823_f_, 100.0D)
                .func_233815_a_(Attributes.field_233826_i_, 20.0D)
                .func_233815_a_(Attributes.field_233820_c_, 1.0D)
                .func_233815_a_(Attributes.field_233819_b_, 64.0D);
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Returning false before the superclass runs means this one damage source never hurts the
        // entity; every other source passes through unchanged.
        if (source == DamageSource.field_76368_d) return false;
        return super.func_70097_a(source, amount);
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // Runs only on the server side, and only on ticks that are multiples of 10 (0, 10, 20 and
        // so on), so the block scan is not repeated every tick.
        if (!this.field_70170_p.field_72995_K && this.field_70173_aa % 10 == 0) {
            if (ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this)) {
                absorbSurroundingStone();
            }
        }
    }

    private void absorbSurroundingStone() {
        // The bounding box is grown by 1.5 on every side, and BlockPos floors each corner. The
        // loops are inclusive, so every block the grown box touches is scanned. For example, x
        // from 10.2 to 12.8 grows to 8.7 to 14.3, which scans columns 8 through 14.
        AxisAlignedBB box = this.func_174813_aQ().func_186662_g(1.5);
        BlockPos min = new BlockPos(box.field_72340_a, box.field_72338_b, box.field_72339_c);
        BlockPos max = new BlockPos(box.field_72336_d, box.field_72337_e, box.field_72334_f);

        boolean eaten = false;
        for (int x = min.func_177958_n(); x <= max.func_177958_n(); ++x) {
            for (int y = min.func_177956_o(); y <= max.func_177956_o(); ++y) {
                for (int z = min.func_177952_p(); z <= max.func_177952_p(); ++z) {
                    BlockPos pos = new BlockPos(x, y, z);
                    BlockState state = this.field_70170_p.func_180495_p(pos);

                    if (state.func_177230_c() == Blocks.field_150348_b || state.func_177230_c() == Blocks.field_150347_e) {
                        // The block is destroyed without dropping items.
                        this.field_70170_p.func_175655_b(pos, false);
                        eaten = true;
                    }
                }
            }
        }

        // The rewards are given once per scan, whatever the count, so removing 1 block or 30
        // blocks gives the same growth.
        if (eaten) {
            this.func_184185_a(SoundEvents.field_187524_aN, 1.0F, 0.5F);
            this.func_184185_a(SoundEvents.field_187835_fT, 1.5F, 0.8F);

            ModifiableAttributeInstance maxHp = this.func_110148_a(Attributes.field_233818_a_);
            // The cap is checked before adding, so the base value climbs 400, 405, and so on up to
            // 995 and then 1000, where it stops; that takes 120 rewarding scans.
            if (maxHp != null && maxHp.func_111125_b() < 1000.0) {
                maxHp.func_111128_a(maxHp.func_111125_b() + 5.0);
            }
            // The heal of 5 is applied even after the cap is reached.
            this.func_70691_i(5.0f);

            ModifiableAttributeInstance dmg = this.func_110148_a(Attributes.field_233823_f_);
            // Climbs by 2 from 100 until the base value reaches 200 (198 + 2); that takes 50
            // rewarding scans.
            if (dmg != null && dmg.func_111125_b() < 200.0) {
                dmg.func_111128_a(dmg.func_111125_b() + 2.0);
            }
        }
    }

    // ---------------- 飞行控制 ----------------
    static class MoveHelperController extends MovementController {
        private final StoneDragonEntity dragon;
        /**
         * Ticks left before the next steering step.
         */
        private int floatDuration;

        public MoveHelperController(StoneDragonEntity dragon) {
            super(dragon);
            this.dragon = dragon;
        }

        @Override
        public void func_75641_c() {
            // Only MOVE_TO is acted on. In WAIT the current velocity is left alone.
            if (this.field_188491_h == MovementController.Action.MOVE_TO) {
                // The old value is tested before the decrement. Then 2 to 6 is added, because
                // nextInt(5) returns 0 to 4. Starting at 0, the value becomes 1 to 5, so the next
                // step comes 2 to 6 ticks later.
                if (this.floatDuration-- <= 0) {
                    this.floatDuration += this.dragon.func_70681_au().nextInt(5) + 2;
                    Vector3d vec = new Vector3d(this.field_75646_b - this.dragon.func_226277_ct_(), this.field_75647_c - this.dragon.func_226278_cu_(), this.field_75644_d - this.dragon.func_226281_cx_());
                    double len = vec.func_72433_c();
                    vec = vec.func_72432_b();
                    // The distance is rounded up before the path check. A clear path adds 0.1
                    // times the unit direction to the velocity; it does not set the velocity
                    // outright.
                    if (canReach(vec, MathHelper.func_76143_f(len))) {
                        this.dragon.func_213317_d(this.dragon.func_213322_ci().func_178787_e(vec.func_186678_a(0.1)));
                    } else {
                        // Stops steering until a new point is set with MOVE_TO.
                        this.field_188491_h = MovementController.Action.WAIT;
                    }
                }
            }
        }

        /**
         * Moves a copy of the hitbox one unit along the direction at a time, and checks each copy
         * for collisions. Only steps 1 to length-1 are tested, so a length of 1 or less returns
         * true. A distance of 4.3 gives length 5, which tests boxes 1, 2, 3 and 4 units ahead.
         */
        private boolean canReach(Vector3d direction, int length) {
            AxisAlignedBB box = this.dragon.func_174813_aQ();
            for (int i = 1; i < length; ++i) {
                box = box.func_191194_a(direction);
                if (!this.dragon.field_70170_p.func_226665_a__(this.dragon, box)) {
                    return false;
                }
            }
            return true;
        }
    }

    // ---------------- Goal AI ----------------
    static class FireballAttackGoal extends Goal {
        private final StoneDragonEntity dragon;
        /**
         * The charge counter: a warning sound at 10, a shot at 20, and then a reset to -50. Under
         * continuous sight, shots are therefore 70 ticks apart.
         */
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
            LivingEntity target = this.dragon.func_70638_az();
            if (target == null) return;

            // 4096 is 64 squared, so the target must be within 64 blocks and in line of sight.
            // Otherwise a positive charge decays by 1 per tick, and a negative cooldown stays
            // frozen.
            if (target.func_70068_e(this.dragon) < 4096.0D && this.dragon.func_70685_l(target)) {
                World world = this.dragon.field_70170_p;
                ++this.chargeTime;
                if (this.chargeTime == 10) {
                    world.func_184148_a(null, this.dragon.func_226277_ct_(), this.dragon.func_226278_cu_(), this.dragon.func_226281_cx_(), SoundEvents.field_187525_aO, this.dragon.func_184176_by(), 8.0F, 0.5F);
                }

                if (this.chargeTime == 20) {
                    Vector3d look = this.dragon.func_70040_Z();
                    // The aim runs from a point 4 blocks ahead along the look vector's x and z,
                    // half the dragon's height plus 0.5 up, to the target's vertical centre. The
                    // spawn position set below uses the same offsets.
                    double dx = target.func_226277_ct_() - (this.dragon.func_226277_ct_() + look.field_72450_a * 4.0D);
                    double dy = target.func_226278_cu_() + target.func_213302_cg() / 2.0F - (0.5D + (this.dragon.func_226278_cu_() + this.dragon.func_213302_cg() / 2.0F));
                    double dz = target.func_226281_cx_() - (this.dragon.func_226281_cx_() + look.field_72449_c * 4.0D);

                    FireballEntity fireball = new FireballEntity(world, this.dragon, dx, dy, dz);
                    fireball.field_92057_e = 3;
                    fireball.func_70107_b(this.dragon.func_226277_ct_() + look.field_72450_a * 4.0D, this.dragon.func_226278_cu_() + this.dragon.func_213302_cg() / 2.0F + 0.5D, this.dragon.func_226281_cx_() + look.field_72449_c * 4.0D);
                    world.func_217376_c(fireball);
                    this.chargeTime = -50;
                }
            } else if (this.chargeTime > 0) {
                --this.chargeTime;
            }
        }
    }

    static class RandomFlyGoal extends Goal {
        private final StoneDragonEntity dragon;

        public RandomFlyGoal(StoneDragonEntity dragon) {
            this.dragon = dragon;
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
        }

        @Override
        public boolean func_75250_a() {
            MovementController controller = this.dragon.func_70605_aq();
            // Starts when the controller has no pending move, for example after the switch to
            // WAIT.
            if (!controller.func_75640_a()) return true;

            double dx = controller.func_179917_d() - this.dragon.func_226277_ct_();
            double dy = controller.func_179919_e() - this.dragon.func_226278_cu_();
            double dz = controller.func_179918_f() - this.dragon.func_226281_cx_();
            double distSq = dx * dx + dy * dy + dz * dz;

            // 3600 is 60 squared, so a new point is picked when the current one is under 1 block
            // or over 60 blocks away.
            return distSq < 1.0D || distSq > 3600.0D;
        }

        @Override
        public boolean func_75253_b() {
            // Returning false makes each activation a single call to the start method, which only
            // sets a new point.
            return false;
        }

        @Override
        public void func_75249_e() {
            Random random = this.dragon.func_70681_au();
            // Each offset lies in [-16, 16): a nextFloat of 0.75 gives (1.5 - 1) * 16 = 8 blocks.
            double x = this.dragon.func_226277_ct_() + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
            double y = this.dragon.func_226278_cu_() + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
            double z = this.dragon.func_226281_cx_() + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
            this.dragon.func_70605_aq().func_75642_a(x, y, z, 1.0D);
        }
    }

    static class LookAroundGoal extends Goal {
        private final StoneDragonEntity dragon;

        public LookAroundGoal(StoneDragonEntity dragon) {
            this.dragon = dragon;
            this.func_220684_a(EnumSet.of(Goal.Flag.LOOK));
        }

        @Override
        public boolean func_75250_a() {
            return true;
        }

        @Override
        public void func_75246_d() {
            if (this.dragon.func_70638_az() == null) {
                Vector3d motion = this.dragon.func_213322_ci();
                // With no target, the yaw follows the horizontal motion: motion (0, 0, 1) gives a
                // yaw of 0, and motion (1, 0, 0) gives -90.
                this.dragon.field_70177_z = -((float)MathHelper.func_181159_b(motion.field_72450_a, motion.field_72449_c)) * (180F / (float)Math.PI);
            } else {
                LivingEntity target = this.dragon.func_70638_az();
                // A target beyond 64 blocks leaves the yaw unchanged for this tick.
                if (target.func_70068_e(this.dragon) < 4096.0D) {
                    double dx = target.func_226277_ct_() - this.dragon.func_226277_ct_();
                    double dz = target.func_226281_cx_() - this.dragon.func_226281_cx_();
                    this.dragon.field_70177_z = -((float)MathHelper.func_181159_b(dx, dz)) * (180F / (float)Math.PI);
                }
            }
            // The body rotation is copied from the yaw so that the body turns with the head.
            this.dragon.field_70761_aq = this.dragon.field_70177_z;
        }
    }
}
