/*
 * Box model for LeviathanEntity, built once on a 256x256 texture from five root parts. These are a
 * head with a hinged jaw, two body segments each carrying a tilted spike, and two long arms each
 * ending in a tip with two claws. Children are attached to their parents in the constructor, so
 * rendering a root also draws everything under it, and rotating a parent carries its children. The
 * pose method aims the head from yaw and pitch. While the entity reports it is shooting, the pose
 * method also opens the jaw and lifts the head further.
 */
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
	private final ModelRenderer spike1;
	private final ModelRenderer cube_r1;
	private final ModelRenderer body2;
	private final ModelRenderer spike2;
	private final ModelRenderer cube_r2;
	private final ModelRenderer left_arm_base2;
	private final ModelRenderer left_arm_tip;
	private final ModelRenderer left_claw1;
	private final ModelRenderer left_claw2;
	private final ModelRenderer right_arm;
	private final ModelRenderer right_arm_tip2;
	private final ModelRenderer right_claw1;
	private final ModelRenderer right_claw2;

	public leviathan() {
		field_78090_t = 256;
		field_78089_u = 256;

		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, 24.0F, 0.0F);
		head.func_78784_a(88, 46).func_228303_a_(-8.0F, -24.0F, -24.0F, 16.0F, 8.0F, 24.0F, 0.0F, false);

		jaw = new ModelRenderer(this);
		jaw.func_78793_a(0.0F, -20.0F, 0.0F);
		// The jaw hangs from the head, so it follows the head's yaw and pitch, and only its own x
		// rotation opens it. Its pivot sits 20 units above the head's pivot, and its box is offset
		// 4 to 8 below that pivot.
		head.func_78792_a(jaw);
		jaw.func_78784_a(88, 78).func_228303_a_(-8.0F, 4.0F, -24.0F, 16.0F, 4.0F, 24.0F, 0.0F, false);

		body1 = new ModelRenderer(this);
		body1.func_78793_a(0.0F, 24.0F, 0.0F);
		body1.func_78784_a(0, 0).func_228303_a_(-7.0F, -25.0F, 0.0F, 14.0F, 14.0F, 32.0F, 0.0F, false);

		spike1 = new ModelRenderer(this);
		spike1.func_78793_a(0.0F, 0.0F, 0.0F);
		// spike1 is an empty group at its parent's origin; it only holds the tilted box cube_r1.
		body1.func_78792_a(spike1);

		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(0.0F, -23.0F, 6.0F);
		spike1.func_78792_a(cube_r1);
		// -0.3927 rad is about -22.5 degrees, tilting the spike box around x at its pivot on top
		// of the body.
		setRotationAngle(cube_r1, -0.3927F, 0.0F, 0.0F);
		cube_r1.func_78784_a(72, 90).func_228303_a_(-2.0F, -8.0F, -2.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);

		body2 = new ModelRenderer(this);
		body2.func_78793_a(0.0F, 24.0F, 0.0F);
		// body2's box starts at z 32, where body1's 32-deep box ends, so the two segments join end
		// to end.
		body2.func_78784_a(0, 46).func_228303_a_(-6.0F, -24.0F, 32.0F, 12.0F, 12.0F, 32.0F, 0.0F, false);

		spike2 = new ModelRenderer(this);
		spike2.func_78793_a(0.0F, 0.0F, 0.0F);
		body2.func_78792_a(spike2);

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(0.0F, -25.0F, 6.0F);
		spike2.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, -0.3927F, 0.0F, 0.0F);
		cube_r2.func_78784_a(92, 24).func_228303_a_(-2.0F, -8.0F, 10.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);

		left_arm_base2 = new ModelRenderer(this);
		left_arm_base2.func_78793_a(0.0F, 24.0F, 0.0F);
		// The left base spans x -39 to -7, meeting body1's side at -7. The tip's pivot (-7, -18,
		// 10) lies in the base's space. Its box, at -64 to -32 from that pivot, covers -71 to -39,
		// continuing the arm outward. left_claw1's box then covers -79 to -71.
		left_arm_base2.func_78784_a(0, 90).func_228303_a_(-39.0F, -20.0F, 8.0F, 32.0F, 4.0F, 4.0F, 0.0F, false);

		left_arm_tip = new ModelRenderer(this);
		left_arm_tip.func_78793_a(-7.0F, -18.0F, 10.0F);
		left_arm_base2.func_78792_a(left_arm_tip);
		left_arm_tip.func_78784_a(92, 0).func_228303_a_(-64.0F, -2.0F, -2.0F, 32.0F, 4.0F, 4.0F, 0.0F, false);

		left_claw1 = new ModelRenderer(this);
		left_claw1.func_78793_a(0.0F, 0.0F, 0.0F);
		left_arm_tip.func_78792_a(left_claw1);
		left_claw1.func_78784_a(92, 36).func_228303_a_(-72.0F, -1.0F, -1.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);

		left_claw2 = new ModelRenderer(this);
		left_claw2.func_78793_a(78.0F, 0.0F, 0.0F);
		left_arm_tip.func_78792_a(left_claw2);
		setRotationAngle(left_claw2, 0.0865F, 0.0114F, 3.0112F);
		left_claw2.func_78784_a(92, 40).func_228303_a_(-8.0F, -2.0F, 0.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);

		right_arm = new ModelRenderer(this);
		right_arm.func_78793_a(0.0F, 24.0F, 0.0F);
		right_arm.func_78784_a(92, 8).func_228303_a_(7.0F, -20.0F, 8.0F, 32.0F, 4.0F, 4.0F, 0.0F, false);

		right_arm_tip2 = new ModelRenderer(this);
		// The right tip reuses the left tip's pivot at x -7, so its box is offset 46 to 78 to land
		// at 39 to 71. That is exactly where the right base's 7 to 39 span ends. right_claw1's box
		// then covers 71 to 79.
		right_arm_tip2.func_78793_a(-7.0F, -18.0F, 10.0F);
		right_arm.func_78792_a(right_arm_tip2);
		right_arm_tip2.func_78784_a(92, 16).func_228303_a_(46.0F, -2.0F, -2.0F, 32.0F, 4.0F, 4.0F, 0.0F, false);

		right_claw1 = new ModelRenderer(this);
		right_claw1.func_78793_a(0.0F, 0.0F, 0.0F);
		right_arm_tip2.func_78792_a(right_claw1);
		right_claw1.func_78784_a(0, 98).func_228303_a_(78.0F, -1.0F, -1.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);

		right_claw2 = new ModelRenderer(this);
		right_claw2.func_78793_a(78.0F, 0.0F, 0.0F);
		right_arm_tip2.func_78792_a(right_claw2);
		setRotationAngle(right_claw2, 0.0865F, 0.0114F, 3.0112F);
		right_claw2.func_78784_a(20, 98).func_228303_a_(0.0F, 1.0F, -1.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);
	}

	@Override
	public void func_225597_a_(LeviathanEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Degrees to radians: a pitch of 45 becomes about 0.785.
		this.head.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
		this.head.field_78795_f = headPitch * ((float)Math.PI / 180F);

		// Open the jaw and tilt the head while shooting
		if (entity.isShooting()) {
			jaw.field_78795_f = 0.8F; // Abre fauces
			head.field_78795_f -= 0.3F; // Levanta cabeza
		} else {
			// The jaw angle is a field on the part and stays set between frames. Without this
			// reset, the jaw would remain open after shooting stops.
			jaw.field_78795_f = 0.0F;
		}
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the five roots are drawn here; the jaw, spikes, arm tips and claws are drawn
		// through their parents.
		head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		body1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		body2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		left_arm_base2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Sets all three rotation angles in one call; the constructor uses it for the spike boxes and
	 * the second claws.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
