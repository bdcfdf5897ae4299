/*
 * Applies a second set of morph effects and world reactions, each driven by the "ActiveMorph"
 * string in the player's persistent data. The tick handler has no side check, so its motion
 * changes run on both client and server at the end of each player tick. The attack-target listener
 * makes piglins ignore players in a piglin form. The size listener gives a morphed player the
 * hitbox and a scaled eye height of the entity type named by the morph id.
 */
package com.lanvezo.intuitionadventure.event;

import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.monster.piglin.AbstractPiglinEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "intuitionadventure", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MorphEventHandler {

    // 1. PER-TICK MORPH ABILITIES
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks fire in both START and END phases; filtering to END applies each ability
        // once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        
        PlayerEntity player = event.player;
        String morphId = player.getPersistentData().func_74779_i("ActiveMorph");

        // Empty means no morph, so every ability below is skipped.
        if (morphId == null || morphId.isEmpty()) return;

        // Chicken / Bat: slow descent
        if (morphId.equals("minecraft:chicken") || morphId.equals("minecraft:bat")) {
            // While airborne and falling, vertical speed is multiplied by 0.6 on each tick. For
            // example, -1.0 becomes -0.6, and after the next tick's gravity it is cut again, so
            // descent stays slow. Fall distance is reset as well.
            if (!player.func_233570_aj_() && player.func_213322_ci().field_72448_b < 0) {
                // Damp downward speed while airborne
                player.func_213317_d(player.func_213322_ci().func_216372_d(1.0, 0.6, 1.0)); 
                player.field_70143_R = 0;
            }
        }

        // Squid / Guardian: Water breathing
        if (morphId.equals("minecraft:squid") || morphId.equals("minecraft:guardian")) {
            // A 40-tick effect refreshed on every tick never lapses; the final false hides its
            // icon.
            player.func_195064_c(new EffectInstance(Effects.field_76427_o, 40, 0, false, false, false));
        }

        // Spider: Wall Climbing
        if (morphId.equals("minecraft:spider") || morphId.equals("minecraft:cave_spider")) {
            if (player.field_70123_F) {
                Vector3d motion = player.func_213322_ci();
                player.func_213293_j(motion.field_72450_a, 0.2, motion.field_72449_c); // Slow climb
                player.field_70143_R = 0;
            }
        }

        // Fire/Nether Mobs: Fire Immunity
        if (morphId.equals("minecraft:ghast") || morphId.equals("minecraft:blaze") || 
            morphId.equals("minecraft:magma_cube") || morphId.contains("piglin") || 
            morphId.contains("hoglin")) {
            
            player.func_195064_c(new EffectInstance(Effects.field_76426_n, 40, 0, false, false, false));
        }

        // Enderman: Speed and no fall damage
        if (morphId.equals("minecraft:enderman")) {
            player.field_70143_R = 0;
            // Amplifier 1 gives level II speed, kept alive by the same 40-tick refresh.
            player.func_195064_c(new EffectInstance(Effects.field_76424_c, 40, 1, false, false, false));
        }
    }

    // 2. PIGLIN ANGER LISTENER
    @SubscribeEvent
    public static void onPiglinAnger(LivingSetAttackTargetEvent event) {
        // If a Piglin is targeting a player who is using a piglin morph, drop the target
        if (event.getEntityLiving() instanceof AbstractPiglinEntity && event.getTarget() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) event.getTarget();
            String morphId = player.getPersistentData().func_74779_i("ActiveMorph");
            
            // The same contains test as the fire check, so any piglin-like morph clears the
            // piglin's chosen target each time it sets one.
            if (morphId != null && morphId.contains("piglin")) {
                ((MobEntity) event.getEntityLiving()).func_70624_b(null);
            }
        }
    }

    // 3. HITBOX (EYE HEIGHT) MANIPULATION
    @SubscribeEvent
    public static void onPlayerSize(EntityEvent.Size event) {
        if (event.getEntity() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) event.getEntity();
            String morphId = player.getPersistentData().func_74779_i("ActiveMorph");
            
            if (morphId != null && !morphId.isEmpty()) {
                // Parses the morph id as an entity type key; an unknown id gives an empty Optional
                // and the player keeps the default size.
                EntityType<?> type = EntityType.func_220327_a(morphId).orElse(null);
                if (type != null) {
                    EntitySize size = type.func_220334_j();
                    event.setNewSize(size);
                    // Eye height is 85% of the morph's height; for example, a height of 0.9 gives
                    // 0.765.
                    event.setNewEyeHeight(size.field_220316_b * 0.85f); // roughly correct eye height
                }
            }
        }
    }
}
