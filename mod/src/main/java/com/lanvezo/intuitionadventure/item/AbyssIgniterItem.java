/*
 * Item that, when used on one vanilla block (Blocks.field_196781_gR), places the mod's abyss
 * portal block next to it and wears itself by one. The sound plays on both sides; the block change
 * and the wear happen only when field_72995_K is false.
 */
package com.lanvezo.intuitionadventure.item;

import com.lanvezo.intuitionadventure.block.ModBlocks;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class AbyssIgniterItem extends Item {
    public AbyssIgniterItem() {
        super(new Properties()
                .func_200916_a(ItemGroup.field_78040_i)
                .func_200917_a(1)
                .func_200918_c(64));
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        BlockPos pos = context.func_195995_a();
        BlockState state = world.func_180495_p(pos);

        if (state.func_177230_c() == Blocks.field_196781_gR) {
            // The portal registry entry may not be set up; in that case the use fails with no
            // sound and no block change.
            if (ModBlocks.ABYSS_PORTAL == null || !ModBlocks.ABYSS_PORTAL.isPresent()) {
                return ActionResultType.FAIL;
            }

            // The pitch is nextFloat in [0, 1) times 0.4 plus 0.8, so it falls in [0.8, 1.2).
            world.func_184133_a(context.func_195999_j(), pos, SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0F, world.func_201674_k().nextFloat() * 0.4F + 0.8F);

            if (!world.field_72995_K) {
                // The portal goes in the neighbouring cell toward context.func_196000_l(), not in
                // the clicked block, which is left as it is.
                BlockPos targetPos = pos.func_177972_a(context.func_196000_l());

                world.func_180501_a(targetPos, ModBlocks.ABYSS_PORTAL.get().func_176223_P(), 11);

                // Wear needs a player to credit the break to, so a use with no player leaves the
                // stack untouched.
                if (context.func_195999_j() != null) {
                    context.func_195996_i().func_222118_a(1, context.func_195999_j(), (p) -> p.func_213334_d(context.func_221531_n()));
                }
            }
            return ActionResultType.func_233537_a_(world.func_201670_d());
        }
        // Any other block makes the use fail.
        return ActionResultType.FAIL;
    }
}
