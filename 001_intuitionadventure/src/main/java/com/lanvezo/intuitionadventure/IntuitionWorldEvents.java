package com.lanvezo.intuitionadventure;

import com.lanvezo.intuitionadventure.block.ModBlocks;
import com.lanvezo.intuitionadventure.entity.ModEntities;
import com.lanvezo.intuitionadventure.entity.StoneDragonEntity;
import com.lanvezo.intuitionadventure.entity.VoidFeenedEntity;
import com.lanvezo.intuitionadventure.event.DarknessEventHandler;
import com.lanvezo.intuitionadventure.worldgen.ModFeatures;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.WitherSkeletonEntity;
import net.minecraft.entity.monster.piglin.AbstractPiglinEntity;
import net.minecraft.entity.monster.piglin.PiglinEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.placement.TopSolidRangeConfig;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "intuitionadventure", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class IntuitionWorldEvents {

    public static boolean isWorldCleansed = false;

    @SubscribeEvent
    public static void onWorldUnload(WorldEvent.Unload event) {
        if (!event.getWorld().func_201670_d()) {
            isWorldCleansed = false;
        }
    }

    @SubscribeEvent
    public static void onAbyssalHarvest(BlockEvent.BreakEvent event) {
        BlockState state = event.getState();
        if (state.func_177230_c() == ModBlocks.ABYSSAL_STONE.get() && event.getPlayer().func_184614_ca().func_77973_b() == Items.field_151035_b) {
            World world = (World) event.getWorld();
            BlockPos pos = event.getPos();
            event.setCanceled(true);
            world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
            ItemStack dropStack = new ItemStack(ModBlocks.ABYSSAL_STONE.get().func_199767_j());
            if (!dropStack.func_190926_b()) {
                ItemEntity entity = new ItemEntity(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, dropStack);
                world.func_217376_c(entity);
            }
            world.func_184133_a(null, pos, SoundEvents.field_187561_bM, SoundCategory.BLOCKS, 1.0F, 1.5F);
            world.func_184133_a(null, pos, SoundEvents.field_187604_bf, SoundCategory.BLOCKS, 0.5F, 1.2F);
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END && !event.player.field_70170_p.field_72995_K) {
            PlayerEntity player = event.player;
            World world = player.field_70170_p;
            if (player.field_70173_aa % 40 == 0) {
                BlockPos playerPos = player.func_233580_cy_();
                for (BlockPos pos : BlockPos.func_218278_a(playerPos.func_177982_a(-4, -2, -4), playerPos.func_177982_a(4, 2, 4))) {
                    BlockState plantState = world.func_180495_p(pos);
                    if (plantState.func_177230_c() instanceof net.minecraft.block.IGrowable) {
                        net.minecraft.block.IGrowable growable = (net.minecraft.block.IGrowable) plantState.func_177230_c();
                        if (growable.func_176473_a(world, pos, plantState, false)) {
                            growable.func_225535_a_((net.minecraft.world.server.ServerWorld) world, world.field_73012_v, pos, plantState);
                            ((net.minecraft.world.server.ServerWorld) world).func_195598_a(ParticleTypes.field_197624_q, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, 3, 0.2, 0.2, 0.2, 0.05);
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPiglinUpdate(LivingEvent.LivingUpdateEvent event) {
        if (!event.getEntityLiving().field_70170_p.field_72995_K && event.getEntityLiving() instanceof AbstractPiglinEntity) {
            AbstractPiglinEntity piglin = (AbstractPiglinEntity) event.getEntityLiving();
            World world = piglin.field_70170_p;
            boolean isOmenPhase = world.func_72820_D() >= 2_280_000L && world.func_72820_D() < 2_400_000L;
            if (DarknessEventHandler.isDarknessActive || isOmenPhase) {
                if (DarknessEventHandler.isDarknessActive) {
                    if (world.field_73012_v.nextInt(800) == 0) {
                        PlayerEntity nearestPlayer = world.func_217362_a(piglin, 15.0D);
                        if (nearestPlayer != null) {
                            nearestPlayer.func_146105_b(new StringTextComponent("§8[§5Rift Whisper§8] §7A Piglin watches you. It realizes its hands are just code."), true);
                            piglin.func_70671_ap().func_75651_a(nearestPlayer, 30.0F, 30.0F);
                        } else {
                            BlockPos buildPos = piglin.func_233580_cy_().func_177984_a();
                            if (world.func_175623_d(buildPos)) {
                                world.func_180501_a(buildPos, Blocks.field_185767_cT.func_176223_P(), 3);
                                piglin.func_184609_a(Hand.MAIN_HAND);
                            }
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onDragonDamageGlitch(LivingHurtEvent event) {
        if (event.getEntityLiving() instanceof EnderDragonEntity || event.getEntityLiving() instanceof StoneDragonEntity) {
            if (event.getAmount() >= 700.0F) {
                event.setAmount(132.0F);
                if (event.getSource().func_76346_g() instanceof PlayerEntity) {
                    ((PlayerEntity) event.getSource().func_76346_g()).func_146105_b(new StringTextComponent("§d[System Error]§f Damage corrected to 132."), true);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onBiomeLoading(BiomeLoadingEvent event) {
        if (event.getName() != null) {
            String path = event.getName().func_110623_a();
            if (path.equals("rift") || path.equals("alien_cave")) {
                if (ModFeatures.TRADE_TOWER.isPresent()) {
                    ConfiguredFeature<?, ?> tower = ModFeatures.TRADE_TOWER.get()
                            .func_225566_b_(NoFeatureConfig.field_236559_b_)
                            .func_227228_a_(Placement.field_242907_l.func_227446_a_(new TopSolidRangeConfig(64, 0, 128)))
                            .func_242728_a()
                            .func_242731_b(10);
                    event.getGeneration().func_242513_a(GenerationStage.Decoration.SURFACE_STRUCTURES, tower);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onWorldTick(TickEvent.WorldTickEvent event) {
        if (event.phase == TickEvent.Phase.END && !event.world.field_72995_K) {
            World world = event.world;
            long currentDay = world.func_72820_D() / 24000L;
            isWorldCleansed = currentDay >= 103L;

            if (DarknessEventHandler.isDarknessActive) {
                if (world.func_82737_E() % 400L == 0L) {
                    for (PlayerEntity player : world.func_217369_A()) {
                        Random rand = world.field_73012_v;
                        int spawnX = (int) player.func_226277_ct_() + (rand.nextInt(32) - 16);
                        int spawnZ = (int) player.func_226281_cx_() + (rand.nextInt(32) - 16);
                        int spawnY = rand.nextInt(5) + 1;
                        BlockPos spawnPos = new BlockPos(spawnX, spawnY, spawnZ);
                        if (world.func_175623_d(spawnPos) && world.func_175623_d(spawnPos.func_177984_a())) {
                            VoidFeenedEntity boss = ModEntities.VOID_FEENED.get().func_200721_a(world);
                            if (boss != null) {
                                boss.func_70012_b((double) spawnX, (double) spawnY, (double) spawnZ, rand.nextFloat() * 360.0F, 0.0F);
                                world.func_217376_c(boss);
                            }
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPiglinAwakening(PlayerInteractEvent.EntityInteract event) {
        if (!event.getWorld().field_72995_K) {
            if (DarknessEventHandler.isDarknessActive && event.getTarget() instanceof PiglinEntity) {
                if (event.getItemStack().func_77973_b() == Items.field_151043_k) {
                    event.setCanceled(true);
                    event.getPlayer().func_146105_b(new StringTextComponent("The Piglin stares through the gold. The illusion is broken."), true);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onExplosion(ExplosionEvent.Detonate event) {
        World world = event.getWorld();
        if (!world.field_72995_K) {
            for (BlockPos pos : event.getAffectedBlocks()) {
                BlockState state = world.func_180495_p(pos);
                if (!state.func_196958_f()) {
                }
            }
        }
    }

    @SubscribeEvent
    public static void onEntityFrequencyTick(LivingEvent.LivingUpdateEvent event) {
        LivingEntity entity = event.getEntityLiving();
        World world = entity.field_70170_p;
        if (world.field_72995_K || !DarknessEventHandler.isDarknessActive) return;

        if (entity instanceof net.minecraft.entity.MobEntity && !(entity instanceof VoidFeenedEntity) && !(entity instanceof AbstractPiglinEntity)) {
            if (world.func_82737_E() % 100L == 0L) {
                entity.func_195064_c(new EffectInstance(Effects.field_76436_u, 60, 0));
            }
        }

        if (entity instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) entity;
            boolean inKingdom = false;
            BlockPos pPos = player.func_233580_cy_();
            for (BlockPos pos : BlockPos.func_218278_a(pPos.func_177982_a(-8, -4, -8), pPos.func_177982_a(8, 4, 8))) {
                if (world.func_180495_p(pos).func_177230_c() == Blocks.field_150462_ai) {
                    inKingdom = true;
                    break;
                }
            }

            if (inKingdom) {
                if (player.func_70644_a(Effects.field_76436_u)) player.func_195063_d(Effects.field_76436_u);
                if (world.field_73012_v.nextInt(2000) == 0 && !player.func_184216_O().contains("ShadowFaced")) {
                    WitherSkeletonEntity shadow = EntityType.field_200722_aA.func_200721_a(world);
                    if (shadow != null) {
                        shadow.func_70012_b(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_() + 2.0, 0f, 0f);
                        shadow.func_200203_b(new StringTextComponent("§8Shadow of " + player.func_200200_C_().getString()));
                        shadow.func_174805_g(true);
                        shadow.func_110148_a(Attributes.field_233818_a_).func_111128_a(100.0D);
                        shadow.func_70606_j(100.0F);
                        world.func_217376_c(shadow);
                        player.func_184211_a("ShadowFaced");
                        player.func_146105_b(new StringTextComponent("§5[The Rift] §fThe Kingdom protects your physical form, but your density detaches. You must face your Shadow to see your true self."), true);
                        world.func_184133_a(null, pPos, SoundEvents.field_187855_gD, SoundCategory.PLAYERS, 0.5F, 0.5F);
                        return;
                    }
                }
                return;
            }

            if (!player.func_70644_a(Effects.field_188423_x)) {
                if (world.func_82737_E() % 100L == 0L) {
                    player.func_195064_c(new EffectInstance(Effects.field_76436_u, 80, 0));
                }
            }
        }
    }

    @SubscribeEvent
    public static void onVillagerPrayerTick(LivingEvent.LivingUpdateEvent event) {
        if (!event.getEntityLiving().field_70170_p.field_72995_K && isWorldCleansed) {
            if (event.getEntityLiving() instanceof VillagerEntity) {
                VillagerEntity npc = (VillagerEntity) event.getEntityLiving();
                if (npc.field_70170_p.field_73012_v.nextInt(200) < 5) {
                    ((net.minecraft.world.server.ServerWorld) npc.field_70170_p).func_195598_a(ParticleTypes.field_197632_y, npc.func_226277_ct_(), npc.func_226278_cu_() + 1.0D, npc.func_226281_cx_(), 3, 0.3, 0.3, 0.3, 0.0);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerHolyAmbientTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END && !event.player.field_70170_p.field_72995_K && isWorldCleansed) {
            PlayerEntity player = event.player;
            net.minecraft.world.server.ServerWorld world = (net.minecraft.world.server.ServerWorld) player.field_70170_p;
            if (world.func_82737_E() % 40L == 0L && world.field_73012_v.nextInt(3) == 0) {
                world.func_195598_a(ParticleTypes.field_197624_q, player.func_226277_ct_() + (world.field_73012_v.nextDouble() - 0.5D) * 15.0D, player.func_226278_cu_() + 5.0D + world.field_73012_v.nextDouble() * 3.0D, player.func_226281_cx_() + (world.field_73012_v.nextDouble() - 0.5D) * 15.0D, 5, 0.0D, 0.0D, 0.0D, 0.01D);
            }
        }
    }
}
