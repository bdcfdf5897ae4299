package com.lanvezo.intuitionadventure.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.TridentEntity;
import net.minecraft.item.BowItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class LeviathanBowItem extends BowItem {

    public LeviathanBowItem(Item.Properties builder) {
        super(builder);
    }

    @Override
    public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
        if (entityLiving instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) entityLiving;
            int chargeTime = this.func_77626_a(stack) - timeLeft;
            float chargePower = func_185059_b(chargeTime);

            if ((double) chargePower >= 0.1D) {
                if (!worldIn.field_72995_K) {
                    // Create a Trident Projectile
                    TridentEntity trident = new TridentEntity(worldIn, player, new ItemStack(Items.field_203184_eO));

                    // Shoot it along the player's look direction
                    Vector3d look = player.func_70040_Z();
                    trident.func_70186_c(look.field_72450_a, look.field_72448_b, look.field_72449_c, chargePower * 3.0F, 1.0F);

                    // Attach the specific damage to the trident entity
                    trident.func_70239_b(12.0D);

                    // Spawn the trident in the world
                    worldIn.func_217376_c(trident);
                }

                // Sound effect for spear launch
                worldIn.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_203274_ip, SoundCategory.PLAYERS, 1.0F, 1.0F);
            }
        }
    }
}
