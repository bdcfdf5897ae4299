/*
 * A ground monster boss with a purple progress bar shown to players who track it. It has melee and
 * targeting goals, client-side particles, custom sounds and eight extra shard drops on death.
 * canVoidFeenedSpawn gates spawns. A spawner spawn needs no other such entity within 15 blocks and
 * a value of at most 8 at the position; any other spawn needs y of 15 or less and one block type
 * underneath. When a spawner spawn initialises, it removes itself if another one is within 15
 * blocks. Otherwise it consumes the first block of one type it finds nearby.
 */
package com.lanvezo.intuitionadventure.entity;

import com.lanvezo.intuitionadventure.item.ModItems;
import com.lanvezo.intuitionadventure.util.ModSounds;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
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
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.BossInfo;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;

public class VoidFeenedEntity extends MonsterEntity {

    /**
     * The bar is built once, using the display name at construction time. Its progress is
     * refreshed each server AI tick, and its viewers are added and removed by the tracking methods
     * below.
     */
    private final ServerBossInfo bossInfo = (ServerBossInfo) new ServerBossInfo(this.func_145748_c_(),
            BossInfo.Color.PURPLE,
            BossInfo.Overlay.PROGRESS)
            .func_186741_a(true)
            .func_186743_c(true);

    public VoidFeenedEntity(EntityType<? extends MonsterEntity> type, World world) {
        super(type, world);
        this.field_70728_aV = 12000;
    }

    @Override
    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        // Only spawner spawns get the duplicate check and the block removal; every other reason
        // goes straight to the superclass.
        if (reason == SpawnReason.SPAWNER) {
            // The search box can include this entity itself, hence the identity check. A duplicate
            // removes itself and returns early, skipping the superclass initialisation.
            List<VoidFeenedEntity> nearbyBosses = worldIn.func_217357_a(VoidFeenedEntity.class, this.func_174813_aQ().func_186662_g(15.0D));
            for (VoidFeenedEntity boss : nearbyBosses) {
                if (boss != this) {
                    this.func_70106_y();
                    return spawnDataIn;
                }
            }

            BlockPos spawnPos = this.func_233580_cy_();
            // Scans an 11 by 11 by 11 cube (1331 positions) and stops at the first match. That
            // block is destroyed without drops and a sound plays. If nothing matches, control
            // falls through to the final superclass call.
            for (int x = -5; x <= 5; x++) {
                for (int y = -5; y <= 5; y++) {
                    for (int z = -5; z <= 5; z++) {
                        BlockPos checkPos = spawnPos.func_177982_a(x, y, z);
                        if (worldIn.func_180495_p(checkPos).func_177230_c() == Blocks.field_150474_ac) {
                            worldIn.func_175655_b(checkPos, false);
                            this.func_184185_a(SoundEvents.field_187855_gD, 1.0F, 1.0F);
                            return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
                        }
                    }
                }
            }
        }
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    // 刷新 BossBar
    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();
        // The bar shows current health over maximum health, so 350 of 700 shows half a bar.
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
    }

    // 让玩家看到 BossBar
    @Override
    public void func_184178_b(ServerPlayerEntity player) {
        super.func_184178_b(player);
        this.bossInfo.func_186760_a(player);
    }

    // 玩家不再追踪该实体时移除 BossBar
    @Override
    public void func_184203_c(ServerPlayerEntity player) {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }

    // AI 目标
    @Override
    protected void func_184651_r() {
        // Lower numbers run first. Targeting prefers the nearest player, and falls back to whoever
        // last hurt it.
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2D, false));
        this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this)); // 记仇
    }

    // 血量、攻击力
    public static AttributeModifierMap.MutableAttribute createAttributes() {
        return MonsterEntity.func_234295_eP_()
                .func_233815_a_(Attributes.field_233818_a_, 700.0D)
                .func_233815_a_(Attributes.field_233823_f_, 15.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.25D)
                .func_233815_a_(Attributes.field_233820_c_, 1.0D)
                .func_233815_a_(Attributes.field_233819_b_, 40.0D)
                .func_233815_a_(Attributes.field_233826_i_, 10.0D);
    }

    // 死亡掉落
    @Override
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
        super.func_213333_a(source, looting, recentlyHitIn);

        // 掉落 8 个虚空碎片
        for (int i = 0; i < 8; i++) {
            // The drop call can return null, so each of the eight shards is checked before its
            // motion is set.
            ItemEntity shard = this.func_199703_a(ModItems.VOID_FIEND_SHARD.get());
            if (shard != null) {
                shard.func_174869_p();
                shard.func_184195_f(true);
                // Horizontal speeds lie in [-0.25, 0.25), and vertical speed in [0.2, 0.7), so the
                // shards pop upward and scatter.
                shard.func_213293_j((this.field_70146_Z.nextFloat() - 0.5D) * 0.5D, this.field_70146_Z.nextFloat() * 0.5D + 0.2D, (this.field_70146_Z.nextFloat() - 0.5D) * 0.5D);
            }
        }
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // Particles are drawn only on the client: two every tick, a second kind on about 1 tick in
        // 3, and a third kind on about 1 tick in 10.
        if (this.field_70170_p.field_72995_K) {
            for(int i = 0; i < 2; ++i) {
                this.field_70170_p.func_195594_a(ParticleTypes.field_197599_J,
                        this.func_226282_d_(0.5D),
                        this.func_226279_cv_() - 0.25D,
                        this.func_226287_g_(0.5D),
                        (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D,
                        -this.field_70146_Z.nextDouble(),
                        (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D);
            }

            if (this.field_70146_Z.nextInt(3) == 0) {
                this.field_70170_p.func_195594_a(ParticleTypes.field_197594_E,
                        this.func_226282_d_(0.8D),
                        this.func_226279_cv_() + 0.5D,
                        this.func_226287_g_(0.8D),
                        0.0D, 0.05D, 0.0D);
            }

            if (this.field_70146_Z.nextInt(10) == 0) {
                this.field_70170_p.func_195594_a(ParticleTypes.field_239812_C_,
                        this.func_226282_d_(0.5D),
                        this.func_226279_cv_(),
                        this.func_226287_g_(0.5D),
                        0.0D, 0.1D, 0.0D);
            }
        }
    }

    // 死亡音效
    @Override
    public void func_70645_a(DamageSource cause) {
        super.func_70645_a(cause);
        this.func_184185_a(SoundEvents.field_187849_gA, 1.0F, 0.5F);
    }

    @Override
    protected SoundEvent func_184639_G() {
        return ModSounds.VOID_FEENED_AMBIENT.get();
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return ModSounds.VOID_FEENED_HURT.get();
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return null;
    }

    @Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        // The step sound is fixed and ignores the block being walked on.
        this.func_184185_a(SoundEvents.field_187605_cG, 1.0F, 0.5F);
    }

    public static boolean canVoidFeenedSpawn(EntityType<? extends VoidFeenedEntity> type, IWorld world, SpawnReason reason, BlockPos pos, Random random) {
        if (reason == SpawnReason.SPAWNER) {
            // Any existing one within 15 blocks of the position blocks the spawn, whether or not
            // it came from a spawner.
            if (!world.func_217357_a(VoidFeenedEntity.class, new AxisAlignedBB(pos).func_186662_g(15.0D)).isEmpty()) {
                return false;
            }
            return world.func_201696_r(pos) <= 8;
        }
        // Non-spawner spawns need y of at most 15 and one specific block directly beneath the
        // position.
        return pos.func_177956_o() <= 15 && world.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150343_Z;
    }
}
