// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

import java.util.EnumSet;

/** Now and then looks in a random direction for 20-40 ticks. */
public class LookRandomlyGoal extends Goal {
    private final MobEntity idleEntity;
    private double lookX, lookZ;
    private int idleTime;
    public LookRandomlyGoal(MobEntity entity) { this.idleEntity = entity; func_220684_a(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
    @Override public boolean func_75250_a() { return idleEntity.func_70681_au().nextFloat() < 0.02F; }
    @Override public boolean func_75253_b() { return idleTime >= 0; }
    @Override public void func_75249_e() {
        double d = (Math.PI * 2D) * idleEntity.func_70681_au().nextDouble();
        lookX = Math.cos(d); lookZ = Math.sin(d);
        idleTime = 20 + idleEntity.func_70681_au().nextInt(20);
    }
    @Override public void func_75246_d() {
        --idleTime;
        idleEntity.func_70671_ap().func_220679_a(idleEntity.func_226277_ct_() + lookX, idleEntity.func_226280_cw_(), idleEntity.func_226281_cx_() + lookZ);
    }
}
