/*
 * Forge event handlers that add world behaviour: a special break path for abyssal stone, player
 * hover and plant growth, effects on piglins, mobs and players while
 * DarknessEventHandler.isDarknessActive is true, a cap on dragon damage, feature injection into
 * biomes and timed boss spawns. Most handlers return early when field_72995_K is true, and the
 * ServerWorld casts below rely on that guard. Two static flags carry state between handlers:
 * isDarknessActive, which is only read here, and isWorldCleansed, which onWorldTick recomputes
 * from the day count and which the villager and player ambient handlers read. Several handlers
 * subscribe to the same LivingUpdateEvent or PlayerTickEvent, and this class does not fix the
 * order in which they run.
 */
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
import net.minecraft.block.IGrowable;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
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
import net.minecraft.world.server.ServerWorld;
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

@Mod.EventBusSubscriber(modid = IntuitionAdventures.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class IntuitionWorldEvents {

    /**
     * Shared by every world and every handler: onWorldTick overwrites it on each tick with "day >=
     * 103" and onWorldUnload clears it, so a value written anywhere else lasts only until the next
     * world tick.
     */
    public static boolean isWorldCleansed = false;

    @SubscribeEvent
    public static void onWorldUnload(WorldEvent.Unload event) {
        // Clears the flag when the unloading world's func_201670_d is false, so the next world
        // starts from false until onWorldTick computes the flag again.
        if (!event.getWorld().func_201670_d()) {
            isWorldCleansed = false;
        }
    }

    // --- 1. ABYSSAL STONE (Harvest Logic) ---
    @SubscribeEvent
    public static void onAbyssalHarvest(BlockEvent.BreakEvent event) {
        BlockState state = event.getState();
        if (state.func_177230_c() == ModBlocks.ABYSSAL_STONE.get()) {
            PlayerEntity player = event.getPlayer();
            // Only breaks made while the item from func_184614_ca is Items.field_151035_b take
            // this path; with any other item the event is left untouched and the normal break
            // happens.
            if (player.func_184614_ca().func_77973_b() == Items.field_151035_b) {
                World world = (World) event.getWorld();
                BlockPos pos = event.getPos();
                // Cancelling stops the normal break, so the following lines remove the block,
                // spawn the drop and play the sounds in its place.
                event.setCanceled(true);
                world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                
                ItemStack stack = new ItemStack(ModBlocks.ABYSSAL_STONE.get().func_199767_j());
                // If the block's item form is an empty stack, no drop is spawned and only the
                // removal and the sounds happen.
                if (!stack.func_190926_b()) {
                    // The drop spawns at the block centre, e.g. pos (10, 64, -3) gives (10.5,
                    // 64.5, -2.5).
                    ItemEntity drop = new ItemEntity(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack);
                    world.func_217376_c(drop);
                }
                world.func_184133_a(null, pos, SoundEvents.field_187561_bM, SoundCategory.BLOCKS, 1.0f, 1.5f);
                world.func_184133_a(null, pos, SoundEvents.field_187604_bf, SoundCategory.BLOCKS, 0.5f, 1.2f);
            }
        }
    }

    // --- 2. PLAYER TICK ---
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Runs once per player per tick in the END phase, and only where field_72995_K is false.
        if (event.phase == TickEvent.Phase.END && !event.player.field_70170_p.field_72995_K) {
            PlayerEntity player = event.player;
            World world = player.field_70170_p;

            // Slight hover bob while flying outside creative mode
            if (player.field_71075_bZ.field_75100_b && !player.func_184812_l_()) {
                // The sine of game time × 0.1 swings between -0.02 and 0.02 with a period of about
                // 63 ticks (2π / 0.1), and it is added to the vertical motion each tick so the
                // player drifts up and down.
                double hover = Math.sin(world.func_82737_E() * 0.1) * 0.02;
                player.func_213317_d(player.func_213322_ci().func_72441_c(0, hover, 0));
            }

            // Grow nearby plants every 40 ticks
            if (world.func_82737_E() % 40 == 0) {
                BlockPos center = player.func_233580_cy_();
                // The box spans -4..4 on X and Z and -2..2 on Y, so 9 × 5 × 9 = 405 positions are
                // checked per player every 40 ticks; the boxes of players standing close together
                // overlap and can grow the same plant twice in one tick.
                BlockPos.func_218278_a(center.func_177982_a(-4, -2, -4), center.func_177982_a(4, 2, 4)).forEach(pos -> {
                    BlockState stateAtPos = world.func_180495_p(pos);
                    if (stateAtPos.func_177230_c() instanceof IGrowable) {
                        IGrowable growable = (IGrowable) stateAtPos.func_177230_c();
                        // A plant is grown and gets particles only when this check, called with
                        // false, passes; the ServerWorld cast depends on the field_72995_K guard
                        // above.
                        if (growable.func_176473_a(world, pos, stateAtPos, false)) {
                            growable.func_225535_a_((ServerWorld) world, world.field_73012_v, pos, stateAtPos);
                            ((ServerWorld) world).func_195598_a(ParticleTypes.field_197624_q, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, 3, 0.2, 0.2, 0.2, 0.05);
                        }
                    }
                });
            }
        }
    }

    // --- 3. THE RIFT: INFINITE SHADOW GAZE ---
    @SubscribeEvent
    public static void onPiglinUpdate(LivingEvent.LivingUpdateEvent event) {
        // Needs both the field_72995_K guard and active darkness; otherwise piglins keep their
        // normal behaviour.
        if (!event.getEntityLiving().func_130014_f_().field_72995_K && DarknessEventHandler.isDarknessActive) {
            if (event.getEntityLiving() instanceof AbstractPiglinEntity) {
                AbstractPiglinEntity piglin = (AbstractPiglinEntity) event.getEntityLiving();
                World world = piglin.field_70170_p;
                // Called with true on every update while darkness lasts, so the state is applied
                // again even if something clears it between updates.
                piglin.func_242340_t(true);

                // A 1-in-800 roll per piglin per update; at 20 updates a second that averages one
                // event every 40 seconds per piglin.
                if (world.field_73012_v.nextInt(800) == 0) {
                    // Returns the nearest player within 15 blocks or null; a found player gets the
                    // message and the piglin turns toward them, otherwise the piglin tries to
                    // place a block.
                    PlayerEntity nearestPlayer = world.func_217362_a(piglin, 15.0);
                    if (nearestPlayer != null) {
                        nearestPlayer.func_146105_b(new StringTextComponent("§8[§5Rift Whisper§8] §7A Piglin watches you. It realizes its hands are just code."), true);
                        piglin.func_70625_a(nearestPlayer, 30f, 30f);
                    } else {
                        BlockPos built = piglin.func_233580_cy_().func_177981_b(2); // above its head, not in it
                        // The block is placed only if func_175623_d passes for that spot;
                        // otherwise the world is unchanged and the piglin does not swing.
                        if (world.func_175623_d(built)) {
                            world.func_175656_a(built, Blocks.field_185767_cT.func_176223_P());
                            piglin.func_184609_a(Hand.MAIN_HAND);
                        }
                    }
                }
            }
        }
    }

    // --- 4. THE RIFT: DRAGON DAMAGE GLITCH ---
    @SubscribeEvent
    public static void onDragonDamageGlitch(LivingHurtEvent event) {
        if ((event.getEntityLiving() instanceof EnderDragonEntity || event.getEntityLiving() instanceof StoneDragonEntity)) {
            // Hits of 700 or more on either dragon type are replaced by exactly 132, e.g. 750
            // becomes 132 while 699 passes unchanged.
            if (event.getAmount() >= 700f) {
                event.setAmount(132f);
                // The instanceof rejects both a null source entity and a non-player one, so only
                // players get the notice.
                if (event.getSource().func_76346_g() instanceof PlayerEntity) {
                    ((PlayerEntity)event.getSource().func_76346_g()).func_146105_b(new StringTextComponent("§d[System Error]§f Damage corrected to 132."), true);
                }
            }
        }
    }

    // --- 5. THE RIFT: TRADE TOWER SPAWNING ---
    @SubscribeEvent
    public static void onBiomeLoading(BiomeLoadingEvent event) {
        // Biomes without a name are skipped.
        if (event.getName() != null) {
            String path = event.getName().func_110623_a();
            // Only the path is compared, so a biome named rift or alien_cave in any namespace
            // receives the feature.
            if (path.equals("rift") || path.equals("alien_cave")) {
                // If the registry entry is absent, the biome gets no tower and no error is raised.
                if (ModFeatures.TRADE_TOWER.isPresent()) {
                    ConfiguredFeature<?, ?> tower = ModFeatures.TRADE_TOWER.get()
                            .func_225566_b_(NoFeatureConfig.field_236559_b_)
                            .func_227228_a_(Placement.field_242907_l.func_227446_a_(new TopSolidRangeConfig(64, 0, 128)))
                            .func_242728_a()
                            .func_242731_b(10);
                    // The feature goes into the surface-structures stage each time a matching
                    // biome loads.
                    event.getGeneration().func_242513_a(GenerationStage.Decoration.SURFACE_STRUCTURES, tower);
                }
            }
        }
    }

    // --- 6. THE RIFT: VOID BOSS SPAWNING LOGIC ---
    @SubscribeEvent
    public static void onWorldTick(TickEvent.WorldTickEvent event) {
        if (event.phase == TickEvent.Phase.END && !event.world.field_72995_K) {
            World world = event.world;
            // Integer division of total world time by the 24000-tick day, e.g. time 2,472,000
            // gives day 103 and sets the flag, while 2,471,999 gives day 102.
            long currentDay = world.func_72820_D() / 24000L;
            // Recomputed on every tick of each world, so the flag follows the day count of
            // whichever world ticked last.
            isWorldCleansed = currentDay >= 103L;

            if (DarknessEventHandler.isDarknessActive) {
                // Spawn attempts run only every 400 ticks, which is 20 seconds at 20 ticks a
                // second, with one attempt per player in the world.
                if (world.func_82737_E() % 400L == 0L) {
                    for (PlayerEntity player : world.func_217369_A()) {
                        Random rand = world.field_73012_v;
                        // nextInt(32) - 16 gives offsets from -16 to 15, one block more on the
                        // negative side, and the int cast truncates toward zero, e.g. x = -3.7
                        // becomes -3.
                        int spawnX = (int) player.func_226277_ct_() + (rand.nextInt(32) - 16);
                        int spawnZ = (int) player.func_226281_cx_() + (rand.nextInt(32) - 16);
                        // Y is absolute, from 1 to 5, not relative to the player, so spawns land
                        // near the bottom of the world below the player.
                        int spawnY = rand.nextInt(5) + 1;
                        BlockPos spawnPos = new BlockPos(spawnX, spawnY, spawnZ);
                        // Both the position and the block above it must pass func_175623_d; if
                        // either fails, that player gets no spawn this cycle and there is no
                        // retry.
                        if (world.func_175623_d(spawnPos) && world.func_175623_d(spawnPos.func_177984_a())) {
                            VoidFeenedEntity boss = ModEntities.VOID_FEENED.get().func_200721_a(world);
                            if (boss != null) {
                                // The boss is placed at the integer spawn coordinates and faces a
                                // random yaw between 0 and 360.
                                boss.func_70012_b(spawnX, spawnY, spawnZ, rand.nextFloat() * 360.0F, 0.0F);
                                world.func_217376_c(boss);
                            }
                        }
                    }
                }
            }
        }
    }

    // --- 7. THE RIFT: ITEM LORE INTERACTION ---
    @SubscribeEvent
    public static void onPiglinAwakening(PlayerInteractEvent.EntityInteract event) {
        if (!event.getWorld().field_72995_K && DarknessEventHandler.isDarknessActive) {
            if (event.getTarget() instanceof PiglinEntity && event.getItemStack().func_77973_b() == Items.field_151043_k) {
                // Cancelling stops the normal interaction only for a PiglinEntity targeted with
                // Items.field_151043_k during darkness; all other targets and items pass through.
                event.setCanceled(true);
                event.getPlayer().func_146105_b(new StringTextComponent("The Piglin stares through the gold. The illusion is broken."), true);
            }
        }
    }

    // --- 8. EXPLOSION LOGIC ---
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

 
 // Handles Long-Term Sanity Effects and THE RIFT Shadow Spawning logic.
 
@SubscribeEvent
public static void onEntityFrequencyTick(LivingEvent.LivingUpdateEvent event) {
    LivingEntity le = event.getEntityLiving();
    World world = le.field_70170_p;

    // Updates where field_72995_K is true, and all updates while darkness is off, stop here;
    // everything below depends on both conditions.
    if (world.field_72995_K || !DarknessEventHandler.isDarknessActive) return;

    // 1. Reality Fraying (Passive Darkness effect)
    if (le instanceof MobEntity && !(le instanceof VoidFeenedEntity) && !(le instanceof AbstractPiglinEntity)) {
        // Only apply every 100 ticks
        if (world.func_82737_E() % 100 == 0) {
            // The effect lasts 60 ticks but is reapplied every 100 ticks, so affected mobs go 40
            // ticks without it in each cycle.
            le.func_195064_c(new EffectInstance(Effects.field_76436_u, 60, 0));
        }
    }

    // 2. THE RIFT Logic (Only processes for players)
    if (le instanceof PlayerEntity) {
        PlayerEntity player = (PlayerEntity) le;
        
        // Becomes true at the first field_150462_ai block found, and the scan stops there.
        boolean isNearKingdom = false;
        BlockPos center = player.func_233580_cy_();
        
        // Scan a 17x9x17 area around the player
        for (BlockPos pos : BlockPos.func_218278_a(center.func_177982_a(-8, -4, -8), center.func_177982_a(8, 4, 8))) {
            // With no match this makes 17 × 9 × 17 = 2601 block reads on every update of each
            // player.
            if (world.func_180495_p(pos).func_177230_c() == Blocks.field_150462_ai) {
                isNearKingdom = true;
                break;
            }
        }

        if (isNearKingdom) {
            // Remove the effect while near the kingdom
            if (player.func_70644_a(Effects.field_76436_u)) {
                // Removing the effect here ends the interval effect from the else branch as soon
                // as the player is in range.
                player.func_195063_d(Effects.field_76436_u);
            }

            // SPAWN SHADOW CHECK (Kingdom Entry Achieved)
            // Checked randomly to prevent mass-spawning
            if (world.field_73012_v.nextInt(2000) == 0) {
                // The "ShadowFaced" tag limits the spawn to one per player; because the tag is
                // added only after a successful spawn, a null creation leaves later rolls free to
                // try again, at about one roll hit per 100 seconds (1 in 2000 per tick).
                if (!player.func_184216_O().contains("ShadowFaced")) {
                    WitherSkeletonEntity shadow = EntityType.field_200722_aA.func_200721_a(world);
                    if (shadow != null) {
                        // The shadow appears 2 blocks along +Z from the player with zero yaw and
                        // pitch, and no space check is made.
                        shadow.func_70012_b(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_() + 2, 0, 0);
                        shadow.func_200203_b(new StringTextComponent("§8Shadow of " + player.func_200200_C_().getString()));
                        shadow.func_174805_g(true);
                        
                        // The attribute base is set to 100 before the current value is set to 100.
                        shadow.func_110148_a(Attributes.field_233818_a_).func_111128_a(100.0);
                        shadow.func_70606_j(100.0f);

                        world.func_217376_c(shadow);
                        // Tagging after the spawn makes the contains check above block any further
                        // shadow for this player.
                        player.func_184211_a("ShadowFaced");
                        player.func_146105_b(new StringTextComponent("§5[The Rift] §fThe Kingdom protects your physical form, but your density detaches. You must face your Shadow to see your true self."), true);
                        // The sound plays at center, the block position captured before the scan.
                        world.func_184133_a(null, center, SoundEvents.field_187855_gD, SoundCategory.PLAYERS, 0.5f, 0.5f);
                    }
                }
            }
        } else {
            // Away from the kingdom: apply the effect at intervals instead of every tick
            if (!player.func_70644_a(Effects.field_188423_x) && world.func_82737_E() % 100 == 0) {
                // The effect covers 80 ticks of each 100-tick cycle, leaving 20 ticks without it,
                // and players who have field_188423_x are skipped entirely.
                player.func_195064_c(new EffectInstance(Effects.field_76436_u, 80, 0));
            }
        }
    }
}

    @SubscribeEvent
    public static void onVillagerPrayerTick(LivingEvent.LivingUpdateEvent event) {
        // Needs both the field_72995_K guard and isWorldCleansed.
        if (!event.getEntityLiving().field_70170_p.field_72995_K && isWorldCleansed) {
            if (event.getEntityLiving() instanceof VillagerEntity) {
                VillagerEntity npc = (VillagerEntity) event.getEntityLiving();
                // nextInt(200) < 5 is a 2.5% chance per villager update, about once every 40
                // updates.
                if (npc.field_70170_p.field_73012_v.nextInt(200) < 5) {
                    ((net.minecraft.world.server.ServerWorld) npc.field_70170_p).func_195598_a(ParticleTypes.field_197632_y, npc.func_226277_ct_(), npc.func_226278_cu_() + 1.0D, npc.func_226281_cx_(), 3, 0.3, 0.3, 0.3, 0.0);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerHolyAmbientTick(TickEvent.PlayerTickEvent event) {
        // Runs once per player tick in the END phase, only where field_72995_K is false and only
        // after the world counts as cleansed.
        if (event.phase == TickEvent.Phase.END && !event.player.field_70170_p.field_72995_K && isWorldCleansed) {
            PlayerEntity player = event.player;
            net.minecraft.world.server.ServerWorld world = (net.minecraft.world.server.ServerWorld) player.field_70170_p;
            // Requires a 40-tick boundary and a 1-in-3 roll, so a burst appears on average every
            // 120 ticks per player.
            if (world.func_82737_E() % 40L == 0L && world.field_73012_v.nextInt(3) == 0) {
                // The X and Z offsets span ±7.5 blocks around the player ((0..1 - 0.5) × 15), and
                // Y lies 5 to 8 blocks above the player.
                world.func_195598_a(ParticleTypes.field_197624_q, player.func_226277_ct_() + (world.field_73012_v.nextDouble() - 0.5D) * 15.0D, player.func_226278_cu_() + 5.0D + world.field_73012_v.nextDouble() * 3.0D, player.func_226281_cx_() + (world.field_73012_v.nextDouble() - 0.5D) * 15.0D, 5, 0.0D, 0.0D, 0.0D, 0.01D);
            }
        }
    }
}
