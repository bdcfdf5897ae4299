// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ExplosionEvent;

/** An explosion: blocks within its radius (not bedrock) are destroyed unless mode NONE; entities in range are hurt. */
public class Explosion {
    public enum Mode { NONE, BREAK, DESTROY }

    private final World world;
    @Nullable private final Entity exploder;
    private final double x, y, z;
    private final float size;
    private final Mode mode;
    private final List<BlockPos> affectedBlocks = new ArrayList<>();
    private final List<Entity> affectedEntities = new ArrayList<>();

    public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size, Mode mode) {
        this.world = world; this.exploder = exploder; this.x = x; this.y = y; this.z = z; this.size = size; this.mode = mode;
    }

    /** Collects the blocks and entities in range, posts ExplosionEvent.Detonate, then hurts the entities left in the list. */
    public void func_77278_a() {
        // Takes every non-air, non-bedrock block within a sphere of radius size and ignores blast
        // resistance, where the game casts rays that resistance stops.
        int r = (int) Math.ceil(size);
        BlockPos c = new BlockPos(x, y, z);
        for (int dx = -r; dx <= r; dx++) for (int dy = -r; dy <= r; dy++) for (int dz = -r; dz <= r; dz++) {
            if (dx * dx + dy * dy + dz * dz > size * size) continue;
            BlockPos p = c.func_177982_a(dx, dy, dz);
            if (!world.func_180495_p(p).func_196958_f() && world.func_180495_p(p).func_177230_c() != Blocks.field_150357_h) affectedBlocks.add(p);
        }
        double reach = size * 2.0;
        for (Entity e : world.func_72839_b(exploder, new AxisAlignedBB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach))) {
            double dx = e.func_226277_ct_() - x, dy = e.func_226278_cu_() - y, dz = e.func_226281_cx_() - z;
            double dist = Math.sqrt(dx * dx + dy * dy + dz * dz) / reach;
            if (dist > 1.0) continue;
            affectedEntities.add(e);
        }
        MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(world, this, affectedEntities));
        for (Entity e : affectedEntities) {
            double dx = e.func_226277_ct_() - x, dy = e.func_226278_cu_() - y, dz = e.func_226281_cx_() - z;
            // Damage leaves out how much of the entity the blast can see, and no knockback is
            // applied, unlike the game.
            double impact = 1.0 - Math.min(1.0, Math.sqrt(dx * dx + dy * dy + dz * dz) / reach);
            e.func_70097_a(func_199591_b(), (float) ((int) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0)));
        }
    }
    /** Destroys the collected blocks unless the mode is NONE. */
    public void func_77279_a(boolean spawnParticles) {
        // Drops no items and ignores spawnParticles, with no sound, particles or fire, unlike the
        // game.
        if (mode == Mode.NONE) return;
        for (BlockPos p : affectedBlocks) world.func_180501_a(p, Blocks.field_150350_a.func_176223_P(), 3);
    }
    public DamageSource func_199591_b() { return DamageSource.func_236503_a_(exploder instanceof net.minecraft.entity.LivingEntity ? (net.minecraft.entity.LivingEntity) exploder : null); }
    public List<BlockPos> func_180343_e() { return affectedBlocks; }
    public World getWorld() { return world; }
}
