// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

/** A model drawn as its head parts then its body parts. */
public abstract class AgeableModel<T extends LivingEntity> extends EntityModel<T> {
    protected abstract Iterable<ModelRenderer> func_225600_b_();
    protected abstract Iterable<ModelRenderer> func_225601_a_();
    /**
     * Always adult scale; the game shrinks a child's head and body.
     */
    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        for (ModelRenderer part : func_225600_b_()) part.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        for (ModelRenderer part : func_225601_a_()) part.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
