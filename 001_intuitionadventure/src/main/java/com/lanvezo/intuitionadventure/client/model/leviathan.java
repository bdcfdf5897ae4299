package com.lanvezo.intuitionadventure.client.model;

import com.lanvezo.intuitionadventure.entity.LeviathanEntity;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;

public class leviathan extends EntityModel<LeviathanEntity> {
	private final ModelRenderer head;
	private final ModelRenderer jaw;
	private final ModelRenderer body1;
	private final ModelRenderer body2;
	private final ModelRenderer left_arm_base2;
	private final ModelRenderer right_arm;

	public leviathan() {
		this.field_78090_t = 256;
		this.field_78089_u = 256;

		this.head = new ModelRenderer(this, 88, 46);
		this.head.func_78793_a(0.0F, 24.0F, 0.0F);
		this.head.func_228300_a_(-8.0F, -24.0F, -24.0F, 16.0F, 8.0F, 24.0F);

		this.jaw = new ModelRenderer(this, 88, 78);
		this.jaw.func_78793_a(0.0F, -20.0F, 0.0F);
		this.jaw.func_228300_a_(-8.0F, 4.0F, -24.0F, 16.0F, 4.0F, 24.0F);
		this.head.func_78792_a(this.jaw);

		this.body1 = new ModelRenderer(this, 0, 0);
		this.body1.func_78793_a(0.0F, 24.0F, 0.0F);
		this.body1.func_228300_a_(-7.0F, -25.0F, 0.0F, 14.0F, 14.0F, 32.0F);

		ModelRenderer spike1 = new ModelRenderer(this);
		spike1.func_78793_a(0.0F, 0.0F, 0.0F);

		ModelRenderer cube_r1 = new ModelRenderer(this, 72, 90);
		cube_r1.func_78793_a(0.0F, -23.0F, 6.0F);
		spike1.func_78792_a(cube_r1);
		cube_r1.field_78795_f = -0.3927F;
		cube_r1.func_228300_a_(-2.0F, -8.0F, -2.0F, 4.0F, 8.0F, 4.0F);

		this.body1.func_78792_a(spike1);

		this.body2 = new ModelRenderer(this, 0, 46);
		this.body2.func_78793_a(0.0F, 24.0F, 0.0F);
		this.body2.func_228300_a_(-6.0F, -24.0F, 32.0F, 12.0F, 12.0F, 32.0F);

		ModelRenderer spike2 = new ModelRenderer(this);
		spike2.func_78793_a(0.0F, 0.0F, 0.0F);

		ModelRenderer cube_r2 = new ModelRenderer(this, 92, 24);
		cube_r2.func_78793_a(0.0F, -25.0F, 6.0F);
		spike2.func_78792_a(cube_r2);
		cube_r2.field_78795_f = -0.3927F;
		cube_r2.func_228300_a_(-2.0F, -8.0F, 10.0F, 4.0F, 8.0F, 4.0F);

		this.body2.func_78792_a(spike2);

		this.left_arm_base2 = new ModelRenderer(this, 0, 90);
		this.left_arm_base2.func_78793_a(0.0F, 24.0F, 0.0F);
		this.left_arm_base2.func_228300_a_(-39.0F, -20.0F, 8.0F, 32.0F, 4.0F, 4.0F);


		ModelRenderer left_arm_tip = new ModelRenderer(this, 92, 0);
		left_arm_tip.func_78793_a(-7.0F, -18.0F, 10.0F);
		this.left_arm_base2.func_78792_a(left_arm_tip);
		left_arm_tip.func_228300_a_(-64.0F, -2.0F, -2.0F, 32.0F, 4.0F, 4.0F);

		ModelRenderer left_claw1 = new ModelRenderer(this, 92, 36);
		left_claw1.func_78793_a(0.0F, 0.0F, 0.0F);
		left_arm_tip.func_78792_a(left_claw1);
		left_claw1.func_228300_a_(-72.0F, -1.0F, -1.0F, 8.0F, 2.0F, 2.0F);

		ModelRenderer left_claw2 = new ModelRenderer(this, 92, 40);
		left_claw2.func_78793_a(78.0F, 0.0F, 0.0F);
		left_arm_tip.func_78792_a(left_claw2);
		left_claw2.field_78795_f = 0.0865F;
		left_claw2.field_78796_g = 0.0114F;
		left_claw2.field_78808_h = 3.0112F;
		left_claw2.func_228300_a_(-8.0F, -2.0F, 0.0F, 8.0F, 2.0F, 2.0F);

		this.right_arm = new ModelRenderer(this, 92, 8);
		this.right_arm.func_78793_a(0.0F, 24.0F, 0.0F);
		this.right_arm.func_228300_a_(7.0F, -20.0F, 8.0F, 32.0F, 4.0F, 4.0F);

		ModelRenderer right_arm_tip2 = new ModelRenderer(this, 92, 16);
		right_arm_tip2.func_78793_a(-7.0F, -18.0F, 10.0F);
		this.right_arm.func_78792_a(right_arm_tip2);
		right_arm_tip2.func_228300_a_(46.0F, -2.0F, -2.0F, 32.0F, 4.0F, 4.0F);

		ModelRenderer right_claw1 = new ModelRenderer(this, 0, 98);
		right_claw1.func_78793_a(0.0F, 0.0F, 0.0F);
		right_arm_tip2.func_78792_a(right_claw1);
		right_claw1.func_228300_a_(78.0F, -1.0F, -1.0F, 8.0F, 2.0F, 2.0F);

		ModelRenderer right_claw2 = new ModelRenderer(this, 20, 98);
		right_claw2.func_78793_a(78.0F, 0.0F, 0.0F);
		right_arm_tip2.func_78792_a(right_claw2);
		right_claw2.field_78795_f = 0.0865F;
		right_claw2.field_78796_g = 0.0114F;
		right_claw2.field_78808_h = 3.0112F;
		right_claw2.func_228300_a_(0.0F, 1.0F, -1.0F, 8.0F, 2.0F, 2.0F);
	}

	@Override
	public void func_225597_a_(LeviathanEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		this.head.field_78796_g = netHeadYaw * 0.017453292F;
		this.head.field_78795_f = headPitch * 0.017453292F;
		// Open the jaw and tilt the head while shooting
		if(entity.isShooting()){
			this.jaw.field_78795_f = 0.8F;
			this.head.field_78795_f -= 0.3F;
		}
		else {
			this.jaw.field_78795_f = 0.0F;
		}
	}

	@Override
	public void func_225598_a_ (MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		this.head.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
		this.body1.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
		this.body2.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
		this.left_arm_base2.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
		this.right_arm.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
