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
        this.field_78090_t = 128;
        this.field_78089_u = 128;

        this.body = new ModelRenderer(this, 0, 0);
        this.body.func_78793_a(0.0F, 14.0F, 0.0F);
        this.body.func_228300_a_(-6.0F, -4.0F, -8.0F, 12.0F, 8.0F, 16.0F);

        this.head = new ModelRenderer(this, 0, 24);
        this.head.func_78793_a(0.0F, 12.0F, -8.0F);
        this.head.func_228300_a_(-4.0F, -4.0F, -8.0F, 8.0F, 8.0F, 8.0F);

        this.wingRight = new ModelRenderer(this, 40, 0);
        this.wingRight.func_78793_a(-6.0F, 12.0F, -4.0F);
        this.wingRight.func_228300_a_(-12.0F, 0.0F, 0.0F, 12.0F, 1.0F, 10.0F);

        this.wingLeft = new ModelRenderer(this, 40, 11);
        this.wingLeft.func_78793_a(6.0F, 12.0F, -4.0F);
        this.wingLeft.func_228300_a_(0.0F, 0.0F, 0.0F, 12.0F, 1.0F, 10.0F);

        this.tail = new ModelRenderer(this, 0, 40);
        this.tail.func_78793_a(0.0F, 14.0F, 8.0F);
        this.tail.func_228300_a_(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 12.0F);
    }

    @Override
    public void func_225597_a_(StoneDragonEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.wingRight.field_78808_h = MathHelper.func_76134_b(ageInTicks * 0.3F) * 0.4F;
        this.wingLeft.field_78808_h = -this.wingRight.field_78808_h;
        this.head.field_78796_g = netHeadYaw * 0.017453292F;
        this.head.field_78795_f = headPitch * 0.017453292F;
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        head.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        body.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        wingRight.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        wingLeft.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        tail.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
