/*
 * Defines a boss monster whose behaviour is split between its tick, its damage overrides and two
 * custom AI goals. The goals set the SHOOTING and SLAMMING data-manager flags, which the tick
 * reads on the func_201670_d side only to spawn particles. On the other side the tick heals,
 * updates the shared boss bar, calls lightning below half health and clears flight from nearby
 * players. Incoming damage passes through immunities, fixed-amount cases, a projectile cut and a
 * per-hit cap, and hasVoidFiendArmor lowers both melee and slam damage. canLeviathanSpawn limits
 * natural spawning by world age, water and an ocean biome.
 */
package com.lanvezo.intuitionadventure.entity;

import com.lanvezo.intuitionadventure.item.ModItems;

import java.util.EnumSet;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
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
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraft.world.server.ServerWorld;

public class LeviathanEntity extends MonsterEntity {

    // Shooting and Slamming States for Client Visuals
    private static final DataParameter<Boolean> SHOOTING = EntityDataManager.func_187226_a(LeviathanEntity.class, DataSerializers.field_187198_h);
    /**
     * Both keys are given defaults in func_70088_a before any getter or setter below reads or
     * writes them; the goals write them and the particle branch of func_70636_d reads them.
     */
    private static final DataParameter<Boolean> SLAMMING = EntityDataManager.func_187226_a(LeviathanEntity.class, DataSerializers.field_187198_h);
    
    // Boss bar shown to players tracking this entity
    private final ServerBossInfo bossInfo = (ServerBossInfo) new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.BLUE, BossInfo.Overlay.NOTCHED_10).func_186741_a(true);

    public LeviathanEntity(EntityType<? extends MonsterEntity> type, World world) {
        super(type, world);
        this.field_70138_W = 3.0F; // Step up 3 blocks natively
        this.field_70728_aV = 100000; // Huge experience drop
    }

    /**
     * Lower priority numbers are preferred when goals compete for the same control flags, so the
     * order is slam, skull fire, melee, wandering, then looking.
     */
    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(1, new LeviathanSlamGoal(this));
        this.field_70714_bg.func_75776_a(2, new LeviathanFireballGoal(this));
        this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.5D, false));
        this.field_70714_bg.func_75776_a(4, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(5, new LookAtGoal(this, PlayerEntity.class, 12.0F));
        this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));

        // Targets any living entity other than itself
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 0, true, false, (entity) -> entity.func_70089_S() && entity != this));
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this).func_220794_a()); // Retaliate when hit
    }

    /**
     * The value set here under field_233823_f_ is what func_70652_k reads back as melee damage, so
     * changing it changes every hit except those against a full Void Fiend set.
     */
    public static AttributeModifierMap.MutableAttribute createAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 1024.0D) // 512 Hearts (Cartoonish endurance)
                .func_233815_a_(Attributes.field_233823_f_, 250.0D) // Absurd Base Attack Damage
                .func_233815_a_(Attributes.field_233826_i_, 30.0D) // Thick hide
                .func_233815_a_(Attributes.field_233827_j_, 20.0D)
                .func_233815_a_(Attributes.field_233820_c_, 1.0D) // CANNOT BE KNOCKED BACK AT ALL
                .func_233815_a_(Attributes.field_233821_d_, 0.35D)
                .func_233815_a_(Attributes.field_233819_b_, 128.0D); // AI sees players far away
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        // Example: with the 250 attribute, an unprotected player takes 250 and a player wearing
        // all four Void Fiend pieces takes a fixed 15; non-player targets take the attribute
        // value.
        float damage = (float)this.func_233637_b_(Attributes.field_233823_f_);
        if (entityIn instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) entityIn;
            if (this.hasVoidFiendArmor(player)) {
                damage = 15.0F; // 4 full Void Fiend pieces cuts the Leviathan's damage down to a small nibble
            }
        }
        
        boolean damaged = entityIn.func_70097_a(DamageSource.func_76358_a(this), damage);
        if (damaged) {
            // The follow-up call runs only when the target accepted the damage, so a refused hit
            // triggers nothing further.
            this.func_174815_a(this, entityIn);
        }
        return damaged;
    }

    // IMMUNITIES: Fall Damage, Fire, Explosions, Drowning.
    // WEAKNESSES: Magic Damage, Wand of Aetheria.
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Immune to standard map damage
        if (source == DamageSource.field_76379_h || source == DamageSource.field_76372_a || source.func_94541_c() || source == DamageSource.field_76369_e) {
            // The checks run in this order: immunity, then the fixed magic case, then the fixed
            // wand case, and only after those the projectile cut and the cap, so the two fixed
            // cases skip both.
            return false;
        }
        // Weak to Magic
        if (source == DamageSource.field_76376_m) {
            // The incoming amount is ignored and 140 is used instead, returned before the
            // 50-damage cap, so this is the one path where a single hit can exceed 50.
            return super.func_70097_a(source, 140.0F);
        }
        // Fixed heavy damage from the Wand of Aetheria
        if (source.func_76346_g() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) source.func_76346_g();
            ItemStack held = player.func_184614_ca();
            // Only the main-hand stack of the player returned by func_76346_g is checked, so any
            // damage credited to that player while the wand is held there becomes exactly 34,
            // whatever the original amount.
            if (held.func_77973_b() == ModItems.AETHERIAL_WAND.get()) {
                return super.func_70097_a(source, 34.0F);
            }
        }

        if (source.func_76352_a()) {
            // Example: a 400-damage projectile becomes 40 and passes unchanged; a 600-damage one
            // becomes 60 and is then cut to 50 below.
            amount *= 0.1F; // 90% resistance to projectiles
        }

        // No single hit deals more than 50 damage
        if (amount > 50.0F) {
            amount = 50.0F;
        }
        return super.func_70097_a(source, amount);
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();

        // Strip flight from nearby players every half second to prevent escape
        if (!this.field_70170_p.field_72995_K && field_70173_aa % 10 == 0) {
            // The search box is the boss's bounding box grown by 20 on every side, and this runs
            // on ticks where field_70173_aa is a multiple of 10.
            List<PlayerEntity> players = this.field_70170_p.func_217357_a(PlayerEntity.class, this.func_174813_aQ().func_186662_g(20.0D));
            // Particles are sent for every player in the box, whether or not their flight was
            // stripped.
            for (PlayerEntity player : players) {
                // Players who pass both exclusion checks lose both ability flags, but only if
                // either one is set; func_71016_p is called after the change, and the slowness and
                // message repeat every 10 ticks for as long as flight keeps getting re-enabled.
                if (!player.func_184812_l_() && !player.func_175149_v() && (player.field_71075_bZ.field_75101_c || player.field_71075_bZ.field_75100_b)) {
                    player.field_71075_bZ.field_75101_c = false;
                    player.field_71075_bZ.field_75100_b = false;
                    player.func_71016_p();
                    player.func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 2)); // Slowness III
                    player.func_146105_b(new StringTextComponent("§5[Leviathan] §cYour Rift Flight collapses under the entity's crushing gravity!"), true);
                }
                
                // Set passive background particles to sell the Gravity Well concept
                if (this.field_70170_p instanceof ServerWorld) {
                    ((ServerWorld) this.field_70170_p).func_195598_a(
                        ParticleTypes.field_197599_J, 
                        player.func_226277_ct_(), player.func_226278_cu_() + 1.0D, player.func_226281_cx_(), 
                        10, 0.5D, 0.5D, 0.5D, 0.0D);
                }
            }
        }

        // On this side the tick only draws particles from the synced flags and returns, so the
        // healing, boss bar and lightning below never run here.
        if (this.field_70170_p.func_201670_d()) {
            if (this.isShooting() || this.isSlamming()) {
                for (int i = 0; i < 5; i++) {
                    this.field_70170_p.func_195594_a(ParticleTypes.field_218419_B, this.func_226282_d_(1.5), this.func_226279_cv_(), this.func_226287_g_(1.5), 0, 0, 0);
                }
            }
            return;
        }

        // Heal rapidly every second while damaged
        if (field_70173_aa % 20 == 0 && this.func_110143_aJ() < this.func_110138_aP()) {
            // Every 20 ticks below maximum, 180 is healed. Because of the 50 per-hit cap, three
            // capped hits (150) in that window lose ground and it takes four (200) to outpace the
            // heal.
            this.func_70691_i(180.0F);
        }

        // Boss bar updates
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());

        // At or below 50% HP: strike the target with lightning
        if (this.func_110143_aJ() <= this.func_110138_aP() / 2.0F) {
            // The colour is reassigned on every tick: red at or below half health and blue above
            // it, so healing back over the line turns the bar blue again.
            bossInfo.func_186745_a(BossInfo.Color.RED);
            // A bolt is summoned on ticks that are multiples of 60 while a target exists; if
            // func_200721_a returns null, that strike is skipped until the next multiple.
            if (field_70173_aa % 60 == 0 && this.func_70638_az() != null) {
                LightningBoltEntity lightning = EntityType.field_200728_aG.func_200721_a(this.field_70170_p);
                if (lightning != null) {
                    LivingEntity target = this.func_70638_az();
                    lightning.func_233576_c_(Vector3d.func_237489_a_(target.func_233580_cy_())); // Match target
                    this.field_70170_p.func_217376_c(lightning);
                }
            }
        } else {
            bossInfo.func_186745_a(BossInfo.Color.BLUE);
        }
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Registering both keys with false is what lets isShooting and isSlamming return a value
        // from the first tick on.
        this.field_70180_af.func_187214_a(SHOOTING, false);
        this.field_70180_af.func_187214_a(SLAMMING, false);
    }

    /**
     * Written by the two goals and read by the particle branch of func_70636_d.
     */
    public void setShooting(boolean val) { this.field_70180_af.func_187227_b(SHOOTING, val); }
    public boolean isShooting() { return this.field_70180_af.func_187225_a(SHOOTING); }
    public void setSlamming(boolean val) { this.field_70180_af.func_187227_b(SLAMMING, val); }
    public boolean isSlamming() { return this.field_70180_af.func_187225_a(SLAMMING); }

    @Override
    public void func_184178_b(ServerPlayerEntity player) {
        super.func_184178_b(player);
        // The matching removal in func_184203_c keeps the bar's viewer list from holding players
        // who stopped tracking the boss.
        this.bossInfo.func_186760_a(player);
    }

    @Override
    public void func_184203_c(ServerPlayerEntity player) {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }

    @Override
    public float func_70647_i() { return 0.2F; } // Deep, heavy monster voice

    @Override
    protected SoundEvent func_184639_G() { return SoundEvents.field_187521_aK; }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) { return SoundEvents.field_187526_aP; }

    @Override
    protected SoundEvent func_184615_bR() { return SoundEvents.field_187522_aL; }

    @Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        this.func_184185_a(SoundEvents.field_187539_bB, 1.0F, 0.1F); // Very deep step
    }

    // =================================================================================
    // AI GOALS
    // =================================================================================

    // Fires wither skulls at distant targets
    static class LeviathanFireballGoal extends Goal {
        private final LeviathanEntity boss;
        /**
         * Counts ticks since the goal started; skulls fire on its multiples of 5, and it wraps
         * after passing 80.
         */
        private int timer;

        public LeviathanFireballGoal(LeviathanEntity entity) {
            this.boss = entity;
        }

        @Override
        public boolean func_75250_a() {
            LivingEntity target = this.boss.func_70638_az();
            // Only a living target beyond 64.0 from func_70068_e qualifies. No control flags are
            // set in the constructor, so this goal does not block movement goals and the boss can
            // keep moving while firing.
            return target != null && target.func_70089_S() && boss.func_70068_e(target) > 64.0D;
        }

        @Override
        public void func_75249_e() {
            // Restarting at 0 means the first skull of each run leaves on the fifth tick.
            this.timer = 0;
            this.boss.setShooting(true);
        }

        @Override
        public void func_75251_c() { this.boss.setShooting(false); }

        @Override
        public void func_75246_d() {
            LivingEntity target = this.boss.func_70638_az();
            // The target can be lost between ticks; returning early leaves the timer where it was.
            if (target == null) return;

            this.boss.func_70671_ap().func_75651_a(target, 30.0F, 30.0F); // AI turret tracking
            ++this.timer;

            // Trace: the timer reaches 5, 10, … 80 and fires each time, then 81 wraps it to 0, so
            // one cycle is 81 ticks with 16 skulls.
            if (this.timer % 5 == 0) { // Rapid fire: 4 skulls per second
                Vector3d vec = this.boss.func_70040_Z();
                // The skull travels along the look vector and is placed 3 blocks out horizontally
                // along it and 3.5 above the boss's base, which puts it outside the 2-wide hitbox;
                // the vertical look component affects only its direction.
                WitherSkullEntity skull = new WitherSkullEntity(this.boss.field_70170_p, this.boss, vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
                skull.func_70107_b(this.boss.func_226277_ct_() + vec.field_72450_a * 3.0, this.boss.func_226278_cu_() + 3.5, this.boss.func_226281_cx_() + vec.field_72449_c * 3.0);
                this.boss.field_70170_p.func_217376_c(skull);
                
                this.boss.func_184185_a(SoundEvents.field_187853_gC, 2.0F, 0.2F);
            }

            if (this.timer > 80) this.timer = 0;
        }
    }

    // Leaps high and slams down on everything nearby
    static class LeviathanSlamGoal extends Goal {
        private final LeviathanEntity boss;
        private boolean isAirborne;
        /**
         * Set to 120 on landing and again in func_75251_c, and counted down only inside
         * func_75250_a.
         */
        private int cooldown;

        public LeviathanSlamGoal(LeviathanEntity entity) {
            this.boss = entity;
            // Claiming MOVE and JUMP pauses goals that need those flags while the leap is in
            // progress.
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP));
        }

        @Override
        public boolean func_75250_a() {
            // The decrement happens only when this check is evaluated, so the 120 recovery lasts
            // 120 evaluations of this method rather than a fixed span of ticks.
            if (cooldown > 0) { cooldown--; return false; }
            LivingEntity target = this.boss.func_70638_az();
            // Unlike the skull goal, this does not check that the target is alive; it needs a
            // target under 225 from func_70068_e and func_233570_aj_ true.
            return target != null && boss.func_70068_e(target) < 225.0D && boss.func_233570_aj_();
        }

        @Override
        public void func_75249_e() {
            // Leaving isAirborne true is what keeps func_75253_b returning true until the landing
            // branch clears it.
            this.isAirborne = true;
            this.boss.setSlamming(true);
            Vector3d motion = boss.func_213322_ci();
            boss.func_213293_j(motion.field_72450_a, 2.2D, motion.field_72449_c); // Massive vertical boost
            boss.func_184185_a(SoundEvents.field_187524_aN, 10.0F, 0.1F); // Roar on takeoff
        }

        @Override
        public void func_75246_d() {
            // Requiring a vertical speed of zero or less keeps this branch from firing on the
            // takeoff tick, when the speed is still the 2.2 just set.
            if (isAirborne && boss.func_233570_aj_() && boss.func_213322_ci().field_72448_b <= 0.0D) {
                isAirborne = false;
                boss.setSlamming(false);
                cooldown = 120; // Recovery before the next slam

                // This uses the same 20-block growth as the flight strip, and every living entity
                // in the box except the boss is hit, not only its target.
                List<LivingEntity> targets = boss.field_70170_p.func_217357_a(LivingEntity.class, boss.func_174813_aQ().func_186662_g(20.0D));
                for (LivingEntity victim : targets) {
                    if (victim != boss) {
                        float slamDamage = 80.0F;
                        if (victim instanceof PlayerEntity && boss.hasVoidFiendArmor((PlayerEntity) victim)) {
                            slamDamage = 10.0F; // Entire set cuts slam damage by 87%
                        }
                        // The 80 or 10 is passed into the victim's own damage handling, which may
                        // change it further.
                        victim.func_70097_a(DamageSource.func_76358_a(boss), slamDamage);
                        
                        // Normalising makes the push the same at any distance. Example: a victim 4
                        // blocks east gives (4, 0.5, 0), about (0.99, 0.12, 0) after normalising,
                        // so it is launched at about 2.98 east and 2.0 up; a victim level with the
                        // centre on both horizontal axes gets no sideways push.
                        Vector3d knockback = new Vector3d(victim.func_226277_ct_() - boss.func_226277_ct_(), 0.5D, victim.func_226281_cx_() - boss.func_226281_cx_()).func_72432_b();
                        victim.func_213293_j(knockback.field_72450_a * 3.0D, 2.0D, knockback.field_72449_c * 3.0D); // Launched into the sky
                    }
                }
                // Cartoonish visual explosion stripped of blocks
                boss.field_70170_p.func_217385_a(boss, boss.func_226277_ct_(), boss.func_226278_cu_(), boss.func_226281_cx_(), 5.0F, Explosion.Mode.NONE);
                boss.func_184185_a(SoundEvents.field_187539_bB, 10.0F, 0.1F); // Brutal slam
            }
        }

        @Override
        public boolean func_75253_b() { return isAirborne; }

        /**
         * Every way of stopping, including interruption, clears the flags and restarts the 120
         * cooldown, so an interrupted leap still waits before the next one.
         */
        @Override
        public void func_75251_c() { this.isAirborne = false; this.boss.setSlamming(false); this.cooldown = 120; }
    }

    // =================================================================================
    // ARMOR HELPER
    // =================================================================================
    public boolean hasVoidFiendArmor(PlayerEntity player) {
        Iterable<ItemStack> armor = player.func_184193_aE();
        // Each equipped stack from func_184193_aE that matches any of the four item types adds
        // one, and the reduction applies only at exactly 4, so three pieces give no benefit.
        int voidFiendPieces = 0;
        
        for (ItemStack piece : armor) {
            if (piece.func_77973_b() == ModItems.VOID_FIEND_HELMET.get() || 
                piece.func_77973_b() == ModItems.VOID_FIEND_CHESTPLATE.get() ||
                piece.func_77973_b() == ModItems.VOID_FIEND_LEGGINGS.get() ||
                piece.func_77973_b() == ModItems.VOID_FIEND_BOOTS.get()) {
                voidFiendPieces++;
            }
        }
        
        return voidFiendPieces == 4; // Must be wearing the FULL set
    }

    // =================================================================================
    // NATURAL SPAWN LOGIC
    // =================================================================================
    
    public static boolean canLeviathanSpawn(EntityType<LeviathanEntity> type, IWorld world, SpawnReason reason, BlockPos pos, Random random) {
        // An IWorld that is not a World falls straight through to false.
        if (world instanceof World) {
            World level = (World) world;
            // Must be 100 days survived
            long currentDay = level.func_72820_D() / 24000L;
            // The day uses integer division by 24000. Example: a time of 2,399,999 gives day 99
            // and refuses, while 2,400,000 gives day 100 and goes on to the location checks.
            if (currentDay >= 100L) {
                // Must be in Water and located in an Ocean Biome
                boolean isWater = level.func_180495_p(pos).func_177230_c() == Blocks.field_150355_j && pos.func_177956_o() < level.func_181545_F();
                Biome biome = level.func_226691_t_(pos);
                
                boolean isOcean = biome.func_201856_r() == Biome.Category.OCEAN;
                
                return isWater && isOcean;
            }
        }
        return false;
    }
}
