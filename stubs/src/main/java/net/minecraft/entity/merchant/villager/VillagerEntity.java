// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.merchant.villager;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class VillagerEntity extends AbstractVillagerEntity {
    public VillagerEntity(EntityType<? extends VillagerEntity> type, World world) { super(type, world); }
    /**
     * The game drives villagers through a brain, not these goals.
     */
    @Override protected void func_184651_r() {
        field_70714_bg.func_75776_a(0, new SwimGoal(this));
        field_70714_bg.func_75776_a(1, new PanicGoal(this, 0.6D));
        field_70714_bg.func_75776_a(4, new WaterAvoidingRandomWalkingGoal(this, 0.5D));
        field_70714_bg.func_75776_a(5, new LookAtGoal(this, PlayerEntity.class, 8.0F));
    }
    /** The game opens the trading screen here; this stand-in has no trading, so the click is only taken as handled. */
    @Override public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        if (!func_70089_S() || func_70631_g_()) return ActionResultType.PASS;
        return field_70170_p.field_72995_K ? ActionResultType.SUCCESS : ActionResultType.CONSUME;
    }
}
