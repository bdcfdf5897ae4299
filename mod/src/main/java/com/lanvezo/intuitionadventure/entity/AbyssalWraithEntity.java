/*
 * A hostile melee mob that hunts players, drops a stream of particles from its lower body on the
 * client each tick, plays a mod ambient sound and ignores falls. Its stats come from the static
 * attribute builder, its behaviour from the goals registered in the goal and target selectors, and
 * the particle loop runs after the inherited per-tick update.
 */
package com.lanvezo.intuitionadventure.entity;

import com.lanvezo.intuitionadventure.util.ModSounds;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class AbyssalWraithEntity extends MonsterEntity {

    public AbyssalWraithEntity(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
        this.field_70145_X = false; // Collides with blocks normally
    }

    // This method creates the stats for the mob.
    public static AttributeModifierMap.MutableAttribute createAttributes() {
        // Built on the base mob attribute map: 40 health, 0.3 movement speed, 32 follow range,
        // plus a fourth attribute set to 8.
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 40.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.3D)
                .func_233815_a_(Attributes.field_233823_f_, 8.0D)
                .func_233815_a_(Attributes.field_233819_b_, 32.0D);
    }
    
    // Spawning is currently allowed everywhere.
    public static boolean canAbyssalWraithSpawn(EntityType<AbyssalWraithEntity> entityType, IWorld worldIn, SpawnReason reason, BlockPos pos, Random random) {
        return true; 
    }

    // This defines the "rules" or "goals" the mob will follow.
    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        // The false flag means the attack does not keep chasing a target it can no longer see; 1.2
        // is the speed multiplier while closing in.
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2D, false)); // Melee attack
        this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));

        // Target player
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        // Ranked after player targeting, so it retaliates against whatever hurt it only when no
        // player target is chosen.
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
    }

    @Override
    public void func_70636_d() {
        // The inherited update runs first so movement and AI for this tick finish before any
        // particles are placed.
        super.func_70636_d();
        // Spawn spooky particles from the bottom of the wraith
        if (this.field_70170_p.field_72995_K) {
            // Two particles per tick start at a random point around the body's width, 0.2 above
            // its base. Each gets horizontal velocity in [-1, 1) and a vertical velocity between 0
            // and -1, so they drift downward.
            for(int i = 0; i < 2; ++i) {
                this.field_70170_p.func_195594_a(ParticleTypes.field_197599_J, this.func_226282_d_(0.5D), this.func_226278_cu_() + 0.2D, this.func_226287_g_(0.5D), (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, -this.field_70146_Z.nextDouble(), (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D);
            }
            // A one-in-ten roll per tick, so about once every 10 ticks a second particle type
            // appears half a block up with no velocity.
            if (this.field_70146_Z.nextInt(10) == 0) {
                this.field_70170_p.func_195594_a(ParticleTypes.field_197594_E, this.func_226282_d_(0.5D), this.func_226278_cu_() + 0.5D, this.func_226287_g_(0.5D), 0, 0, 0);
            }
        }
    }

    /**
     * The sound is read from its registry holder on each call.
     */
    @Override
    protected SoundEvent func_184639_G() { return ModSounds.WRAITH_AMBIENT.get(); }

    @Override
    public boolean func_225503_b_(float distance, float damageMultiplier) { return false; } // No fall damage

    @Override
    protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {} // No fall sounds
}
