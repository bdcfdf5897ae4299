/*
 * Handles a right-click on a block in two exclusive ways, chosen by whether the player's
 * func_225608_bj_ check holds. When it holds and the clicked block, or its neighbour across the
 * clicked face, is field_150355_j, every field_150458_ak block in a box around the click is given
 * moisture 7. When it does not hold and the held item is a BlockItem whose block is IPlantable,
 * findNearestEmptyFarmland picks a spot and the plant is placed there. Only the planting branch
 * cancels the event, so the normal right-click still runs after the water branch.
 */
package com.lanvezo.intuitionadventure.event;

import java.util.stream.StreamSupport;

import net.minecraft.block.Blocks;
import net.minecraft.block.FarmlandBlock;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ConsciousNatureEvents {

    @SubscribeEvent
    public static void onNatureInteraction(PlayerInteractEvent.RightClickBlock event) {
        World world = event.getWorld();
        // Everything below changes blocks and items, so it runs only where field_72995_K is false;
        // on the other side the handler returns at once.
        if (world.field_72995_K) return;

        BlockPos pos = event.getPos();
        ItemStack heldItem = event.getItemStack();

        // --- WATER: Nourishment of the Soil ---
        // Crouching and right-clicking water moistens all farmland within 10 blocks horizontally and 2 vertically.
        if (event.getPlayer().func_225608_bj_() && (world.func_180495_p(pos).func_177230_c() == Blocks.field_150355_j
                || world.func_180495_p(pos.func_177972_a(event.getFace())).func_177230_c() == Blocks.field_150355_j)) {
            // The box reaches 10 blocks each way in x and z and 2 in y around the clicked
            // position. When the water was only the neighbour across the face, the box is still
            // centred on the clicked block, not on the water.
            for (BlockPos target : BlockPos.func_218278_a(pos.func_177982_a(-10, -2, -10), pos.func_177982_a(10, 2, 10))) {
                if (world.func_180495_p(target).func_177230_c() == Blocks.field_150458_ak) {
                    // Wet the farmland (sets moisture to 7)
                    world.func_180501_a(target, Blocks.field_150458_ak.func_176223_P().func_206870_a(FarmlandBlock.field_176531_a, 7), 3);
                }
            }
            // Sent after the loop whether or not any farmland was found in the box.
            event.getPlayer().func_146105_b(new StringTextComponent("The Water nourishes your soil."), true);
        }

        // --- WIND: The Farmer's Touch ---
        // Holding a plantable item lets the wind plant it.
        // Right-clicking near farmland plants a seed from your hand on the first empty tilled soil found.
        if (!event.getPlayer().func_225608_bj_() && heldItem.func_77973_b() instanceof BlockItem && ((BlockItem) heldItem.func_77973_b()).func_179223_d() instanceof IPlantable) {
            // Null means no match in the smaller ±5 by ±1 box around the click. Then nothing is
            // planted, no item is used and the event is not cancelled.
            BlockPos plantPos = findNearestEmptyFarmland(world, pos);
            if (plantPos != null) {
                IPlantable plantable = (IPlantable) ((BlockItem) heldItem.func_77973_b()).func_179223_d();
                // The block state comes from getPlant for the chosen position. The stack shrinks
                // by one afterwards, except when func_184812_l_ is true.
                world.func_180501_a(plantPos, plantable.getPlant(world, plantPos), 3);
                
                if (!event.getPlayer().func_184812_l_()) {
                    heldItem.func_190918_g(1);
                }
                event.getPlayer().func_146105_b(new StringTextComponent("The Wind plants your seeds."), true);
                // Cancelling only after a successful plant stops the normal use of the item from
                // also running on the same click.
                event.setCanceled(true);
            }
        }
    }

    private static BlockPos findNearestEmptyFarmland(World world, BlockPos center) {
        Iterable<BlockPos> area = BlockPos.func_218278_a(
                center.func_177982_a(-5, -1, -5), 
                center.func_177982_a(5, 1, 5));
        
        // Returns the position above the first farmland in the box's iteration order whose upper
        // neighbour passes func_175623_d; the plant is placed at that upper position. With no
        // match the stream yields null.
        return StreamSupport.stream(area.spliterator(), false)
                .filter(p -> world.func_180495_p(p).func_177230_c() == Blocks.field_150458_ak)
                .filter(p -> world.func_175623_d(p.func_177984_a()))
                .findFirst()
                .map(BlockPos::func_177984_a)
                .orElse(null);
    }
}
