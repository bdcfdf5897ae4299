// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.server.management;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/** The server side of a player's right-clicks, as the game runs them on the player's packets. */
public class PlayerInteractionManager {
    public ServerPlayerEntity field_73090_b;
    /** Breaking a block: BreakEvent (cancelled, the block stays), then the block goes, dropping its item unless in creative. */
    public boolean func_180237_b(net.minecraft.util.math.BlockPos pos) {
        World world = field_73090_b.field_70170_p;
        if (MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.world.BlockEvent.BreakEvent(world, pos, world.func_180495_p(pos), field_73090_b))) return false;
        return world.func_175655_b(pos, !field_73090_b.func_184812_l_());
    }
    /** Right-click with the held item (in the air): skipped while the item cools down; the item's result replaces the held stack. */
    public ActionResultType func_187250_a(ServerPlayerEntity player, World world, ItemStack stack, Hand hand) {
        if (player.func_175149_v() || player.func_184811_cZ().func_185141_a(stack.func_77973_b())) return ActionResultType.PASS;
        PlayerInteractEvent.RightClickItem event = new PlayerInteractEvent.RightClickItem(player, hand);
        if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
        ActionResult<ItemStack> result = stack.func_77957_a(world, player, hand);
        ItemStack held = result.func_188398_b();
        // Unlike the game, creative mode does not restore the stack's count and damage after use.
        if (held != stack || held.func_190926_b()) player.func_184611_a(hand, held.func_190926_b() ? ItemStack.field_190927_a : held);
        return result.func_188397_a();
    }
    /** Right-click on a block: the RightClickBlock event, the block (unless sneaking with an item), then the item. */
    public ActionResultType func_219441_a(ServerPlayerEntity player, World world, ItemStack stack, Hand hand, BlockRayTraceResult hit) {
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, hand, hit.func_216350_a(), hit);
        if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
        // Unlike the game, no onItemUseFirst runs before the block, and no held item can let
        // sneaking still use the block.
        boolean sneakWithItem = player.func_225608_bj_() && (!player.func_184614_ca().func_190926_b() || !player.func_184592_cb().func_190926_b());
        if (event.getUseBlock() == Event.Result.ALLOW || (event.getUseBlock() != Event.Result.DENY && !sneakWithItem)) {
            ActionResultType r = world.func_180495_p(hit.func_216350_a()).func_227031_a_(world, player, hand, hit);
            if (r.func_226246_a_()) return r;
        }
        if (event.getUseItem() == Event.Result.ALLOW || (!stack.func_190926_b() && event.getUseItem() != Event.Result.DENY)) {
            if (player.func_184811_cZ().func_185141_a(stack.func_77973_b())) return ActionResultType.PASS;
            return stack.func_196084_a(new ItemUseContext(player, hand, hit));
        }
        return ActionResultType.PASS;
    }
}
