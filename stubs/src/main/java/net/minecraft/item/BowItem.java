// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/** A bow: held to draw (up to 72000 ticks); the draw strength follows vanilla's curve. */
public class BowItem extends ShootableItem {
    public BowItem(Item.Properties properties) { super(properties); }
    public static float func_185059_b(int charge) {
        float f = (float) charge / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }
    /**
     * Releasing shoots nothing here; vanilla fires an arrow.
     */
    @Override public int func_77626_a(ItemStack stack) { return 72000; }
    /** Starts drawing (vanilla asks for arrows unless the player is in creative). */
    @Override public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (!player.field_71075_bZ.field_75098_d && player.func_213356_f(stack).func_190926_b()) return ActionResult.func_226251_d_(stack);
        player.func_184598_c(hand);
        return ActionResult.func_226249_b_(stack);
    }
}
