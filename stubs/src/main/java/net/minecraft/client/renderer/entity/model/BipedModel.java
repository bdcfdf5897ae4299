// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.client.renderer.entity.model;

import java.util.Arrays;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

/** The humanoid model: head, headwear, body, two arms, two legs; walking swings arms and legs. */
public class BipedModel<T extends LivingEntity> extends AgeableModel<T> {
    public ModelRenderer field_78116_c, field_178720_f, field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k;

    public BipedModel(float modelSize) { this(modelSize, 0.0F, 64, 32); }
    protected BipedModel(float modelSize, float yOffset, int textureWidth, int textureHeight) {
        field_78090_t = textureWidth; field_78089_u = textureHeight;
        field_78116_c = new ModelRenderer(this, 0, 0);
        field_78116_c.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, modelSize);
        field_78116_c.func_78793_a(0.0F, yOffset, 0.0F);
        field_178720_f = new ModelRenderer(this, 32, 0);
        field_178720_f.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, modelSize + 0.5F);
        field_178720_f.func_78793_a(0.0F, yOffset, 0.0F);
        field_78115_e = new ModelRenderer(this, 16, 16);
        field_78115_e.func_228301_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, modelSize);
        field_78115_e.func_78793_a(0.0F, yOffset, 0.0F);
        field_178723_h = new ModelRenderer(this, 40, 16);
        field_178723_h.func_228301_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, modelSize);
        field_178723_h.func_78793_a(-5.0F, 2.0F + yOffset, 0.0F);
        field_178724_i = new ModelRenderer(this, 40, 16);
        field_178724_i.field_78809_i = true;
        field_178724_i.func_228301_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, modelSize);
        field_178724_i.func_78793_a(5.0F, 2.0F + yOffset, 0.0F);
        field_178721_j = new ModelRenderer(this, 0, 16);
        field_178721_j.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, modelSize);
        field_178721_j.func_78793_a(-1.9F, 12.0F + yOffset, 0.0F);
        field_178722_k = new ModelRenderer(this, 0, 16);
        field_178722_k.field_78809_i = true;
        field_178722_k.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, modelSize);
        field_178722_k.func_78793_a(1.9F, 12.0F + yOffset, 0.0F);
    }
    @Override protected Iterable<ModelRenderer> func_225600_b_() { return Arrays.asList(field_78116_c); }
    @Override protected Iterable<ModelRenderer> func_225601_a_() { return Arrays.asList(field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k, field_178720_f); }

    /**
     * Only the walk swing and an idle sway are set here; the game also poses the arms for held
     * items, attack swing, sneaking, riding and swimming.
     */
    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        field_78116_c.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        field_78116_c.field_78795_f = headPitch * ((float) Math.PI / 180F);
        field_178723_h.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
        field_178724_i.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
        field_178723_h.field_78808_h = MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
        field_178724_i.field_78808_h = -(MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F);
        field_178721_j.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        field_178722_k.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        field_178720_f.func_217177_a(field_78116_c);
    }

    /**
     * Copies only part angles and rotation points; the game also copies arm poses, sneaking and
     * swing progress.
     */
    public void func_217148_a(BipedModel<T> model) {
        model.field_78116_c.func_217177_a(field_78116_c); model.field_178720_f.func_217177_a(field_178720_f); model.field_78115_e.func_217177_a(field_78115_e);
        model.field_178723_h.func_217177_a(field_178723_h); model.field_178724_i.func_217177_a(field_178724_i);
        model.field_178721_j.func_217177_a(field_178721_j); model.field_178722_k.func_217177_a(field_178722_k);
    }
}
