/*
 * Makes redstone blocks near a player cut two ability cooldowns stored in the player's persistent
 * data. The check runs only on the server, at the end phase, every tenth tick of the player's own
 * tick count. It scans the blocks around the player's feet, and if a redstone block is found it
 * shows particles and lowers "ThoughtFormCooldown" and "AscensionCooldown" by 15, never below
 * zero.
 */
package com.lanvezo.intuitionadventure.event;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "intuitionadventure", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class RedstoneBlockResonanceEvent {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // The server-side check also makes the later cast to ServerWorld hold.
        if (event.phase != TickEvent.Phase.END || event.player.field_70170_p.field_72995_K) return;

        PlayerEntity player = event.player;
        World world = player.field_70170_p;

        // Run logic every 10 ticks
        if (player.field_70173_aa % 10 == 0) {
            boolean isNearResonator = false;
            
            // Search radius 2 blocks around player feet
            BlockPos playerPos = player.func_233580_cy_();
            // Scans a 5×5×5 cube, which is 125 positions centred on the block at the player's
            // feet, and stops at the first match.
            for (int x = -2; x <= 2; x++) {
                for (int y = -2; y <= 2; y++) {
                    for (int z = -2; z <= 2; z++) {
                        BlockPos checkPos = playerPos.func_177982_a(x, y, z);
                        // The vanilla redstone block acts as the resonator
                        if (world.func_180495_p(checkPos).func_177230_c() == Blocks.field_150451_bX) {
                            isNearResonator = true;
                            // This break leaves only the z loop; the flag checks after the y and x
                            // loops end the outer loops.
                            break;
                        }
                    }
                    if (isNearResonator) break;
                }
                if (isNearResonator) break;
            }

            if (isNearResonator) {
                // Resonance buff: reduce ability cooldowns by 15
                ((ServerWorld) world).func_195598_a(ParticleTypes.field_197632_y, 
                    player.func_226277_ct_(), player.func_226278_cu_() + 1.0, player.func_226281_cx_(), 
                    2, 0.5, 0.5, 0.5, 0.01);

                // getInt reads a missing key as 0, so players without a stored cooldown are
                // skipped. Math.max clamps at zero. For example, 40 becomes 25, then 10, then 0
                // over three scans, which is 30 ticks.
                int thoughtCooldown = player.getPersistentData().func_74762_e("ThoughtFormCooldown");
                if (thoughtCooldown > 0) {
                    player.getPersistentData().func_74768_a("ThoughtFormCooldown", Math.max(0, thoughtCooldown - 15));
                }

                int ascensionCooldown = player.getPersistentData().func_74762_e("AscensionCooldown");
                if (ascensionCooldown > 0) {
                    player.getPersistentData().func_74768_a("AscensionCooldown", Math.max(0, ascensionCooldown - 15));
                }
            }
        }
    }
}
