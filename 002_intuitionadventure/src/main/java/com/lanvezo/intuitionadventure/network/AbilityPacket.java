package com.lanvezo.intuitionadventure.network;

import com.lanvezo.intuitionadventure.WorldMemory;
import com.lanvezo.intuitionadventure.block.ModBlocks;
import com.lanvezo.intuitionadventure.event.DarknessEventHandler;
import com.lanvezo.intuitionadventure.item.ModItems;

import java.util.List;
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
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;

public class AbilityPacket {

    private final int type; // 0 = Mass Sever, 1 = Reality Twist, 2 = Void Canvas, 3 = Manifest Association, 4 = Rift Flight, 5 = Ascension Pulse

    public AbilityPacket(int type) {
        this.type = type;
    }

    public static void encode(AbilityPacket m, PacketBuffer b) {
        b.writeInt(m.type);
    }

    public static AbilityPacket decode(PacketBuffer b) {
        return new AbilityPacket(b.readInt());
    }

    public static void handle(AbilityPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayerEntity player = ctx.get().getSender();
            if (player == null) return;
            World world = player.field_70170_p;

            // ASCENSION PULSE (The Ultimate Reset)
            if (msg.type == 5) {
                player.func_70606_j(player.func_110138_aP());
                player.func_71024_bL().func_75114_a(20);
                player.func_71024_bL().func_75119_b(20.0f);
                
                // Strip harmful effects to restore the Body of Brightness
                player.func_195063_d(Effects.field_76436_u);
                player.func_195063_d(Effects.field_82731_v);
                player.func_195063_d(Effects.field_76421_d);
                player.func_195063_d(Effects.field_76437_t);
                player.func_195063_d(Effects.field_76440_q);
                player.func_195063_d(Effects.field_76419_f);
                player.func_195063_d(Effects.field_76438_s);

                player.func_195064_c(new EffectInstance(Effects.field_76428_l, 100, 2)); // Regeneration 3
                player.func_195064_c(new EffectInstance(Effects.field_76429_m, 400, 1)); // Resistance 2
                player.func_195064_c(new EffectInstance(Effects.field_188423_x, 400, 0)); // Glowing

                world.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_187604_bf, SoundCategory.PLAYERS, 1.5F, 1.8F);
                world.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_206938_K, SoundCategory.PLAYERS, 1.0F, 2.0F);
                
                player.func_146105_b(new StringTextComponent("§b[Ascension] §fFrequency elevated. The Body of Brightness is restored."), true);
                return;
            }

            // RIFT FLIGHT (Manifestation Toggle)
            if (msg.type == 4) {
                player.field_71075_bZ.field_75101_c = !player.field_71075_bZ.field_75101_c;
                player.field_71075_bZ.field_75100_b = player.field_71075_bZ.field_75101_c;
                player.func_71016_p(); // Syncs the flight capabilities to the client
                
                String status = player.field_71075_bZ.field_75101_c ? "§aManifested" : "§cDissipated";
                player.func_146105_b(new StringTextComponent("§5[Rift Flight] §f" + status), true);
                return;
            }

            Vector3d look = player.func_70040_Z();
            Vector3d start = player.func_174824_e(1.0F);
            Vector3d end = start.func_72441_c(look.field_72450_a * 50.0D, look.field_72448_b * 50.0D, look.field_72449_c * 50.0D);

            BlockRayTraceResult rayTraceResult = world.func_217299_a(
                    new RayTraceContext(start, end, RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, player)
            );

            // Only Manifest Association still acts when the ray hits nothing
            if (rayTraceResult.func_216346_c() == RayTraceResult.Type.MISS && msg.type != 3) {
                return;
            }

            BlockPos pos = rayTraceResult.func_216350_a();
            BlockState targetState = world.func_180495_p(pos);

            if (msg.type == 0) {
                // MASS SEVER (The Kinetic Wave)
                for (int x = -2; x <= 2; x++) {
                    for (int y = -2; y <= 2; y++) {
                        for (int z = -2; z <= 2; z++) {
                            BlockPos breakPos = pos.func_177982_a(x, y, z);
                            BlockState state = world.func_180495_p(breakPos);

                            if (!state.func_196958_f() && !(state.func_177230_c() == Blocks.field_150357_h && DarknessEventHandler.isDarknessActive)) {
                                WorldMemory.recordFracture(breakPos, state);
                                world.func_175655_b(breakPos, false);
                                
                                ItemStack stackToDrop;
                                if (state.func_177230_c() == ModBlocks.AMETHYST_ORE.get()) {
                                    stackToDrop = new ItemStack((IItemProvider) ModItems.AMETHYST.get(), 1);
                                    world.func_184133_a(null, breakPos, SoundEvents.field_187561_bM, SoundCategory.BLOCKS, 1.0F, 1.5F);
                                    world.func_184133_a(null, breakPos, SoundEvents.field_187604_bf, SoundCategory.BLOCKS, 0.5F, 1.2F);
                                } else {
                                    stackToDrop = new ItemStack(state.func_177230_c().func_199767_j());
                                }

                                if (!stackToDrop.func_190926_b()) {
                                    world.func_217376_c(new ItemEntity(world, breakPos.func_177958_n() + 0.5D, breakPos.func_177956_o() + 0.5D, breakPos.func_177952_p() + 0.5D, stackToDrop));
                                }
                            }
                        }
                    }
                }
            } else if (msg.type == 1) {
                // REALITY TWIST (The Planar Pulse)
                for (int x = -3; x <= 3; x++) {
                    for (int y = -2; y <= 2; y++) {
                        for (int z = -3; z <= 3; z++) {
                            BlockPos changePos = pos.func_177982_a(x, y, z);
                            if (world.func_175623_d(changePos) || world.func_180495_p(changePos).func_185904_a().func_76222_j()) {
                                if (world.field_73012_v.nextInt(10) <= 4) {
                                    WorldMemory.recordFracture(changePos, world.func_180495_p(changePos));
                                    world.func_175656_a(changePos, targetState.func_177230_c().func_176223_P());
                                }
                            }
                        }
                    }
                }
            } else if (msg.type == 2) {
                // VOID CANVAS (Summon Platform)
                BlockPos platformPos = pos.func_177984_a();
                for (int x = -2; x <= 2; x++) {
                    for (int y = 0; y <= 3; y++) {
                        for (int z = -2; z <= 2; z++) {
                            BlockPos buildPos = platformPos.func_177982_a(x, y, z);
                            WorldMemory.recordFracture(buildPos, world.func_180495_p(buildPos));

                            if (x > -2 && x < 2 && y > 0 && y < 3 && z > -2 && z < 2) {
                                world.func_175656_a(buildPos, Blocks.field_150350_a.func_176223_P());
                            } else {
                                if (y == 0) {
                                    world.func_175656_a(buildPos, Blocks.field_196662_n.func_176223_P()); 
                                } else {
                                    world.func_175656_a(buildPos, Blocks.field_196696_di.func_176223_P()); 
                                }
                            }
                        }
                    }
                }
                world.func_175656_a(platformPos.func_177982_a(1, 1, 1), Blocks.field_150462_ai.func_176223_P());
            } else if (msg.type == 3) {
                // MANIFEST ASSOCIATION (The Mark of Force)
                List<LivingEntity> nearbyEntities = world.func_217357_a(LivingEntity.class, new AxisAlignedBB(pos).func_186662_g(8.0D));
                for (LivingEntity entity : nearbyEntities) {
                    if (entity != player) {
                        entity.func_195064_c(new EffectInstance(Effects.field_76436_u, 200, 29));
                        entity.func_195064_c(new EffectInstance(Effects.field_82731_v, 200, 19));
                    }
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
