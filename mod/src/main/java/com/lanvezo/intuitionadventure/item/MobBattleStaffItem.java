/*
 * Lets a player set two mobs against each other with two uses of this item, keeping the pending
 * pick in the stack's CompoundNBT under the key FirstFighter. The first use on a MobEntity stores
 * a value taken from it. The second use looks that value up in the server world and, if it finds a
 * different MobEntity, calls func_70624_b on each mob with the other. func_77636_d answers true
 * while a pick is pending.
 */
package com.lanvezo.intuitionadventure.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.server.ServerWorld;

public class MobBattleStaffItem extends Item {

    public MobBattleStaffItem(Properties props) { super(props); }

    @Override
    public ActionResultType func_111207_a(ItemStack stack, PlayerEntity player, LivingEntity target, Hand hand) {
        // The ServerWorld cast below is reached only when this check passes.
        if (!(target instanceof MobEntity) || player.field_70170_p.field_72995_K) return ActionResultType.PASS;

        CompoundNBT nbt = stack.func_196082_o();
        if (!nbt.func_74764_b("FirstFighter")) {
            nbt.func_186854_a("FirstFighter", target.func_110124_au());
            player.func_146105_b(new StringTextComponent(TextFormatting.AQUA + "Selected: " + target.func_200200_C_().getString()), true);
        } else {
            // If the stored value finds no entity, first is not a MobEntity and no fight starts.
            Entity first = ((ServerWorld) player.field_70170_p).func_217461_a(nbt.func_186857_a("FirstFighter"));
            if (first instanceof MobEntity && first != target) {
                ((MobEntity) first).func_70624_b((MobEntity) target);
                ((MobEntity) target).func_70624_b((MobEntity) first);
                player.func_146105_b(new StringTextComponent(TextFormatting.RED + "FIGHT!"), true);
            }
            // The key is removed even when no fight starts, for example when the same mob is
            // picked twice, so the next use starts a new pick.
            nbt.func_82580_o("FirstFighter");
        }
        return ActionResultType.SUCCESS;
    }

    @Override
    public boolean func_77636_d(ItemStack stack) {
        return stack.func_77942_o() && stack.func_77978_p().func_74764_b("FirstFighter");
    }
}
