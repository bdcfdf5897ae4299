/*
 * Forge-bus handlers that change gameplay according to the world's day number, computed each time
 * as world time divided by 24000 ticks. On the server side of the Overworld, a world tick
 * broadcasts a darkness warning from day 100. From day 103 it sends a cleansing message that also
 * removes effects and grants buffs to every online player. Each broadcast is sent once, guarded by
 * two static flags that reset only when the day count drops below 100. From day 103 piglin-family
 * conversion is blocked. From day 1068, players who hurt animals take the same damage back, and
 * interacting with a living entity shows its attack target. Leviathan hits on players wearing the
 * full Void Fiend set are cut to a fifth.
 */
package com.lanvezo.intuitionadventure;

import com.lanvezo.intuitionadventure.entity.ModEntities;
import com.lanvezo.intuitionadventure.item.ModItems;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.Util;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingConversionEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = IntuitionAdventures.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class IntuitionEvents {

    /**
     * Shared by all calls to onWorldTick, these flags make each broadcast fire once instead of on
     * every tick past its threshold.
     */
    private static boolean darknessMessageSent = false;
    private static boolean cleansingMessageSent = false;

    /** === PHASE 1 & 2: THE 3 DAYS OF DARKNESS & CLEANSING === **/
    @SubscribeEvent
    public static void onWorldTick(TickEvent.WorldTickEvent event) {
        // Only the START phase on the server side goes on, so the checks run once per tick and
        // never on a client world.
        if (event.phase != TickEvent.Phase.START || event.world.func_201670_d()) return;

        // Restrict Prophecy to the Overworld
        if (event.world.func_234923_W_() != World.field_234918_g_) return;
        // Both the server and its player list are needed to reach the online players, so the tick
        // is skipped while either one is missing.
        if (event.world.func_73046_m() == null || event.world.func_73046_m().func_184103_al() == null) return;

        // This is integer division. A time of 2,400,000 gives day 100, while 2,471,999 is still
        // day 102.
        long currentDay = event.world.func_72820_D() / 24000L;

        // Darkness (Day 100+)
        if (currentDay >= 100 && !darknessMessageSent) {
            // The § codes are text formatting codes that colour the prefix and the body of the
            // message.
            ITextComponent msg = new StringTextComponent("§4[EVENT] §cThe 3 Days of Darkness have fallen. The Leviathan has risen.");
            for (ServerPlayerEntity player : event.world.func_73046_m().func_184103_al().func_181057_v()) {
                if (player != null) player.func_145747_a(msg, Util.field_240973_b_);
            }
            // The flag is set after the loop so the message goes out only once. A world first
            // ticked at day 103 or later sends both messages in the same tick.
            darknessMessageSent = true;
        }

        // Cleansing (Day 103+)
        if (currentDay >= 103 && !cleansingMessageSent) {
            ITextComponent clearMsg = new StringTextComponent("§6[PROPHECY] §bThe air clears of all sins and trauma. A new light breaks, and the land is filled with prayer.");
            
            for (ServerPlayerEntity player : event.world.func_73046_m().func_184103_al().func_181057_v()) {
                if (player != null) {
                    player.func_145747_a(clearMsg, Util.field_240973_b_);
                    
                    // Strip "Negative" mental/sin effects
                    player.func_195063_d(Effects.field_76440_q);  // Remove Blindness
                    player.func_195063_d(Effects.field_76421_d);  // Remove Slowness
                    player.func_195063_d(Effects.field_76437_t);  // Remove Weakness
                    
                    // Apply "Blessed" state for 2 minutes (2400 ticks)
                    player.func_195064_c(new EffectInstance(Effects.field_76428_l, 2400, 1)); // Regeneration II
                    // Amplifiers count from zero, so 1 gives Regeneration II and 2 gives
                    // Absorption III. 2400 ticks is two minutes at 20 ticks per second.
                    player.func_195064_c(new EffectInstance(Effects.field_76444_x, 2400, 2)); // Absorption III
                    
                    // Play a sound at each player's position
                    event.world.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_219604_Z, SoundCategory.AMBIENT, 2.0F, 1.2F);
                }
            }
            cleansingMessageSent = true;
        }

        // Reset flags for the next cycle
        if (currentDay < 100) {
            // Only a day count below 100, such as after world time is set back, rearms both
            // messages. Days 100 to 102 leave them spent.
            darknessMessageSent = false;
            cleansingMessageSent = false;
        }
    }

    /** === FROM DAY 103: PIGLINS, PIGLIN BRUTES AND HOGLINS ARE NOT CONVERTED === **/
    @SubscribeEvent
    public static void onPiglinZombify(LivingConversionEvent.Pre event) {
        // Conversions on the client side are ignored, so only the server decides.
        if (event.getEntityLiving() == null || event.getEntityLiving().field_70170_p.func_201670_d()) return;
        
        long currentDay = event.getEntityLiving().field_70170_p.func_72820_D() / 24000L;
        // The registry name is checked for null before its path is read.
        if (currentDay >= 103 && event.getEntityLiving().func_200600_R().getRegistryName() != null) {
            String entityName = event.getEntityLiving().func_200600_R().getRegistryName().func_110623_a();
            
            // Only the path is compared, not the namespace, so an entity type from any mod
            // registered under one of these names also matches.
            if (entityName.equals("piglin") || entityName.equals("piglin_brute") || entityName.equals("hoglin")) {
                event.setCanceled(true); 
                // Besides cancelling the event, the timer is pushed to its maximum so the
                // conversion countdown cannot finish on later ticks.
                event.setConversionTimer(Integer.MAX_VALUE);
            }
        }
    }

    /** === VOID FIEND'S CALL: LEVIATHAN RESISTANCE === **/
    @SubscribeEvent
    public static void onLeviathanHit(LivingHurtEvent event) {
        // This returns unless a player is hurt by a source with a known attacker. That attacker is
        // then compared with the Leviathan type.
        if (!(event.getEntityLiving() instanceof PlayerEntity) || event.getSource() == null || event.getSource().func_76346_g() == null) return;
        
        PlayerEntity player = (PlayerEntity) event.getEntityLiving();

        // Check if attacker is the Leviathan
        if (event.getSource().func_76346_g().func_200600_R() == ModEntities.LEVIATHAN.get()) {
            // Each slot is checked on its own and all four must match, so a partial set gives no
            // reduction.
            boolean hasHelmet = player.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == ModItems.VOID_FIEND_HELMET.get();
            boolean hasChest = player.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == ModItems.VOID_FIEND_CHESTPLATE.get();
            boolean hasLegs = player.func_184582_a(EquipmentSlotType.LEGS).func_77973_b() == ModItems.VOID_FIEND_LEGGINGS.get();
            boolean hasBoots = player.func_184582_a(EquipmentSlotType.FEET).func_77973_b() == ModItems.VOID_FIEND_BOOTS.get();

            // Example: a 10-point Leviathan hit becomes 10 × 0.2 = 2 points.
            if (hasHelmet && hasChest && hasLegs && hasBoots) {
                // 80% damage reduction with the full suit
                event.setAmount(event.getAmount() * 0.2f);
            }
        }
    }

    /** === DAY 1068+: RECURSIVE EMPATHY === **/
    @SubscribeEvent
    public static void onAnimalHurt(LivingHurtEvent event) {
        if (event.getEntityLiving() == null || event.getEntityLiving().field_70170_p.func_201670_d()) return;
        
        long currentDay = event.getEntityLiving().field_70170_p.func_72820_D() / 24000L;
        
        // Two conditions must both hold: the day is 1068 or later, and the hurt entity is an
        // animal. Other mobs, and earlier days, are left alone.
        if (currentDay >= 1068 && event.getEntityLiving() instanceof AnimalEntity) {
            if (event.getSource() != null && event.getSource().func_76346_g() instanceof PlayerEntity) {
                // The reflected amount is the event's amount when this handler runs, so any
                // handler that changed it earlier also changes the damage reflected.
                PlayerEntity player = (PlayerEntity) event.getSource().func_76346_g(); 
                
                // Reflect the pain back to the aggressor
                player.func_70097_a(DamageSource.field_76376_m, event.getAmount());
                
                // Display Empathy Alert
                player.func_146105_b(new StringTextComponent("§d[Empathy] §fYou feel the pain you just inflicted upon this creature."), true);
            }
        }
    }

    /** === DAY 1068+: TRUE TELEPATHY === **/
    @SubscribeEvent
    public static void onMobInteract(PlayerInteractEvent.EntityInteract event) {
        // Interactions on the client side are skipped, so the telepathy message comes only from
        // the server.
        if (event.getWorld() == null || event.getWorld().func_201670_d()) return;

        long currentDay = event.getWorld().func_72820_D() / 24000L;
        if (currentDay >= 1068 && event.getTarget() instanceof LivingEntity && event.getPlayer() != null) {
            LivingEntity target = (LivingEntity) event.getTarget();
            PlayerEntity player = event.getPlayer();
            
            // This default stays when the target is not a MobEntity or has no attack target.
            String motive = "Wandering peacefully.";

            // Report the mob's current attack target, if any
            if (target instanceof MobEntity) {
                LivingEntity attackTarget = ((MobEntity) target).func_70638_az();
                // Example: a mob whose attack target is a villager reports "Aggressively hunting
                // Villager."
                if (attackTarget != null && attackTarget.func_200200_C_() != null) {
                    motive = "Aggressively hunting " + attackTarget.func_200200_C_().getString() + ".";
                }
            }

            // The action-bar message is sent only when the target has a name component to show.
            if (target.func_200200_C_() != null) {
                player.func_146105_b(new StringTextComponent("§d[Telepathy] §f" + target.func_200200_C_().getString() + "'s mind: " + motive), true);
            }
        }
    }
}
