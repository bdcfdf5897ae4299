/*
 * Sends a server player who touches this portal between THE_ABYSS and World.field_234918_g_,
 * picking the target from the world the player is standing in. The portal cooldown is set just
 * before each trip. Standing in a portal while that cooldown is active only renews it, so a player
 * who arrives in the other world's portal is not sent straight back.
 */
package com.lanvezo.intuitionadventure.block;

import com.lanvezo.intuitionadventure.world.dimension.ModDimensions;
import com.lanvezo.intuitionadventure.world.dimension.ModTeleporter;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.NetherPortalBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class AbyssPortalBlock extends NetherPortalBlock {

    public AbyssPortalBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
        // Only ServerPlayerEntity instances are handled; other entities touching the portal get no
        // effect here.
        if (!world.field_72995_K && entity instanceof ServerPlayerEntity) {
            ServerPlayerEntity player = (ServerPlayerEntity) entity;

            if (player.func_184218_aH() || player.func_184207_aI()) return;
            // On cooldown from the last trip: standing in a portal renews it, as the game's portals do
            if (player.func_242280_ah()) { player.func_242279_ag(); return; }

            // From THE_ABYSS the target is World.field_234918_g_; from any other world it is
            // THE_ABYSS.
            RegistryKey<World> targetDim = world.func_234923_W_().equals(ModDimensions.THE_ABYSS) 
                    ? World.field_234918_g_ 
                    : ModDimensions.THE_ABYSS;

            ServerWorld targetWorld = player.field_71133_b.func_71218_a(targetDim);
            
            if (targetWorld != null) {
                // Setting the cooldown before the move means the player lands with it active, so
                // the check above renews it instead of teleporting again.
                player.func_242279_ag();
                player.changeDimension(targetWorld, new ModTeleporter(player.func_233580_cy_()));
            } else {
                // Reached when the server has no world for the target key; no cooldown is set, so
                // every later touch shows this message again.
                player.func_146105_b(new StringTextComponent("§cERROR: The Abyss Dimension is missing its JSON!"), true);
            }
        }
    }
}
