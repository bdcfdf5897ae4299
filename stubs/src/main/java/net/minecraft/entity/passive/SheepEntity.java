// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * No wool or shearing, unlike Minecraft.
 */
public class SheepEntity extends AnimalEntity {
    public SheepEntity(EntityType<? extends SheepEntity> type, World world) { super(type, world); }
}
