// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.projectile;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

import javax.annotation.Nullable;
import java.util.UUID;

/** Something shot by an owner; finds what its motion runs into (blocks, then entities) each tick. */
public abstract class ProjectileEntity extends Entity {
    @Nullable private UUID ownerId;
    @Nullable private Entity owner;
    private boolean leftOwner;

    protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) { super(type, world); }
    public void func_212361_a(@Nullable Entity shooter) { owner = shooter; ownerId = shooter == null ? null : shooter.func_110124_au(); }
    /**
     * The game finds the owner from its stored id in the world; this returns only the entity last
     * passed to func_212361_a.
     */
    @Nullable public Entity func_234616_v_() { return owner; }
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        Vector3d v = new Vector3d(x, y, z).func_72432_b().func_72441_c(field_70146_Z.nextGaussian() * 0.0075D * inaccuracy, field_70146_Z.nextGaussian() * 0.0075D * inaccuracy, field_70146_Z.nextGaussian() * 0.0075D * inaccuracy).func_186678_a(velocity);
        func_213317_d(v);
        float h = (float) Math.sqrt(v.field_72450_a * v.field_72450_a + v.field_72449_c * v.field_72449_c);
        field_70177_z = (float) (MathHelper.func_181159_b(v.field_72450_a, v.field_72449_c) * (180F / Math.PI));
        field_70125_A = (float) (MathHelper.func_181159_b(v.field_72448_b, h) * (180F / Math.PI));
        field_70126_B = field_70177_z; field_70127_C = field_70125_A;
    }
    public void func_234612_a_(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        float x = -MathHelper.func_76126_a(yaw * ((float) Math.PI / 180F)) * MathHelper.func_76134_b(pitch * ((float) Math.PI / 180F));
        float y = -MathHelper.func_76126_a((pitch + pitchOffset) * ((float) Math.PI / 180F));
        float z = MathHelper.func_76134_b(yaw * ((float) Math.PI / 180F)) * MathHelper.func_76134_b(pitch * ((float) Math.PI / 180F));
        func_70186_c(x, y, z, velocity, inaccuracy);
        Vector3d sm = shooter.func_213322_ci();
        func_213317_d(func_213322_ci().func_72441_c(sm.field_72450_a, shooter.func_233570_aj_() ? 0.0D : sm.field_72448_b, sm.field_72449_c));
    }
    protected void func_70227_a(RayTraceResult result) {
        RayTraceResult.Type type = result.func_216346_c();
        if (type == RayTraceResult.Type.ENTITY) func_213868_a((EntityRayTraceResult) result);
        else if (type == RayTraceResult.Type.BLOCK) func_230299_a_((BlockRayTraceResult) result);
    }
    protected void func_213868_a(EntityRayTraceResult result) {}
    protected void func_230299_a_(BlockRayTraceResult result) {}
    protected boolean func_230298_a_(Entity target) {
        // Unlike the game, this does not skip spectators. Before the projectile has left its
        // owner, it rejects only the owner itself, where the game rejects any entity in the same
        // riding stack as the owner.
        if (!target.func_70089_S() || !target.func_70067_L() || target == this) return false;
        return target != owner || leftOwner;
    }
    /** On the server, hits what lies along the motion; then, unless that removed it, moves by the motion and returns it (null once removed). */
    @Nullable protected Vector3d hitAndMove() {
        if (!field_70170_p.field_72995_K) { RayTraceResult hit = traceMotion(); if (hit != null) func_70227_a(hit); }
        if (field_70128_L) return null;
        Vector3d m = func_213322_ci();
        func_70107_b(func_226277_ct_() + m.field_72450_a, func_226278_cu_() + m.field_72448_b, func_226281_cx_() + m.field_72449_c);
        return m;
    }
    /** The first block or entity on the way from here by the motion, or null. */
    @Nullable protected RayTraceResult traceMotion() {
        Vector3d from = func_213303_ch(), move = func_213322_ci(), to = from.func_178787_e(move);
        double len = move.func_72433_c();
        Vector3d blockHit = null; BlockPos blockPos = null;
        // Unlike the game's exact trace of block shapes, this samples points a quarter block apart
        // along the motion and takes the first one that is not air or water as the hit; a motion
        // of 1.1 gives 5 samples.
        int steps = Math.max(1, (int) Math.ceil(len * 4.0D));
        for (int i = 1; i <= steps; i++) {
            Vector3d p = from.func_178787_e(move.func_186678_a((double) i / steps));
            BlockPos bp = new BlockPos(p);
            BlockState s = field_70170_p.func_180495_p(bp);
            if (!s.func_196958_f() && s.func_177230_c() != net.minecraft.block.Blocks.field_150355_j) { blockHit = p; blockPos = bp; to = p; break; }
        }
        if (owner != null && !leftOwner) leftOwner = !owner.func_174813_aQ().func_186662_g(1.0D).func_72326_a(func_174813_aQ());
        Entity hitEntity = null; double best = Double.MAX_VALUE;
        AxisAlignedBB sweep = func_174813_aQ().func_72321_a(move.field_72450_a, move.field_72448_b, move.field_72449_c).func_186662_g(1.0D);
        for (Entity e : field_70170_p.func_72839_b(this, sweep)) {
            if (!func_230298_a_(e)) continue;
            double t = segmentHit(from, to, e.func_174813_aQ().func_186662_g(0.3D));
            if (t >= 0 && t < best) { best = t; hitEntity = e; }
        }
        if (hitEntity != null) return new EntityRayTraceResult(hitEntity);
        // The game reports the face actually struck; this picks it from the motion alone.
        if (blockHit != null) return new BlockRayTraceResult(blockHit, facing(move), blockPos, false);
        return null;
    }
    /** The block face hit when moving along the given direction: the one facing most against it. */
    private static Direction facing(Vector3d move) {
        Direction best = Direction.UP; double bestDot = -Double.MAX_VALUE;
        for (Direction d : Direction.values()) {
            double dot = -(d.func_82601_c() * move.field_72450_a + d.func_96559_d() * move.field_72448_b + d.func_82599_e() * move.field_72449_c);
            if (dot > bestDot) { bestDot = dot; best = d; }
        }
        return best;
    }
    private static double segmentHit(Vector3d a, Vector3d b, AxisAlignedBB box) {
        double t0 = 0.0D, t1 = 1.0D;
        double[] o = { a.field_72450_a, a.field_72448_b, a.field_72449_c }, d = { b.field_72450_a - a.field_72450_a, b.field_72448_b - a.field_72448_b, b.field_72449_c - a.field_72449_c };
        double[] lo = { box.field_72340_a, box.field_72338_b, box.field_72339_c }, hi = { box.field_72336_d, box.field_72337_e, box.field_72334_f };
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1.0E-9D) { if (o[i] < lo[i] || o[i] > hi[i]) return -1; continue; }
            double ta = (lo[i] - o[i]) / d[i], tb = (hi[i] - o[i]) / d[i];
            t0 = Math.max(t0, Math.min(ta, tb)); t1 = Math.min(t1, Math.max(ta, tb));
            if (t0 > t1) return -1;
        }
        return t0;
    }
}
