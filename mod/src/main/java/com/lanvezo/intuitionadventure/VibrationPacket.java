package com.lanvezo.intuitionadventure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * The packet has no payload. It heals the sender by 5 and deals 10 to each monster within 10
 * blocks, at most once per 100 ticks per player.
 */
public class VibrationPacket {
    /**
     * Entries are keyed by player UUID and never removed. The map is only read and written inside
     * the queued work below.
     */
    private static final Map<UUID, Long> lastUsed = new HashMap<>(); // 5-second cooldown, by world time
    
    // ENCODE
    public static void encode(VibrationPacket msg, PacketBuffer buffer) {
        // No data required; the effect is centred on the sender
    }

    // DECODE
    public static VibrationPacket decode(PacketBuffer buffer) {
        return new VibrationPacket();
    }

    // CONSUME (The Server-Side Logic)
    public static void handle(VibrationPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayerEntity player = ctx.get().getSender();
            if (player != null) {
                World world = player.field_70170_p;
                Long last = lastUsed.get(player.func_110124_au());
                // A player's first use always passes. The 100 here is 5 seconds at 20 ticks a
                // second.
                if (last != null && world.func_82737_E() - last < 100) return;
                lastUsed.put(player.func_110124_au(), world.func_82737_E());
                
                player.func_70691_i(5.0f); // Heal the player slightly
                // Play a resonance sound
                world.func_184133_a(null, player.func_233580_cy_(), SoundEvents.field_206933_aM, SoundCategory.PLAYERS, 1.0f, 1.5f);

                // Damage nearby entities
                // Damage monsters within 10 blocks of the sender
                AxisAlignedBB area = player.func_174813_aQ().func_186662_g(10.0D);
                // The player's box is grown by 10 on every side, so this is a cuboid. Its corners
                // reach farther than 10 blocks.
                List<LivingEntity> entities = world.func_217357_a(LivingEntity.class, area);
                
                for (LivingEntity entity : entities) {
                    // Only MonsterEntity instances are hit. Other living things in range, the
                    // sender included, are skipped.
                    if (entity instanceof MonsterEntity) {
                        // Damage monsters as if hit by the player
                        entity.func_70097_a(DamageSource.func_76365_a(player), 10.0f);
                    }
                }
            }
        });
        // The packet is marked handled at once, before the queued work has run.
        ctx.get().setPacketHandled(true);
    }
}
