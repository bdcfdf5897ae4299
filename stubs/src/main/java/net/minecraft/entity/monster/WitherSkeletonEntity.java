// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;

public class WitherSkeletonEntity extends AbstractSkeletonEntity {
    public WitherSkeletonEntity(EntityType<? extends WitherSkeletonEntity> type, World world) { super(type, world); }
    /**
     * Vanilla skeletons also flee wolves, target iron golems and turtles, and pick melee or bow
     * goals by the held item; here one melee goal is fixed.
     */
    @Override protected void func_184651_r() {
        field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2D, false));
        field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
        field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
        field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
    }
    @Override public boolean func_70652_k(Entity target) {
        if (!super.func_70652_k(target)) return false;
        if (target instanceof LivingEntity) ((LivingEntity) target).func_195064_c(new EffectInstance(Effects.field_82731_v, 200));
        return true;
    }
}
