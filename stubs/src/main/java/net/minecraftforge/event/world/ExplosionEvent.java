// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.event.world;

import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class ExplosionEvent extends Event {
    private final World world;
    private final Explosion explosion;
    public ExplosionEvent(World world, Explosion explosion) { this.world = world; this.explosion = explosion; }
    public World getWorld() { return world; }
    public Explosion getExplosion() { return explosion; }

    /** Before anything happens; cancel to stop the explosion. */
    @Cancelable
    public static class Start extends ExplosionEvent { public Start(World world, Explosion explosion) { super(world, explosion); } }

    /** After the affected blocks and entities are known; the lists can be changed. */
    public static class Detonate extends ExplosionEvent {
        private final List<Entity> entityList;
        public Detonate(World world, Explosion explosion, List<Entity> entityList) { super(world, explosion); this.entityList = entityList; }
        public List<BlockPos> getAffectedBlocks() { return getExplosion().func_180343_e(); }
    }
}
