package com.lanvezo.intuitionadventure.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.TridentEntity;
import net.minecraft.item.BowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

/**
 * A bow that fires a trident instead of an arrow. It takes no ammunition, and a shot needs only
 * the draw.
 */
public class LeviathanBowItem extends BowItem {
    public LeviathanBowItem(Properties builder) {
        super(builder);
    }

    @Override
    public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
        if (entityLiving instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) entityLiving;
            // The ticks the bow was drawn: the full use duration minus the ticks still left when
            // it was released.
            int chargeTicks = this.func_77626_a(stack) - timeLeft;
            float power = func_185059_b(chargeTicks);

            // A release below 0.1 power does nothing. The trident's speed is three times the
            // power.
            if (power >= 0.1D) {
                // Only the server spawns the trident and wears the bow. The sound below plays on
                // both sides.
                if (!worldIn.field_72995_K) {
                    // Create a Trident Projectile
                    TridentEntity tridentEntity = new TridentEntity(worldIn, player, new ItemStack(Items.field_203184_eO));

                    // Shoot it along the player's look direction
                    tridentEntity.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F, power * 3.0F, 1.0F);
                    // Attach the specific damage to the trident entity
                    tridentEntity.func_70239_b(12.0D);
                    // No trident is used up, so none may be picked up (a creative player just clears it)
                    tridentEntity.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;

                    // Spawn the trident in the world
                    worldIn.func_217376_c(tridentEntity);
                    stack.func_222118_a(1, player, p -> p.func_213334_d(player.func_184600_cs())); // each shot wears the bow
                }

                // Sound effect for spear launch
                worldIn.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_203274_ip, SoundCategory.PLAYERS, 1.0F, 1.0F);
            }
        }
    }
}
