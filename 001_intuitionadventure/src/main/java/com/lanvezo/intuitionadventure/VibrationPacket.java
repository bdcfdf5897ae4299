package com.lanvezo.intuitionadventure;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;

public class VibrationPacket {
    public static void encode(VibrationPacket msg, PacketBuffer buffer) { }
    public static VibrationPacket decode(PacketBuffer buffer) { return new VibrationPacket(); }

    public static void handle(VibrationPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayerEntity player = ctx.get().getSender();
            if (player != null) {
                World world = player.field_70170_p;
                BlockPos center = player.func_233580_cy_();

                player.func_70691_i(5.0F);
                world.func_184133_a(null, center, SoundEvents.field_206933_aM, SoundCategory.PLAYERS, 1.0F, 1.5F);

                // Damage monsters within 10 blocks of the sender
                AxisAlignedBB areaOfEffect = player.func_174813_aQ().func_186662_g(10.0D);
                List<LivingEntity> targets = world.func_217357_a(LivingEntity.class, areaOfEffect);

                for (LivingEntity target : targets) {
                    if (target instanceof net.minecraft.entity.monster.MonsterEntity) {
                        target.func_70097_a(DamageSource.func_76365_a(player), 10.0F);
                    }
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
