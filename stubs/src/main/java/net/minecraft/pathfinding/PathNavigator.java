// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import javax.annotation.Nullable;
import java.util.Collections;

/** Straight-line navigation: the path is the target point; each tick the move controller is sent toward it. */
public abstract class PathNavigator {
    protected final MobEntity field_75515_a;
    protected final World field_75513_b;
    @Nullable protected Path field_75514_c;
    protected double field_75511_d;
    protected int field_75510_g;
    public PathNavigator(MobEntity mob, World world) { this.field_75515_a = mob; this.field_75513_b = world; }
    public void func_220970_c(double speed) { field_75511_d = speed; }
    /**
     * Always a one-point path straight to pos, ignoring accuracy and obstacles; the game's
     * navigator searches for a route and may return null.
     */
    @Nullable public Path func_179680_a(BlockPos pos, int accuracy) { return new Path(Collections.singletonList(pos), pos, true); }
    @Nullable public Path func_75494_a(Entity entity, int accuracy) { return func_179680_a(entity.func_233580_cy_(), accuracy); }
    @Nullable public final Path func_225466_a_(double x, double y, double z, int accuracy) { return func_179680_a(new BlockPos(x, y, z), accuracy); }
    public boolean func_75492_a(double x, double y, double z, double speed) { return func_75484_a(func_225466_a_(x, y, z, 1), speed); }
    public boolean func_75497_a(Entity entity, double speed) { Path p = func_75494_a(entity, 1); return p != null && func_75484_a(p, speed); }
    public boolean func_75484_a(@Nullable Path path, double speed) {
        if (path == null) { field_75514_c = null; return false; }
        field_75514_c = path; field_75511_d = speed;
        if (path.func_75874_d() == 0) return false;
        field_75510_g = 0;
        return true;
    }
    /**
     * Only counts ticks and steers at the current point; the game's tick also detects a stuck mob
     * and recomputes paths.
     */
    public void func_75501_e() {
        ++field_75510_g;
        if (func_75500_f()) return;
        BlockPos p = field_75514_c.func_242948_g();
        double tx = p.func_177958_n() + 0.5D, ty = p.func_177956_o(), tz = p.func_177952_p() + 0.5D;
        double dx = tx - field_75515_a.func_226277_ct_(), dz = tz - field_75515_a.func_226281_cx_(), dy = Math.abs(ty - field_75515_a.func_226278_cu_());
        float reach = field_75515_a.func_213311_cf() > 0.75F ? field_75515_a.func_213311_cf() / 2.0F : 0.75F - field_75515_a.func_213311_cf() / 2.0F;
        if (Math.abs(dx) < reach && Math.abs(dz) < reach && dy < 1.0D + func_241851_n_()) {
            field_75514_c.func_75875_a();
            if (func_75500_f()) { func_75499_g(); return; }
            p = field_75514_c.func_242948_g();
            tx = p.func_177958_n() + 0.5D; ty = p.func_177956_o(); tz = p.func_177952_p() + 0.5D;
        }
        field_75515_a.func_70605_aq().func_75642_a(tx, ty, tz, field_75511_d);
    }
    protected double func_241851_n_() { return 0.0D; }
    public boolean func_75500_f() { return field_75514_c == null || field_75514_c.func_75879_b(); }
    public void func_75499_g() { field_75514_c = null; }
}
