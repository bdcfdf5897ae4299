// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.MathHelper;

/** Turns the mob's head (and pitch) toward a look position, a limited angle per tick. */
public class LookController {
    protected final MobEntity field_75659_a;
    protected float field_75657_b, field_75658_c;
    protected boolean field_75655_d;
    protected double field_75656_e, field_75653_f, field_75654_g;
    public LookController(MobEntity mob) { this.field_75659_a = mob; }
    /**
     * The game uses the mob's own turn speeds here, which only default to these 10 and 40.
     */
    public void func_220679_a(double x, double y, double z) { func_75650_a(x, y, z, 10.0F, 40.0F); }
    public void func_75651_a(Entity entity, float deltaYaw, float deltaPitch) {
        double y = entity instanceof LivingEntity ? entity.func_226280_cw_() : (entity.func_174813_aQ().field_72338_b + entity.func_174813_aQ().field_72337_e) / 2.0D;
        func_75650_a(entity.func_226277_ct_(), y, entity.func_226281_cx_(), deltaYaw, deltaPitch);
    }
    public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
        field_75656_e = x; field_75653_f = y; field_75654_g = z; field_75657_b = deltaYaw; field_75658_c = deltaPitch; field_75655_d = true;
    }
    public void func_75649_a() {
        // Unlike the game, pitch always resets here, and the head is not turned toward the body
        // while the mob follows a path.
        field_75659_a.field_70125_A = 0.0F;
        if (field_75655_d) {
            field_75655_d = false;
            double dx = field_75656_e - field_75659_a.func_226277_ct_(), dy = field_75653_f - field_75659_a.func_226280_cw_(), dz = field_75654_g - field_75659_a.func_226281_cx_();
            double h = Math.sqrt(dx * dx + dz * dz);
            float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180F / Math.PI)) - 90.0F;
            float pitch = (float) (-(MathHelper.func_181159_b(dy, h) * (180F / Math.PI)));
            field_75659_a.field_70125_A = func_220675_a(field_75659_a.field_70125_A, pitch, field_75658_c);
            field_75659_a.field_70759_as = func_220675_a(field_75659_a.field_70759_as, yaw, field_75657_b);
        } else {
            field_75659_a.field_70759_as = func_220675_a(field_75659_a.field_70759_as, field_75659_a.field_70761_aq, 10.0F);
        }
    }
    protected float func_220675_a(float from, float to, float maxDelta) {
        float f = MathHelper.func_76142_g(to - from);
        float g = MathHelper.func_76131_a(f, -maxDelta, maxDelta);
        return from + g;
    }
}
