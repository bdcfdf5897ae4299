/*
 * Target-selection goal for a karma hunter that scans the world's players, skips any excluded by
 * two checks, and picks the first one within range in list order. The range grows from 16 to 128
 * blocks when the player's persistent data has the AwakenedPerception flag set. The start check
 * stores the chosen player in a field, and that player is handed to the hunter when the goal
 * starts. Continuing afterwards depends only on the hunter's current target.
 */
package com.lanvezo.intuitionadventure.entity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.player.PlayerEntity;

public class HuntAwakenedPlayerGoal extends Goal {
    private final KarmaHunterEntity hunter;
    private PlayerEntity targetPlayer;
    private final double DEFAULT_RANGE = 16.0D; // Range for ordinary players
    private final double AWAKENED_RANGE = 128.0D; // Long range for Awakened players

    public HuntAwakenedPlayerGoal(KarmaHunterEntity hunter) {
        this.hunter = hunter;
        this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public boolean func_75250_a() {
        List<? extends PlayerEntity> players = hunter.field_70170_p.func_217369_A();

        for (PlayerEntity player : players) {
            if (player.func_184812_l_() || player.func_175149_v()) continue;

            // Calculate distance to player
            double dX = player.func_226277_ct_() - hunter.func_226277_ct_();
            double dY = player.func_226278_cu_() - hunter.func_226278_cu_();
            double dZ = player.func_226281_cx_() - hunter.func_226281_cx_();
            // Squared distance is compared with the squared range, which avoids a square root: 256
            // for normal players and 16384 for awakened ones.
            double distanceSq = dX * dX + dY * dY + dZ * dZ;

            // Check if player is Awakened via NBT
            boolean isAwakened = player.getPersistentData().func_74767_n("AwakenedPerception");
            double range = isAwakened ? AWAKENED_RANGE : DEFAULT_RANGE;

            // Target the first player within range
            if (distanceSq <= range * range) {
                this.targetPlayer = player;
                return true;
            }
        }
        return false;
    }

    @Override
    public void func_75249_e() {
        // targetPlayer was set by the last successful func_75250_a, which the goal system runs
        // before starting the goal.
        this.hunter.func_70624_b(this.targetPlayer);
        super.func_75249_e();
    }

    @Override
    public boolean func_75253_b() {
        // Continue hunting as long as the target exists and is alive
        LivingEntity target = this.hunter.func_70638_az();
        return target != null && target.func_70089_S();
    }
}
