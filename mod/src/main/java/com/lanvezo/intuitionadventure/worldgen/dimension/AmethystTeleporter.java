/*
 * Places an entity arriving in another world at a fixed column, after the default repositioning,
 * with its height taken from the destination heightmap rather than the stored Y.
 */
package com.lanvezo.intuitionadventure.worldgen.dimension;

import java.util.function.Function;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;

public class AmethystTeleporter implements ITeleporter {
    private final BlockPos pos;
    private final boolean isToAmethystRealm;

    public AmethystTeleporter(BlockPos pos, boolean isToAmethystRealm) {
        this.pos = pos;
        this.isToAmethystRealm = isToAmethystRealm;
    }

    @Override
    public Entity placeEntity(Entity entity, ServerWorld currentWorld, ServerWorld destWorld, float yaw, java.util.function.Function<Boolean, Entity> repositionEntity) {
        // False means the default repositioning builds no portal; the entity it returns is the one
        // moved.
        entity = repositionEntity.apply(false);
        // Place the entity one block above the highest motion-blocking surface at the target column
        int safeY = destWorld.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, pos.func_177958_n(), pos.func_177952_p());
        // The Y from pos is ignored: with safeY 70 at x 10, z -5, the entity lands at (10, 71,
        // -5).
        entity.func_70107_b(pos.func_177958_n(), safeY + 1, pos.func_177952_p());
        return entity;
    }
}
