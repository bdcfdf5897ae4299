/*
 * Intercepts right-clicks made while holding one specific item, whether aimed at air or at a
 * block, and replaces that item's normal use with a fixed set of effects. Both handlers pass their
 * event into one shared method. That method cancels the event first, so the normal interaction
 * never runs, and then clears five effects, grants two, plays a sound and consumes one item. Those
 * last steps run only where the world's field_72995_K flag is false.
 */
package com.lanvezo.intuitionadventure.event;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "intuitionadventure", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class FrequencyHolderEvent {

    @SubscribeEvent
    public static void onRedstoneUseAir(PlayerInteractEvent.RightClickItem event) {
        handleRedstoneResonance(event.getPlayer(), event.getItemStack(), event.getWorld(), event);
    }

    @SubscribeEvent
    public static void onRedstoneUseBlock(PlayerInteractEvent.RightClickBlock event) {
        handleRedstoneResonance(event.getPlayer(), event.getItemStack(), event.getWorld(), event);
    }

    /**
     * Cancellation comes before the side check, so the normal use is suppressed wherever the event
     * fires, while the effects and the consumption happen on one side only.
     */
    private static void handleRedstoneResonance(PlayerEntity player, ItemStack item, World world, PlayerInteractEvent event) {
        if (item.func_77973_b() == Items.field_151137_ax) {
            // Cancel the event so the item's normal use doesn't happen
            event.setCanceled(true);
            
            // Only the block variant is given SUCCESS as its cancellation result; the air variant
            // keeps its default.
            if (event instanceof PlayerInteractEvent.RightClickBlock) {
                event.setCancellationResult(ActionResultType.SUCCESS);
            }
            
            if (!world.field_72995_K) {
                // The Bonus: Cleanse & Resonance
                player.func_195063_d(Effects.field_76440_q);
                player.func_195063_d(Effects.field_76436_u);
                player.func_195063_d(Effects.field_82731_v);
                player.func_195063_d(Effects.field_76421_d);
                player.func_195063_d(Effects.field_76437_t);

                player.func_195064_c(new EffectInstance(Effects.field_188423_x, 100, 0, false, false, false));
                player.func_195064_c(new EffectInstance(Effects.field_76428_l, 100, 1, false, false, false));

                // A null player argument leaves no one excluded, so the user hears the sound too,
                // at pitch 1.5 from their block position.
                world.func_184133_a(null, player.func_233580_cy_(), SoundEvents.field_193808_ex, SoundCategory.PLAYERS, 1.0F, 1.5F);

                // Consume the item
                if (!player.func_184812_l_()) {
                    item.func_190918_g(1);
                }
            }
        }
    }
}
