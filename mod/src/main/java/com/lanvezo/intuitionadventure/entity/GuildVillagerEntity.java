/*
 * A villager with its own guild profession, kept apart from vanilla villager data and saved under
 * its own NBT key. Right-clicks are sorted by held item and player level. An axe makes it a
 * lumberjack and gives it that axe, a shard trades for a wand, and an empty hand gets a greeting.
 * Anything else goes to vanilla handling. The lumberjack goal reads both the profession and the
 * held axe. When the axe breaks, its callback resets the profession to NONE, which ends the goal.
 */
package com.lanvezo.intuitionadventure.entity;

import com.lanvezo.intuitionadventure.item.ModItems;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.AxeItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class GuildVillagerEntity extends VillagerEntity {

    public enum GuildProfession { NONE, LUMBERJACK, MINER, HARVESTER }
    /**
     * Starts as NONE. Only the axe trade, the axe-break callback and loading from NBT change it.
     */
    private GuildProfession currentProfession = GuildProfession.NONE;

    public GuildVillagerEntity(EntityType<? extends VillagerEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public static AttributeModifierMap.MutableAttribute createAttributes() {
        // Built on the base mob attribute map, not a villager-specific one, with speed raised to
        // 0.5.
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 60.0D) // 30 Hearts
                .func_233815_a_(Attributes.field_233821_d_, 0.5D);
    }
    
    @Override
    protected void func_184651_r() {
        // 1. Survival
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        // Flees zombies within 8 blocks, at a speed of 0.6 whether walking or sprinting.
        this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal<>(this, ZombieEntity.class, 8.0F, 0.6D, 0.6D));
        this.field_70714_bg.func_75776_a(2, new PanicGoal(this, 0.6D));
        
        // 2. Social / Idle State (Looks at player if bored)
        this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        
        // 3. Default Idle Wander
        this.field_70714_bg.func_75776_a(4, new WaterAvoidingRandomWalkingGoal(this, 0.5D));
        
        // 4. Active Jobs (Dedicated AI Rules based on profession)
        this.field_70714_bg.func_75776_a(5, new LumberjackChopGoal(this));
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Fires once every 100 ticks, server side only. Each application lasts 200 ticks, so it is
        // renewed halfway through and never runs out. For example, it is applied at tick 100 until
        // 300, then renewed at tick 200. The two false flags make it non-ambient and hide its
        // particles.
        if (!this.field_70170_p.field_72995_K && this.field_70173_aa % 100 == 0) {
            this.func_195064_c(new EffectInstance(Effects.field_76428_l, 200, 0, false, false));
        }
    }

    @Override
    public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        ItemStack heldItem = player.func_184586_b(hand);
        World world = this.field_70170_p;

        // --- INTERACTION 1: LUMBERJACK TRADE ---
        if (!heldItem.func_190926_b() && heldItem.func_77973_b() instanceof AxeItem) {
            // The threshold is the player's experience level, and the cost below is five levels. A
            // player at level 15 ends at level 10.
            if (player.field_71068_ca >= 15) { // Needs Level 15 for trade
                
                if (!world.field_72995_K) {
                    this.setProfession(GuildProfession.LUMBERJACK);
                    
                    // "Trade": Villager equips a copy of the player's axe
                    this.func_184611_a(Hand.MAIN_HAND, heldItem.func_77946_l()); 
                    
                    // Cost: Consume 1 Axe, level down
                    heldItem.func_190918_g(1);
                    player.func_82242_a(-5); 
                    
                    // Feedback and Sound
                    player.func_146105_b(new TranslationTextComponent("dialogue.intuitionadventure.villager_accept"), true);
                    this.func_184185_a(SoundEvents.field_187915_go, 1.0F, 1.0F);
                }
                // The trade itself happens only on the server. The client returns SUCCESS for the
                // hand swing, and the server returns CONSUME.
                return world.field_72995_K ? ActionResultType.SUCCESS : ActionResultType.CONSUME;
            } else {
                // Rejection: Too low level for this trade
                if (!world.field_72995_K) {
                    player.func_146105_b(new TranslationTextComponent("dialogue.intuitionadventure.villager_reject_skill"), true);
                    this.func_184185_a(SoundEvents.field_187913_gm, 1.0F, 1.0F);
                }
                // Returning CONSUME on both sides, rather than calling the inherited method, stops
                // the vanilla trade screen from opening on a refusal.
                return ActionResultType.CONSUME;
            }
        }
        
        // --- INTERACTION 2: MAGIC TEACHER ---
        else if (!heldItem.func_190926_b() && heldItem.func_77973_b() == ModItems.VOID_FIEND_SHARD.get()) {
            // Costs one shard and ten levels at level 30 or above. A level-30 player drops to 20.
            if (player.field_71068_ca >= 30) { // Needs Level 30 for magic quest
                
                if (!world.field_72995_K) {
                    // Quest Accepted
                    heldItem.func_190918_g(1);
                    player.func_82242_a(-10); // High cost for magic
                    
                    // Reward: The Aetherial Wand
                    player.func_191521_c(new ItemStack(ModItems.AETHERIAL_WAND.get()));
                    player.func_146105_b(new TranslationTextComponent("dialogue.intuitionadventure.villager_trade_success"), true);
                    this.func_184185_a(SoundEvents.field_187802_ec, 1.0F, 1.0F);
                }
                return world.field_72995_K ? ActionResultType.SUCCESS : ActionResultType.CONSUME;
            } else {
                 // Rejection: Too low level for this trade
                if (!world.field_72995_K) {
                    player.func_146105_b(new TranslationTextComponent("dialogue.intuitionadventure.villager_reject_magic"), true);
                    this.func_184185_a(SoundEvents.field_187913_gm, 1.0F, 1.0F);
                }
                return ActionResultType.CONSUME;
            }
        }
        
        // --- INTERACTION 3: IDLE GREETING ---
        else if (heldItem.func_190926_b() && !player.func_213453_ef()) {
            // Simple greeting
            if (!world.field_72995_K) {
                // This branch runs only with an empty hand while not sneaking. Sneaking
                // empty-handed, or holding any item other than an axe or the shard, falls through
                // to the inherited villager interaction.
                player.func_146105_b(new TranslationTextComponent("dialogue.intuitionadventure.villager_greeting"), true);
                this.func_184185_a(SoundEvents.field_187914_gn, 1.0F, 1.0F);
            }
            return world.field_72995_K ? ActionResultType.SUCCESS : ActionResultType.CONSUME;
        }

        // Default behavior (e.g., trying to open trade menu)
        return super.func_230254_b_(player, hand);
    }
    
    public void setProfession(GuildProfession profession) { this.currentProfession = profession; }
    public GuildProfession getGuildProfession() { return this.currentProfession; }

    @Override
    public void func_213281_b(CompoundNBT nbt) {
        super.func_213281_b(nbt);
        // The enum constant's name is stored as a string.
        nbt.func_74778_a("GuildProfession", this.currentProfession.name());
    }

    @Override
    public void func_70037_a(CompoundNBT nbt) {
        super.func_70037_a(nbt);
        // The key is checked first, so saves without it keep NONE. A stored name matching no
        // constant makes valueOf throw IllegalArgumentException.
        if (nbt.func_74764_b("GuildProfession")) this.currentProfession = GuildProfession.valueOf(nbt.func_74779_i("GuildProfession"));
    }
    
    // --- DEDICATED AI GOAL FOR LUMBERJACK ---
    class LumberjackChopGoal extends Goal {
        private final GuildVillagerEntity villager;
        /**
         * Ticks left at the tree before the log breaks. It resets to 40 on start and after each
         * log.
         */
        private int chopTimer;
        /**
         * Null means a search is needed on the next tick.
         */
        private BlockPos targetTree = null;

        public LumberjackChopGoal(GuildVillagerEntity villager) {
            this.villager = villager;
        }

        /**
         * Only this start condition is overridden, so the goal stays active only while the
         * profession and axe checks hold. Once the break callback sets NONE, the goal stops.
         */
        @Override
        public boolean func_75250_a() {
            // Only run if profession is LUMBERJACK AND they are holding the axe
            return villager.getGuildProfession() == GuildProfession.LUMBERJACK && villager.func_184614_ca().func_77973_b() instanceof AxeItem;
        }

        @Override
        public void func_75249_e() {
            // Every activation starts with a fresh timer and no remembered log.
            this.chopTimer = 40; // Start chopping after 2 seconds
            this.targetTree = null;
        }

        @Override
        public void func_75246_d() {
            World world = villager.field_70170_p;

            // A. Find a tree if we don't have one
            if (targetTree == null || world.func_180495_p(targetTree).func_196958_f()) {
                // The target is searched again when none is held or the remembered block has
                // turned to air. A null result leaves this tick idle.
                targetTree = findNearestLog();
            }

            if (targetTree != null) {
                // B. Walk to the tree
                double distanceSq = villager.func_70092_e(targetTree.func_177958_n(), targetTree.func_177956_o(), targetTree.func_177952_p());
                
                // A squared distance of 4 means two blocks, measured to the block's integer
                // corner. The path toward the log is reissued each tick while farther away.
                if (distanceSq > 4.0D) {
                    villager.func_70661_as().func_75492_a(targetTree.func_177958_n(), targetTree.func_177956_o(), targetTree.func_177952_p(), 0.6D);
                } else {
                    // C. Chop the tree
                    villager.func_70661_as().func_75499_g();
                    // Navigation stops so the villager stands still while facing the log.
                    villager.func_70671_ap().func_220679_a(targetTree.func_177958_n(), targetTree.func_177956_o(), targetTree.func_177952_p());
                    
                    // From 40, the decrement hits 30, 20, 10 and 0, giving four swings with
                    // sounds. The log breaks on the next tick, when the timer is already 0.
                    if (chopTimer > 0) {
                        chopTimer--;
                        if (chopTimer % 10 == 0) {
                            villager.func_184609_a(Hand.MAIN_HAND); // Swing the axe
                            villager.func_184185_a(SoundEvents.field_187889_gU, 1.0F, 1.0F);
                        }
                    } else {
                        // Tree is chopped
                        world.func_175655_b(targetTree, true); // Break the log, drop items
                        villager.func_184609_a(Hand.MAIN_HAND); // Final swing
                        // Clearing the target makes the next tick search again, so the villager
                        // moves on to another log.
                        chopTimer = 40;
                        targetTree = null;
                        
                        // D. Damage the Axe
                        villager.func_184614_ca().func_222118_a(1, villager, (stack) -> {
                            // This runs only when the one point of damage breaks the axe. It plays
                            // the main-hand break effect and drops the profession.
                            stack.func_213361_c(EquipmentSlotType.MAINHAND);
                            // If axe breaks, reset to NONE profession
                            villager.setProfession(GuildProfession.NONE);
                        });
                    }
                }
            }
        }
        
        /**
         * Scans a 21 by 9 by 21 box around the villager, 3969 positions, in x, then y, then z
         * order. It returns the first log found in that order, or null when there is none.
         */
        private BlockPos findNearestLog() {
            // Basic implementation: Finds the first log block within a small radius
            BlockPos center = villager.func_233580_cy_();
            for (int x = -10; x <= 10; x++) {
                for (int y = -2; y <= 6; y++) {
                    for (int z = -10; z <= 10; z++) {
                        BlockPos checkPos = center.func_177982_a(x, y, z);
                        if (villager.field_70170_p.func_180495_p(checkPos).func_235714_a_(BlockTags.field_200031_h)) {
                            return checkPos;
                        }
                    }
                }
            }
            return null;
        }
    }
}
