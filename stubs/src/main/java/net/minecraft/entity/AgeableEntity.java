// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class AgeableEntity extends CreatureEntity {
    private int growingAge;
    protected AgeableEntity(EntityType<? extends AgeableEntity> type, World world) { super(type, world); }
    /**
     * Age is never set, so never a child; the game's setGrowingAge can make one.
     */
    @Override public boolean func_70631_g_() { return growingAge < 0; }
}
