// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Cancelable;

import javax.annotation.Nullable;

public class PlayerInteractEvent extends PlayerEvent {
    private final Hand hand;
    private final BlockPos pos;
    @Nullable private final Direction face;
    private ActionResultType cancellationResult = ActionResultType.PASS;

    protected PlayerInteractEvent(PlayerEntity player, Hand hand, BlockPos pos, @Nullable Direction face) { super(player); this.hand = hand; this.pos = pos; this.face = face; }
    public ItemStack getItemStack() { return getPlayer().func_184586_b(hand); }
    public BlockPos getPos() { return pos; }
    @Nullable public Direction getFace() { return face; }
    public World getWorld() { return getPlayer().field_70170_p; }
    public ActionResultType getCancellationResult() { return cancellationResult; }
    public void setCancellationResult(ActionResultType result) { cancellationResult = result; }

    /** Right-click on an entity. */
    @Cancelable
    public static class EntityInteract extends PlayerInteractEvent {
        private final Entity target;
        public EntityInteract(PlayerEntity player, Hand hand, Entity target) { super(player, hand, target.func_233580_cy_(), null); this.target = target; }
        public Entity getTarget() { return target; }
    }
    /** Right-click on a block. */
    @Cancelable
    public static class RightClickBlock extends PlayerInteractEvent {
        /**
         * Forge also lets handlers set useBlock and useItem directly; this stub has no setters, so
         * they leave DEFAULT only when cancelling turns both to DENY.
         */
        private Result useBlock = Result.DEFAULT, useItem = Result.DEFAULT;
        private final BlockRayTraceResult hitVec;
        public RightClickBlock(PlayerEntity player, Hand hand, BlockPos pos, BlockRayTraceResult hitVec) { super(player, hand, pos, hitVec.func_216354_b()); this.hitVec = hitVec; }
        public Result getUseBlock() { return useBlock; }
        public Result getUseItem() { return useItem; }
        @Override public void setCanceled(boolean canceled) { super.setCanceled(canceled); if (canceled) { useBlock = Result.DENY; useItem = Result.DENY; } }
    }
    /** Right-click with an item in the air (or anywhere). */
    @Cancelable
    public static class RightClickItem extends PlayerInteractEvent {
        public RightClickItem(PlayerEntity player, Hand hand) { super(player, hand, player.func_233580_cy_(), null); }
    }
}
