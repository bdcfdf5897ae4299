// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

import java.util.List;

/** A bolt that lives a few ticks; on its first tick it burns and hurts (5) the living entities it touches. */
public class LightningBoltEntity extends Entity {
    private int lightningState = 2;
    private boolean effectOnly;
    public LightningBoltEntity(EntityType<? extends LightningBoltEntity> type, World world) { super(type, world); }
    @Override protected void func_70088_a() {}
    /**
     * Sets no blocks on fire and never flashes again here; the game does both.
     */
    @Override public void func_70071_h_() {
        super.func_70071_h_();
        if (lightningState == 2 && !field_70170_p.field_72995_K && !effectOnly) {
            AxisAlignedBB box = new AxisAlignedBB(func_226277_ct_() - 3.0D, func_226278_cu_() - 3.0D, func_226281_cx_() - 3.0D, func_226277_ct_() + 3.0D, func_226278_cu_() + 6.0D + 3.0D, func_226281_cx_() + 3.0D);
            List<Entity> hit = field_70170_p.func_175647_a(Entity.class, box, e -> e != this && e.func_70089_S());
            for (Entity e : hit) { e.func_70015_d(8); e.func_70097_a(DamageSource.field_180137_b, 5.0F); }
        }
        --lightningState;
        if (lightningState < 0) func_70106_y();
    }
}
