/*
 * Five-part box model for StoneDragonEntity, built once on a 128x128 texture: a body, a head, two
 * flat wings and a tail. Each part is an independent root with no children attached, so turning
 * one never moves another. The pose method flaps the wings from the entity's age and aims the head
 * from yaw and pitch. The render method then draws all five parts with the same light, overlay and
 * colour values.
 */
package com.lanvezo.intuitionadventure.client.model;

import com.lanvezo.intuitionadventure.entity.StoneDragonEntity;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

public class StoneDragonModel extends EntityModel<StoneDragonEntity> {
    private final ModelRenderer head;
    private final ModelRenderer body;
    private final ModelRenderer wingRight;
    private final ModelRenderer wingLeft;
    private final ModelRenderer tail;

    public StoneDragonModel() {
        // Texture sheet size; the UV offsets used below, up to (40, 11), must fall inside this
        // 128x128 sheet.
        field_78090_t = 128;
        field_78089_u = 128;

        body = new ModelRenderer(this);
        body.func_78793_a(0.0F, 14.0F, 0.0F);
        body.func_78784_a(0, 0).func_228303_a_(-6.0F, -4.0F, -8.0F, 12.0F, 8.0F, 16.0F, 0.0F, false);

        head = new ModelRenderer(this);
        head.func_78793_a(0.0F, 12.0F, -8.0F);
        head.func_78784_a(0, 24).func_228303_a_(-4.0F, -4.0F, -8.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
        
        // Alas (simplificadas)
        wingRight = new ModelRenderer(this);
        wingRight.func_78793_a(-6.0F, 12.0F, -4.0F);
        // The right wing's box spans x -12 to 0 from its pivot at -6, so it reaches out to -18.
        // The left wing's box spans 0 to 12 from its pivot at 6, mirroring it.
        wingRight.func_78784_a(40, 0).func_228303_a_(-12.0F, 0.0F, 0.0F, 12.0F, 1.0F, 10.0F, 0.0F, false);

        wingLeft = new ModelRenderer(this);
        wingLeft.func_78793_a(6.0F, 12.0F, -4.0F);
        wingLeft.func_78784_a(40, 11).func_228303_a_(0.0F, 0.0F, 0.0F, 12.0F, 1.0F, 10.0F, 0.0F, false);

        // Cola
        tail = new ModelRenderer(this);
        tail.func_78793_a(0.0F, 14.0F, 8.0F);
        tail.func_78784_a(0, 40).func_228303_a_(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 12.0F, 0.0F, false);
    }

    @Override
    public void func_225597_a_(StoneDragonEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Animación simple de aleteo
        float flapPhase = ageInTicks * 0.3F;
        wingRight.field_78808_h = MathHelper.func_76134_b(flapPhase) * 0.4F;
        // The left wing takes the negated roll of the right one, so the pair moves as a mirror
        // image.
        wingLeft.field_78808_h = -wingRight.field_78808_h;
        
        // Degrees to radians: a yaw of 90 becomes about 1.571.
        head.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
        head.field_78795_f = headPitch * ((float)Math.PI / 180F);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float r, float g, float b, float a) {
        head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, r, g, b, a);
        body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, r, g, b, a);
        wingRight.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, r, g, b, a);
        wingLeft.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, r, g, b, a);
        tail.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, r, g, b, a);
    }
}
