/*
 * Places an arriving entity at the stored x and z, with a height that is either fixed or read from
 * the terrain and then stepped until two stacked blocks pass a check. If no abyss portal block
 * lies in the cube around that spot, it lays a stone floor and sets a portal block at the landing
 * spot.
 */
package com.lanvezo.intuitionadventure.world.dimension;

import com.lanvezo.intuitionadventure.block.ModBlocks;

import java.util.function.Function;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;

public class ModTeleporter implements ITeleporter {
    /**
     * Only its x and z are read; its y is replaced by the computed height.
     */
    private final BlockPos targetPos;
    private final boolean isAbyss;

    public ModTeleporter(BlockPos targetPos) {
        this(targetPos, false);
    }

    public ModTeleporter(BlockPos targetPos, boolean isAbyss) {
        this.targetPos = targetPos;
        this.isAbyss = isAbyss;
    }

    @Override
    public Entity placeEntity(Entity entity, ServerWorld currentWorld, ServerWorld destWorld, float yaw, Function<Boolean, Entity> repositionEntity) {
        // Passing false keeps Forge's default handling from making a portal of its own; the
        // returned entity is the one that is positioned and returned below.
        entity = repositionEntity.apply(false);
        
        // Use a fixed Y for the Abyss
        int y = 61; 
        // y stays 61 whenever isAbyss is set or destWorld's func_234923_W_() equals THE_ABYSS;
        // otherwise the heightmap at target x and z decides it.
        if (!isAbyss && !destWorld.func_234923_W_().equals(ModDimensions.THE_ABYSS)) {
            y = destWorld.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, targetPos.func_177958_n(), targetPos.func_177952_p());
        }

        BlockPos destination = new BlockPos(targetPos.func_177958_n(), y, targetPos.func_177952_p());
        
        // Find a safe spot
        int tries = 0;
        // Stops once both blocks pass or after 25 steps; in the second case the last position is
        // used even if the check still fails.
        while ((!destWorld.func_180495_p(destination).func_196958_f() || !destWorld.func_180495_p(destination.func_177984_a()).func_196958_f()) && tries < 25) {
            destination = destination.func_177984_a();
            tries++;
        }

        // Slight offset from center to avoid immediate trigger
        entity.func_70107_b(destination.func_177958_n() + 0.5, destination.func_177956_o(), destination.func_177952_p() + 1.5);
        
        // Build a minimal return portal if it doesn't exist
        boolean foundBlock = false;
        // Scans 11 by 11 by 11, or 1331, positions around the landing spot; once foundBlock is
        // true it is never reset.
        for(int x = -5; x <= 5; x++) {
            for(int yOffset = -5; yOffset <= 5; yOffset++) {
                for(int z = -5; z <= 5; z++) {
                    if(destWorld.func_180495_p(destination.func_177982_a(x, yOffset, z)).func_177230_c() == ModBlocks.ABYSS_PORTAL.get()) {
                        foundBlock = true;
                        break;
                    }
                }
            }
        }

        // The entity's position, half a block into x and one and a half into z, lies over floor
        // column (0, +1), next to the portal block at the centre.
        if (!foundBlock) {
            // Place a small platform at the destination
            for (int x = -1; x <= 1; x++) {
                for (int z = -1; z <= 1; z++) {
                    destWorld.func_175656_a(destination.func_177977_b().func_177982_a(x, 0, z), ModBlocks.ABYSSAL_STONE.get().func_176223_P());
                }
            }
            destWorld.func_175656_a(destination, ModBlocks.ABYSS_PORTAL.get().func_176223_P());
        }

        return entity;
    }
}
