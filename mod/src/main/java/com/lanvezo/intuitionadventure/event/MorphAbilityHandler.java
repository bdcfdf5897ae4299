/*
 * Gives morphed players form-specific abilities on the server each tick and replaces right-click
 * item use for the blaze, ghast and creeper forms. Both handlers get the form from getActiveMorph,
 * which reads the "ActiveMorph" string in the player's persistent data, so every ability here
 * depends on something else writing that entry. The tick abilities refresh short effects or adjust
 * motion and fall distance on every tick. The click abilities cancel the item's normal use and
 * then put the held item on cooldown.
 */
package com.lanvezo.intuitionadventure.event;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.SmallFireballEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Explosion;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "intuitionadventure", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MorphAbilityHandler {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        PlayerEntity player = event.player;
        // Returns on the client, so the effects, motion and ability changes are applied only by
        // the server.
        if (player.field_70170_p.field_72995_K) return;
        
        // Retrieve active morph form identifier. Placeholder logic.
        String currentMorph = getActiveMorph(player);

        // --- Bat Form ---
        if (currentMorph.equals("minecraft:bat")) {
            // Turns on the flight-permission ability flag and refreshes a 220-tick effect without
            // particles on every tick. It then sends the changed abilities to the client so that
            // the client's flight controls match.
            player.field_71075_bZ.field_75101_c = true; 
            player.func_195064_c(new EffectInstance(Effects.field_76439_r, 220, 0, false, false));
            player.func_71016_p(); 
        }

        // --- Spider Form ---
        if (currentMorph.equals("minecraft:spider") || currentMorph.equals("minecraft:cave_spider")) {
            // While pressed against a wall, vertical speed is replaced by a fixed 0.2 upward and
            // horizontal motion is kept, so holding into a wall climbs steadily.
            if (player.field_70123_F) {
                // Climb vertical walls at a slow speed
                Vector3d motion = player.func_213322_ci();
                player.func_213293_j(motion.field_72450_a, 0.2, motion.field_72449_c);
                player.field_70143_R = 0; // Prevent fall damage while climbing
            }
        }

        // --- Chicken Form ---
        if (currentMorph.equals("minecraft:chicken")) {
            // Slow descent
            player.func_195064_c(new EffectInstance(Effects.field_204839_B, 20, 0, false, false));
        }

        // --- Slime / Magma Cube ---
        if (currentMorph.equals("minecraft:slime") || currentMorph.equals("minecraft:magma_cube")) {
            // Higher jumps and no fall damage
            player.func_195064_c(new EffectInstance(Effects.field_76430_j, 20, 2, false, false));
            // Resetting fall distance on every tick means that landing from the level III jump
            // boost (amplifier 2) deals no fall damage.
            player.field_70143_R = 0;
        }
    }

    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        PlayerEntity player = event.getPlayer();
        String currentMorph = getActiveMorph(player);

        // --- Blaze / Ghast Fireball ---
        if (currentMorph.equals("minecraft:blaze") || currentMorph.equals("minecraft:ghast")) {
            // Cancels the item's own use on both sides, so a right-click with any held item fires
            // a fireball instead; the fireball entity itself is spawned only on the server.
            event.setCanceled(true);
            event.setCancellationResult(ActionResultType.SUCCESS); // the off hand is not used as well
            if (!player.field_70170_p.field_72995_K) {
                Vector3d look = player.func_70040_Z();
                // The look vector is passed as the fireball's acceleration direction, and the
                // fireball starts 0.1 above eye height so it leaves from the head.
                SmallFireballEntity fireball = new SmallFireballEntity(player.field_70170_p, player, look.field_72450_a, look.field_72448_b, look.field_72449_c);
                fireball.func_70107_b(player.func_226277_ct_(), player.func_226280_cw_() + 0.1, player.func_226281_cx_());
                player.field_70170_p.func_217376_c(fireball);
            }
            // Set outside the side check so client and server agree; the cooldown blocks the held
            // item type for 20 ticks.
            player.func_184811_cZ().func_185145_a(event.getItemStack().func_77973_b(), 20); // 1 second cooldown
        }

        // --- Creeper Charged Explosion ---
        if (currentMorph.equals("minecraft:creeper")) {
            // Only a sneaking right-click explodes; otherwise the item is used normally and no
            // cooldown is set.
            if (player.func_225608_bj_()) {
                event.setCanceled(true);
                event.setCancellationResult(ActionResultType.SUCCESS);
                if (!player.field_70170_p.field_72995_K) {
                    // Power 3.0 in BREAK mode destroys blocks, and the player is passed as the
                    // exploder. Health is then set to exactly 1.0 rather than reduced by an
                    // amount.
                    player.field_70170_p.func_217385_a(player, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), 3.0f, Explosion.Mode.BREAK);
                    player.func_70606_j(1.0f); // Explosion cost
                }
                player.func_184811_cZ().func_185145_a(event.getItemStack().func_77973_b(), 200); // 10 seconds
            }
        }
    }

    /**
     * An absent key reads as "", which becomes "none", so the equality checks above never match a
     * real form and never compare against null.
     */
    private static String getActiveMorph(PlayerEntity player) {
        // The morph lives in the player's persistent ActiveMorph ("" when human)
        String morph = player.getPersistentData().func_74779_i("ActiveMorph");
        return morph.isEmpty() ? "none" : morph;
    }
}
