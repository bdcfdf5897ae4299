/*
 * Carries morph requests from client to server and morph state from server back to client, and the
 * receiving side decides which actions are acted on. Action 0 takes the form of a nearby living
 * entity, 1 returns to human form and 2 uses the current form's power; after 0 or 1 the server
 * sends action 3 to the player's own client, which copies the form into its player's data. The
 * form is kept as an entity type name under the ActiveMorph key of the player's persistent data on
 * both sides.
 */
package com.lanvezo.intuitionadventure.network;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class MorphPacket {
    /**
     * 0 morph, 1 revert and 2 power go to the server; 3 sync goes to the client.
     */
    private final int action;
    private final int entityId;
    private final String morphId;
    private static final Map<UUID, Long> lastAbility = new HashMap<>(); // the R key's one second, held by the server too

    public MorphPacket(int action, int entityId) { this(action, entityId, ""); }
    public MorphPacket(int action, int entityId, String morphId) {
        this.action = action;
        this.entityId = entityId;
        // Null becomes an empty string, which encode can write and which stands for human form.
        this.morphId = morphId != null ? morphId : "";
    }

    public static void encode(MorphPacket msg, PacketBuffer buf) {
        buf.writeInt(msg.action);
        buf.writeInt(msg.entityId);
        buf.func_180714_a(msg.morphId);
    }

    public static MorphPacket decode(PacketBuffer buf) {
        // Fields are read in the order encode writes them; the form string may be up to 32767
        // characters.
        return new MorphPacket(buf.readInt(), buf.readInt(), buf.func_150789_c(32767));
    }

    public static void handle(MorphPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // The server acts only on actions 0 to 2, the client only on 3.
            if (ctx.get().getDirection().getReceptionSide().isServer()) {
                ServerPlayerEntity player = ctx.get().getSender();
                if (player == null) return;
                ServerWorld world = player.func_71121_q();
                if (msg.action == 0) {
                    // An unknown id gives no entity and nothing happens; distance is compared
                    // squared, so a target 5 blocks away (25) counts only while in sight (under
                    // 36, not under 9).
                    Entity target = world.func_73045_a(msg.entityId);
                    // as the game checks a use of an entity: within 6 blocks, or 3 when out of sight
                    if (target instanceof LivingEntity && player.func_70068_e(target) < (player.func_70685_l(target) ? 36.0D : 9.0D)) {
                        // The form is the target type's registry name, such as
                        // "minecraft:creeper", which action 2 compares against.
                        String newMorph = EntityType.func_200718_a(target.func_200600_R()).toString();
                        // SavedMorph is written too and survives action 1, which clears only
                        // ActiveMorph.
                        player.getPersistentData().func_74778_a("SavedMorph", newMorph);
                        player.getPersistentData().func_74778_a("ActiveMorph", newMorph);
                        // Called after every tag change, on the server here and on the client in
                        // handleClientSync.
                        player.func_213323_x_();
                        // Only the morphing player's own client is told.
                        ModPacketHandler.INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), new MorphPacket(3, player.func_145782_y(), newMorph));
                        player.func_146105_b(new net.minecraft.util.text.StringTextComponent("§5[Resonance] §fShifted into: " + target.func_200200_C_().getString()), true);
                        world.func_184133_a(null, player.func_233580_cy_(), net.minecraft.util.SoundEvents.field_187941_ho, net.minecraft.util.SoundCategory.PLAYERS, 1.0F, 1.0F);
                    }
                } else if (msg.action == 1) {
                    player.getPersistentData().func_74778_a("ActiveMorph", "");
                    player.func_213323_x_();
                    ModPacketHandler.INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), new MorphPacket(3, player.func_145782_y(), ""));
                    player.func_146105_b(new net.minecraft.util.text.StringTextComponent("§b[Resonance] §fReturned to human form."), true);
                } else if (msg.action == 2) {
                    long now = System.currentTimeMillis(); // a tenth of the second spared for the packets' travel
                    // Keyed by UUID alone, so every power shares one 900 ms timer, and a form with
                    // no power still uses it up.
                    if (now - lastAbility.getOrDefault(player.func_110124_au(), 0L) < 900L) return;
                    lastAbility.put(player.func_110124_au(), now);
                    String currentMorph = player.getPersistentData().func_74779_i("ActiveMorph");
                    if ("minecraft:ghast".equals(currentMorph) || "minecraft:blaze".equals(currentMorph)) {
                        net.minecraft.util.math.vector.Vector3d look = player.func_70040_Z();
                        // The motion numbers are the look vector times 2; the fireball is moved to
                        // the player before it is added.
                        net.minecraft.entity.projectile.FireballEntity fireball = new net.minecraft.entity.projectile.FireballEntity(world, player, look.field_72450_a * 2.0D, look.field_72448_b * 2.0D, look.field_72449_c * 2.0D);
                        fireball.func_70107_b(player.func_226277_ct_(), player.func_226280_cw_(), player.func_226281_cx_());
                        world.func_217376_c(fireball);
                    } else if ("minecraft:creeper".equals(currentMorph)) {
                        // Strength 3 with mode NONE, so no blocks are broken; the player is passed
                        // as the explosion's source.
                        world.func_217385_a(player, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), 3.0F, net.minecraft.world.Explosion.Mode.NONE);
                    }
                }
            } else {
                // Any other action reaching a client is ignored.
                if (msg.action == 3) handleClientSync(msg.entityId, msg.morphId);
            }
        });
        ctx.get().setPacketHandled(true);
    }

    private static void handleClientSync(int entityId, String morphId) {
        // held as its own client type, so that a dedicated server loading this packet never needs the client's classes
        net.minecraft.client.entity.player.ClientPlayerEntity clientPlayer = net.minecraft.client.Minecraft.func_71410_x().field_71439_g;
        // A sync for another entity id, or one arriving before a player exists, changes nothing.
        if (clientPlayer != null && clientPlayer.func_145782_y() == entityId) {
            clientPlayer.getPersistentData().func_74778_a("ActiveMorph", morphId);
            clientPlayer.func_213323_x_();
        }
    }
}
