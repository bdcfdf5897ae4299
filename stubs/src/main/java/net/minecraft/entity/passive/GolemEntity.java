// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class GolemEntity extends CreatureEntity {
    protected GolemEntity(EntityType<? extends GolemEntity> type, World world) { super(type, world); }
    @Override public boolean func_213397_c(double distanceToClosestPlayer) { return false; }
}
