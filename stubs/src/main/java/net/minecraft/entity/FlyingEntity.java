// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/** A mob without gravity that drifts by its motion. */
public abstract class FlyingEntity extends MobEntity {
    protected FlyingEntity(EntityType<? extends FlyingEntity> type, World world) { super(type, world); }
    @Override public boolean func_225503_b_(float distance, float damageMultiplier) { return false; }
    @Override protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {}
    /**
     * Unlike the game, this ignores lava and block slipperiness.
     */
    @Override public void func_213352_e(Vector3d input) {
        float friction = func_70090_H() ? 0.8F : 0.91F;
        func_213309_a(func_70090_H() ? 0.02F : 0.02F, input);
        func_213315_a(MoverType.SELF, func_213322_ci());
        func_213317_d(func_213322_ci().func_186678_a(friction));
    }
}
