// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.boss.dragon;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.world.World;

public class EnderDragonEntity extends MobEntity implements IMob {
    public EnderDragonEntity(EntityType<? extends EnderDragonEntity> type, World world) { super(type, world); field_70145_X = true; }
    @Override public boolean func_189652_ae() { return true; }
}
