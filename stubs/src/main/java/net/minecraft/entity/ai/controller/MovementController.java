// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.math.MathHelper;

/** Turns the mob toward the wanted position and sets its forward speed (speed x movement-speed attribute). */
public class MovementController {
    protected final MobEntity field_75648_a;
    protected double field_75646_b, field_75647_c, field_75644_d;
    protected double field_75645_e;
    protected float field_188489_f, field_188490_g;
    protected Action field_188491_h = Action.WAIT;
    public MovementController(MobEntity mob) { this.field_75648_a = mob; }
    public boolean func_75640_a() { return field_188491_h == Action.MOVE_TO; }
    public void func_75642_a(double x, double y, double z, double speed) {
        field_75646_b = x; field_75647_c = y; field_75644_d = z; field_75645_e = speed;
        if (field_188491_h != Action.JUMPING) field_188491_h = Action.MOVE_TO;
    }
    public void func_75641_c() {
        if (field_188491_h == Action.MOVE_TO) {
            field_188491_h = Action.WAIT;
            double dx = field_75646_b - field_75648_a.func_226277_ct_(), dy = field_75647_c - field_75648_a.func_226278_cu_(), dz = field_75644_d - field_75648_a.func_226281_cx_();
            double distSq = dx * dx + dy * dy + dz * dz;
            if (distSq < 2.5000003E-7D) { field_75648_a.func_191989_p(0.0F); return; }
            float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180F / Math.PI)) - 90.0F;
            field_75648_a.field_70177_z = func_75639_a(field_75648_a.field_70177_z, yaw, 90.0F);
            field_75648_a.func_70659_e((float) (field_75645_e * field_75648_a.func_233637_b_(Attributes.field_233821_d_)));
            field_75648_a.func_191989_p(field_75648_a.func_70689_ay());
            // The game also jumps when the block at the mob's feet has a collision shape above its
            // position and is not a door or fence; this stub checks only the step-height case.
            if (dy > (double) field_75648_a.field_70138_W && dx * dx + dz * dz < (double) Math.max(1.0F, field_75648_a.func_213311_cf())) {
                field_75648_a.func_70683_ar().func_75660_a();
                field_188491_h = Action.JUMPING;
            }
        } else if (field_188491_h == Action.STRAFE) {
            float speed = (float) (field_75645_e * field_75648_a.func_233637_b_(Attributes.field_233821_d_));
            field_75648_a.func_70659_e(speed);
            field_75648_a.func_191989_p(field_188489_f);
            field_75648_a.field_70702_br = field_188490_g;
            field_188491_h = Action.WAIT;
        } else if (field_188491_h == Action.JUMPING) {
            field_75648_a.func_70659_e((float) (field_75645_e * field_75648_a.func_233637_b_(Attributes.field_233821_d_)));
            if (field_75648_a.func_233570_aj_()) field_188491_h = Action.WAIT;
        } else {
            field_75648_a.func_191989_p(0.0F);
        }
    }
    protected float func_75639_a(float from, float to, float maxChange) {
        float f = MathHelper.func_76142_g(to - from);
        if (f > maxChange) f = maxChange;
        if (f < -maxChange) f = -maxChange;
        float r = from + f;
        if (r < 0.0F) r += 360.0F; else if (r > 360.0F) r -= 360.0F;
        return r;
    }
    public double func_179917_d() { return field_75646_b; }
    public double func_179919_e() { return field_75647_c; }
    public double func_179918_f() { return field_75644_d; }
    public enum Action { WAIT, MOVE_TO, STRAFE, JUMPING }
}
