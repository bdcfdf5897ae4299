// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.monster.piglin;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class PiglinEntity extends AbstractPiglinEntity {
    public PiglinEntity(EntityType<? extends AbstractPiglinEntity> type, World world) { super(type, world); }
    /**
     * Vanilla piglins act through a brain, not goal selectors; this stub gives them simple goals
     * instead.
     */
    @Override protected void func_184651_r() {
        field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, false));
        field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 0.6D));
        field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
        field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
    }
}
