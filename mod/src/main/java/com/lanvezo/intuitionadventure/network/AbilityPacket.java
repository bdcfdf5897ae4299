/*
 * Carries one ability number from client to server and, on the server thread, runs that ability
 * for the sending player once a per-player, per-ability cooldown allows it. Three abilities act on
 * the player or on the entities around them. The other three first trace a 50-block ray from the
 * eyes and then work on the blocks around the block it hits, checking each position with mayEdit
 * and recording it with WorldMemory.recordFracture before it changes. The cooldown map is static,
 * so every player and packet on the server shares it.
 */
package com.lanvezo.intuitionadventure.network;

import com.lanvezo.intuitionadventure.WorldMemory;
import com.lanvezo.intuitionadventure.entity.LeviathanEntity;
import com.lanvezo.intuitionadventure.event.DarknessEventHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;

public class AbilityPacket {
    /**
     * Ability number: 5 ascension, 4 flight toggle, 3 area strike, 0 mass break, 1 scatter, 2
     * shelter; any other value still starts its cooldown and traces the ray, then changes nothing.
     */
    private final int type;
    // When each player last used each ability, by the server's clock: the server holds the keys' cooldowns too
    private static final Map<String, Long> lastUsed = new HashMap<>();

    public AbilityPacket(int type) {
        this.type = type;
    }

    /**
     * The whole message is one int, so decode must read exactly what encode writes.
     */
    public static void encode(AbilityPacket msg, PacketBuffer buf) {
        buf.writeInt(msg.type);
    }

    public static AbilityPacket decode(PacketBuffer buf) {
        return new AbilityPacket(buf.readInt());
    }

    public static void handle(AbilityPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The work is queued onto the server's main thread so that it does not change the world
        // from the network thread; the packet is marked handled at once, before the work runs.
        ctx.get().enqueueWork(() -> {
            ServerPlayerEntity player = ctx.get().getSender();
            if (player == null) return;
            World world = player.field_70170_p;
            // The cooldown of KeyInputHandler.check, less a second for the packets' travel
            long now = System.currentTimeMillis(), cd = (player.func_184812_l_() ? 10000L : msg.type == 3 ? 30000L : 60000L) * (DarknessEventHandler.isDarknessTime(world) ? 2 : 1);
            // Worked example: a survival player using ability 0 in darkness gets cd = 60000 × 2 =
            // 120000 ms and passes once 119000 ms have gone by; the key joins UUID and ability
            // number, so each ability keeps its own timer.
            String key = player.func_110124_au() + ":" + msg.type;
            // An unused key counts from 0, so a first use always passes; the time is stored before
            // the ability runs, so a ray that hits nothing or a refused shelter still starts the
            // cooldown.
            if (now - lastUsed.getOrDefault(key, 0L) < cd - 1000L) return;
            lastUsed.put(key, now);

            // Ascension: restore health and food, clear harmful effects
            // ASCENSION PULSE (The Ultimate Reset)
            if (msg.type == 5) {
                player.func_70606_j(player.func_110138_aP());
                player.func_71024_bL().func_75114_a(20);
                player.func_71024_bL().func_75119_b(20.0F);

                // Strip harmful effects to restore the Body of Brightness
                player.func_195063_d(Effects.field_76436_u);
                // Seven effects are removed one by one before the three new ones are added.
                player.func_195063_d(Effects.field_82731_v);
                player.func_195063_d(Effects.field_76421_d);
                player.func_195063_d(Effects.field_76437_t);
                player.func_195063_d(Effects.field_76440_q);
                player.func_195063_d(Effects.field_76419_f);
                player.func_195063_d(Effects.field_76438_s);
                // Durations are in game ticks: 100 for the first effect at amplifier 2, and 400
                // for the other two.
                player.func_195064_c(new EffectInstance(Effects.field_76428_l, 100, 2));
                player.func_195064_c(new EffectInstance(Effects.field_76429_m, 400, 1));
                player.func_195064_c(new EffectInstance(Effects.field_188423_x, 400, 0));

                // The null player argument lets the sound reach every nearby player, the user
                // included.
                world.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(),
                        net.minecraft.util.SoundEvents.field_187604_bf,
                        net.minecraft.util.SoundCategory.PLAYERS, 1.5F, 1.8F);
                world.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(),
                        net.minecraft.util.SoundEvents.field_206938_K,
                        net.minecraft.util.SoundCategory.PLAYERS, 1.0F, 2.0F);

                // The true flag shows the text above the hotbar instead of in chat; the return
                // keeps the block-targeting code below from running.
                player.func_146105_b(new StringTextComponent("§b[Ascension] §fFrequency elevated. The Body of Brightness is restored."), true);
                return;
            }

            // Rift Flight: toggle flying
            // RIFT FLIGHT (Manifestation Toggle)
            if (msg.type == 4) {
                // The first flag is flipped and the second copied from it, so both end up on or
                // both off together.
                player.field_71075_bZ.field_75101_c = !player.field_71075_bZ.field_75101_c;
                player.field_71075_bZ.field_75100_b = player.field_71075_bZ.field_75101_c;
                // Called only once both flags hold their final values.
                player.func_71016_p();

                String status = player.field_71075_bZ.field_75101_c ? "§aManifested" : "§cDissipated";
                player.func_146105_b(new StringTextComponent("§5[Rift Flight] §f" + status), true);
                return;
            }

            // Strike all nearby living entities, harder against the Leviathan
            // MANIFEST ASSOCIATION (The Mark of Force)
            if (msg.type == 3) {
                // The search box is the player's own box grown by 8 blocks on every side.
                List<LivingEntity> targets = world.func_217357_a(LivingEntity.class, player.func_174813_aQ().func_186662_g(8.0D));
                for (LivingEntity e : targets) {
                    // The player is inside that box too and is skipped.
                    if (e != player) {
                        if (e instanceof LeviathanEntity) {
                            // The Leviathan takes 10 damage and anything else 1; all then get the
                            // same two effects for 200 ticks at amplifier 1.
                            e.func_70097_a(DamageSource.field_76376_m, 10.0F);
                        } else {
                            e.func_70097_a(DamageSource.field_76376_m, 1.0F);
                        }
                        e.func_195064_c(new EffectInstance(Effects.field_76436_u, 200, 1));
                        e.func_195064_c(new EffectInstance(Effects.field_82731_v, 200, 1));
                    }
                }
                world.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(),
                        net.minecraft.util.SoundEvents.field_187925_gy, net.minecraft.util.SoundCategory.PLAYERS, 1.0F, 0.5F);
                return;
            }

            Vector3d eye = player.func_174824_e(1.0F);
            Vector3d look = player.func_70040_Z();
            // The end point lies 50 blocks along the look vector; COLLIDER mode stops on block
            // shapes and fluids are passed through.
            Vector3d end = eye.func_72441_c(look.field_72450_a * 50.0D, look.field_72448_b * 50.0D, look.field_72449_c * 50.0D);
            BlockRayTraceResult ray = world.func_217299_a(new RayTraceContext(eye, end, RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, player));
            if (ray.func_216346_c() == RayTraceResult.Type.MISS) return;
            
            BlockPos target = ray.func_216350_a();
            // Read once, before any change, so ability 1 copies the block as it was when hit.
            BlockState nativeState = world.func_180495_p(target);

            // Break the blocks around the target and drop them as items
            if (msg.type == 0) {
                // MASS SEVER (The Kinetic Wave)
                for (int x = -2; x <= 2; x++) {
                    // Offsets -2..2 on each axis give a 5×5×5 cube of 125 positions centred on the
                    // hit block.
                    for (int y = -2; y <= 2; y++) {
                        for (int z = -2; z <= 2; z++) {
                            BlockPos p = target.func_177982_a(x, y, z);
                            BlockState state = world.func_180495_p(p);
                            // Air is skipped, so empty spaces leave no record and no drop.
                            if (state.func_196958_f()) continue;
                            if (!mayEdit(player, p)) continue;
                            // While darkness is active, this one block type is left standing.
                            if (state.func_177230_c() == Blocks.field_150357_h && DarknessEventHandler.isDarknessActive) continue;

                            // The old state must be recorded before removal, since afterwards the
                            // position reads as air.
                            WorldMemory.recordFracture(p, state);
                            // Removed without the game's own drops, since the drop is built by
                            // hand below.
                            world.func_175655_b(p, false);
                            
                            net.minecraft.item.ItemStack drop;
                            // Amethyst ore yields one AMETHYST and two extra sounds; any other
                            // block drops itself as an item.
                            if (state.func_177230_c() == com.lanvezo.intuitionadventure.block.ModBlocks.AMETHYST_ORE.get()) {
                                drop = new net.minecraft.item.ItemStack(com.lanvezo.intuitionadventure.item.ModItems.AMETHYST.get(), 1);
                                world.func_184133_a(null, p, net.minecraft.util.SoundEvents.field_187561_bM, net.minecraft.util.SoundCategory.BLOCKS, 1.0F, 1.5F);
                                world.func_184133_a(null, p, net.minecraft.util.SoundEvents.field_187604_bf, net.minecraft.util.SoundCategory.BLOCKS, 0.5F, 1.2F);
                            } else {
                                drop = new net.minecraft.item.ItemStack(state.func_177230_c().func_199767_j());
                            }
                            
                            // A block with no item form gives an empty stack, which is not
                            // spawned.
                            if (!drop.func_190926_b()) {
                                // The item appears at the centre of the broken block's cell, +0.5
                                // on each axis.
                                world.func_217376_c(new ItemEntity(world, p.func_177958_n() + 0.5D, p.func_177956_o() + 0.5D, p.func_177952_p() + 0.5D, drop));
                            }
                        }
                    }
                }
            } 
            // Scatter copies of the targeted block into free space around it
            else if (msg.type == 1) {
                // REALITY TWIST (The Planar Pulse)
                for (int x = -3; x <= 3; x++) {
                    // A 7×5×7 box, ±3 across and ±2 up and down, 245 positions around the hit
                    // block.
                    for (int y = -2; y <= 2; y++) {
                        for (int z = -3; z <= 3; z++) {
                            BlockPos p = target.func_177982_a(x, y, z);
                            if (!mayEdit(player, p)) continue;
                            // Only air or replaceable material is filled, so solid blocks are
                            // never overwritten.
                            if (world.func_175623_d(p) || world.func_180495_p(p).func_185904_a().func_76222_j()) {
                                // nextInt(10) gives 0 to 9 and 0 to 4 pass, so each free position
                                // is filled with a 5 in 10 chance.
                                if (world.field_73012_v.nextInt(10) <= 4) {
                                    WorldMemory.recordFracture(p, world.func_180495_p(p));
                                    // Each placed block takes the default state of the hit block's
                                    // type, not its exact state.
                                    world.func_175656_a(p, nativeState.func_177230_c().func_176223_P());
                                }
                            }
                        }
                    }
                }
            } 
            // Build a small hollow shelter on top of the target
            else if (msg.type == 2) {
                // VOID CANVAS (Summon Platform)
                BlockPos s = target.func_177984_a();
                // The shelter sits on the block above the hit one; all 100 positions (5×4×5) are
                // checked first, and a single refusal cancels the whole shelter before anything is
                // recorded or built.
                for (BlockPos p : BlockPos.func_218278_a(s.func_177982_a(-2, 0, -2), s.func_177982_a(2, 3, 2))) if (!mayEdit(player, p)) return;
                for (int x = -2; x <= 2; ++x) {
                    for (int y = 0; y <= 3; ++y) {
                        for (int z = -2; z <= 2; ++z) {
                            BlockPos p = s.func_177982_a(x, y, z);
                            WorldMemory.recordFracture(p, world.func_180495_p(p));
                            // Strictly inside on every axis means x and z from -1 to 1 and y 1 or
                            // 2, a 3×2×3 hollow of 18 cleared blocks.
                            if (x > -2 && x < 2 && y > 0 && y < 3 && z > -2 && z < 2) {
                                world.func_175656_a(p, Blocks.field_150350_a.func_176223_P());
                            } else if (y == 0) {
                                world.func_175656_a(p, Blocks.field_196662_n.func_176223_P());
                            } else {
                                world.func_175656_a(p, Blocks.field_196696_di.func_176223_P());
                            }
                        }
                    }
                }
                // Set after the loop at offset (1, 1, 1), inside the hollow, so it replaces one
                // cleared block already recorded in the loop.
                world.func_175656_a(s.func_177982_a(1, 1, 1), Blocks.field_150462_ai.func_176223_P());
            }
        });
        ctx.get().setPacketHandled(true);
    }

    /** Whether the player may change the block at pos, as the game asks before a player's edit (spawn protection, adventure mode). */
    public static boolean mayEdit(ServerPlayerEntity player, BlockPos pos) {
        // Both checks must pass; either one refusing stops the edit.
        return player.field_70170_p.func_175660_a(player, pos) && player.func_175151_a(pos, Direction.UP, ItemStack.field_190927_a);
    }
}
