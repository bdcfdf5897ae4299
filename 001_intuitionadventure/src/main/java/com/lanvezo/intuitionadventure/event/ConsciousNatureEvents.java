package com.lanvezo.intuitionadventure.event;

import net.minecraft.block.Blocks;
import net.minecraft.block.FarmlandBlock;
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
        if (world.field_72995_K) return;

        BlockPos pos = event.getPos();
        ItemStack heldItem = event.getItemStack();
        
        // --- THE DOUSE: Power of Water ---
        // Conditions: Player sneaks -> Right-clicks water.
        if (event.getPlayer().func_225608_bj_() && world.func_180495_p(pos).func_177230_c() == Blocks.field_150355_j) {
            // Fully moisten all farmland within 10 blocks horizontally and 2 vertically
            BlockPos.func_218281_b(pos.func_177982_a(-10, -2, -10), pos.func_177982_a(10, 2, 10)).forEach(targetPos -> {
                if (world.func_180495_p(targetPos).func_177230_c() == Blocks.field_150458_ak) {
                    world.func_180501_a(targetPos, Blocks.field_150458_ak.func_176223_P().func_206870_a(FarmlandBlock.field_176531_a, 7), 3);
                }
            });
            
            event.getPlayer().func_146105_b(new StringTextComponent("The Water nourishes your soil."), true);
        }

        // --- THE PLANT: Power of Wind ---
        // Conditions: Not sneaking, right-clicking a block with a plantable item -> Automatic placement on nearby farmland.
        if (!event.getPlayer().func_225608_bj_() && heldItem.func_77973_b() instanceof IPlantable) {
            // Find empty farmland within 5 blocks to pull the seed toward
            BlockPos tilledSoil = findNearestEmptyFarmland(world, pos);

            if (tilledSoil != null) {
                world.func_180501_a(tilledSoil, ((IPlantable) heldItem.func_77973_b()).getPlant(world, tilledSoil), 3);
                
                if (!event.getPlayer().func_184812_l_()) {
                    heldItem.func_190918_g(1);
                }
                
                event.getPlayer().func_146105_b(new StringTextComponent("The Wind plants your seeds."), true);
                event.setCanceled(true); // Prevents the normal right-click interaction
            }
        }
    }

    // Returns the position above the first farmland block with air on top, or null
    private static BlockPos findNearestEmptyFarmland(World world, BlockPos center) {
        return BlockPos.func_218281_b(center.func_177982_a(-5, -1, -5), center.func_177982_a(5, 1, 5))
            .filter(p -> world.func_180495_p(p).func_177230_c() == Blocks.field_150458_ak)
            .filter(p -> world.func_175623_d(p.func_177984_a()))
            .findFirst()
            .map(BlockPos::func_177984_a)
            .orElse(null);
    }
}
