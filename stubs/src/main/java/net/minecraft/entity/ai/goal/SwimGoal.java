// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

import java.util.EnumSet;

/** Keeps the mob afloat: jumps while in water or lava. */
public class SwimGoal extends Goal {
    private final MobEntity entity;
    public SwimGoal(MobEntity entity) { this.entity = entity; func_220684_a(EnumSet.of(Flag.JUMP)); }
    @Override public boolean func_75250_a() { return entity.func_70090_H() || entity.func_180799_ab(); }
    @Override public void func_75246_d() { if (entity.func_70681_au().nextFloat() < 0.8F) entity.func_70683_ar().func_75660_a(); }
}
