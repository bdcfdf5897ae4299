/*
 * A monster-class mob that wanders, looks at players and takes its only target from a custom
 * hunting goal. Right-clicking it while sneaking with a stick opens an edit screen on the client.
 * Any other main-hand click on the server sends the player a chat message, applies two timed
 * effects and plays a sound. It then still runs the inherited interaction.
 */
package com.lanvezo.intuitionadventure.entity;

import com.lanvezo.intuitionadventure.client.gui.KarmaHunterEditScreen;

import java.util.Random;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;

public class KarmaHunterEntity extends MonsterEntity {

    public KarmaHunterEntity(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
    }

    // This defines the mob's stats.
    public static AttributeModifierMap.MutableAttribute createAttributes() {
        // Built on the monster base map with 20 health, 0.35 speed and a 128-block follow range,
        // which sets how far away it can track a target.
        return MonsterEntity.func_234295_eP_()
                .func_233815_a_(Attributes.field_233818_a_, 20.0D) // 10 Hearts
                .func_233815_a_(Attributes.field_233821_d_, 0.35D) // Fast!
                .func_233815_a_(Attributes.field_233819_b_, 128.0D); // Follow range
    }

    // Spawning is currently allowed everywhere.
    public static boolean canKarmaHunterSpawn(EntityType<KarmaHunterEntity> entityType, IWorld worldIn, SpawnReason reason, BlockPos pos, Random random) {
        return true; 
    }

    // This defines the "rules" or "goals" the mob will follow.
    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(1, new WaterAvoidingRandomWalkingGoal(this, 1.0D));

        // Look at nearby players, or around when idle
        this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
        // This is the only target goal, so targets come from it and nothing else.
        this.field_70715_bh.func_75776_a(1, new HuntAwakenedPlayerGoal(this));
    }

    // --- Interaction ---
    // This handles what happens when you right-click the mob.
    @Override
    protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        ItemStack itemInHand = player.func_184586_b(hand);
        
        // Sneaking with a stick opens the edit screen.
        if (player.func_213453_ef() && itemInHand.func_77973_b() == Items.field_151055_y) {
            // DistExecutor's nested supplier keeps the client-only screen class from loading when
            // this runs on a dedicated server.
            if (this.field_70170_p.field_72995_K) {
                // ONLY on the client-side, open the GUI screen.
                DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> KarmaHunterEditScreen.open(this));
            }
            // Tell Minecraft that we handled this interaction.
            return this.field_70170_p.field_72995_K ? ActionResultType.SUCCESS : ActionResultType.CONSUME;
        }
        
        // Harassment logic.
        else if (!this.field_70170_p.field_72995_K && hand == Hand.MAIN_HAND) {
            // The main-hand check runs this block once per click, since interaction is offered for
            // each hand. At 20 ticks per second, the effects last 15 seconds at amplifier 1 and 5
            // seconds at amplifier 0.
            player.func_146105_b(new StringTextComponent("<Karma Hunter> Your 'Perception' is nothing but a mental illness. It isn't real."), false);
            player.func_195064_c(new EffectInstance(Effects.field_76431_k, 300, 1));
            player.func_195064_c(new EffectInstance(Effects.field_76440_q, 100, 0));
            this.func_184185_a(SoundEvents.field_187674_a, 1.0F, 1.0F);
        }
        
        // The inherited interaction also runs after the message and effects. Only the stick branch
        // returns without reaching it.
        return super.func_230254_b_(player, hand);
    }
}
