// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

/** The player model: the biped on a 64x64 skin, left limbs with their own skin areas, thin arms when smallArms. */
public class PlayerModel<T extends LivingEntity> extends BipedModel<T> {
    /**
     * No sleeve, jacket, pants, cape or ear parts, which the game adds.
     */
    public PlayerModel(float modelSize, boolean smallArms) {
        super(modelSize, 0.0F, 64, 64);
        float armWidth = smallArms ? 3.0F : 4.0F, armY = smallArms ? 2.5F : 2.0F;
        field_178724_i = new ModelRenderer(this, 32, 48);
        field_178724_i.func_228301_a_(-1.0F, -2.0F, -2.0F, armWidth, 12.0F, 4.0F, modelSize);
        field_178724_i.func_78793_a(5.0F, armY, 0.0F);
        field_178723_h = new ModelRenderer(this, 40, 16);
        field_178723_h.func_228301_a_(smallArms ? -2.0F : -3.0F, -2.0F, -2.0F, armWidth, 12.0F, 4.0F, modelSize);
        field_178723_h.func_78793_a(-5.0F, armY, 0.0F);
        field_178722_k = new ModelRenderer(this, 16, 48);
        field_178722_k.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, modelSize);
        field_178722_k.func_78793_a(1.9F, 12.0F, 0.0F);
    }
}
