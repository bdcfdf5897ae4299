/*
 * Sword whose use pushes and hits every other living entity in a box around the player.
 */
package com.lanvezo.intuitionadventure.item;

import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class AstralEdgeItem extends SwordItem {
    public AstralEdgeItem(IItemTier tier, int damage, float speed, Properties properties) {
        super(tier, damage, speed, properties);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand hand) {
        // Called first, on both sides, with 20, before any other check.
        playerIn.func_184811_cZ().func_185145_a(this, 20);

        playerIn.func_184185_a(SoundEvents.field_187767_eL, 1.0F, 2.0F);

        if (!worldIn.field_72995_K) {
            // Sets the player's field_70172_ad to 20 before any entity is hit.
            playerIn.field_70172_ad = 20;

            // Grows the player's bounding box by 5.0 on each side; the player is in the list too
            // and is skipped below.
            List<LivingEntity> entities = worldIn.func_217357_a(LivingEntity.class, playerIn.func_174813_aQ().func_186662_g(5.0D));

            entities.forEach(entity -> {
                if (entity != playerIn) {
                    // Unit vector from player to entity, times 2. Example: an entity 3 east and 4
                    // north gives (3, 0, -4), length 5, unit (0.6, 0, -0.8), scaled to (1.2, 0,
                    // -1.6).
                    Vector3d vec = entity.func_213303_ch().func_178788_d(playerIn.func_213303_ch()).func_72432_b().func_186678_a(2.0D);

                    // Only the x and z parts of the push are kept; the vertical value is always
                    // 0.5, whatever the height difference.
                    entity.func_213293_j(vec.field_72450_a, 0.5D, vec.field_72449_c);
                    entity.func_70097_a(DamageSource.func_76365_a(playerIn), 10.0F);
                }
            });
        }

        return ActionResult.func_226248_a_(playerIn.func_184586_b(hand));
    }
}
