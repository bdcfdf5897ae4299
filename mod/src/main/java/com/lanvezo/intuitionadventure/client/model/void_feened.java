/*
 * Defines the void_feened entity model. The body is four vertical posts with a tilted head block
 * and a rotated heart cube as children, and a separate limbs root holds two two-segment legs. The
 * constructor builds this part tree once with fixed offsets and angles. Each frame, func_225597_a_
 * zeroes the animated bones and sets the shared animTime from the entity's age. It then calls
 * playTimeline per bone, which reads animTime and adds interpolated rotations from
 * void_feenedAnimation.idle, and finally aims the head. func_225598_a_ draws the two roots, and
 * their children are drawn along with them.
 */
package com.lanvezo.intuitionadventure.client.model;

import com.lanvezo.intuitionadventure.entity.VoidFeenedEntity;
import com.lanvezo.intuitionadventure.util.AnimationSystem;
import com.lanvezo.intuitionadventure.void_feenedAnimation;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;

public class void_feened extends EntityModel<VoidFeenedEntity> {
	/* --- MODEL PARTS --- */
	private final ModelRenderer body;
	private final ModelRenderer head;
	private final ModelRenderer head_core_r1;
	private final ModelRenderer heart_bone;
	private final ModelRenderer void_heart_r1;
	private final ModelRenderer limbs;
	private final ModelRenderer leg_fl;
	private final ModelRenderer shin_fl_r1;
	private final ModelRenderer thigh_fl_r1;
	private final ModelRenderer leg_fr;
	private final ModelRenderer shin_fr_r1;
	private final ModelRenderer thigh_fr_r1;

	/* --- ANIMATION STATE --- */
	private float animTime = 0.0F;
	/**
	 * Scales ticks into timeline units, so 20 ticks give 1.0 and 100 ticks give 5.0.
	 */
	private static final float ANIM_SPEED = 0.05f;

	public void_feened() {
		// Sets the texture sheet size, 64 by 64, that the box UV offsets below are laid out in.
		field_78090_t = 64;
		field_78089_u = 64;

		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, 24.0F, 0.0F);
		// Each post is a 2 by 12 by 2 box at one corner of a 6 by 6 square, spanning from -30 to
		// -18 on the vertical axis.
		body.func_78784_a(8, 22).func_228303_a_(2.0F, -30.0F, -4.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);
		body.func_78784_a(24, 14).func_228303_a_(-4.0F, -30.0F, -4.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);
		body.func_78784_a(28, 0).func_228303_a_(2.0F, -30.0F, 2.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);
		body.func_78784_a(24, 28).func_228303_a_(-4.0F, -30.0F, 2.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, 0.0F, 0.0F);
		// The head is a child of body, so it is drawn and rotated along with body.
		body.func_78792_a(head);

		head_core_r1 = new ModelRenderer(this);
		head_core_r1.func_78793_a(0.0F, -32.0F, -2.0F);
		head.func_78792_a(head_core_r1);
		// Constructor angles on the _r1 parts stay in place, because the per-frame reset and the
		// timeline only touch body, the two legs and heart_bone.
		setRotationAngle(head_core_r1, -0.4363F, 0.0F, 0.0F);
		head_core_r1.func_78784_a(0, 0).func_228303_a_(-2.0F, -2.0F, -6.0F, 4.0F, 4.0F, 10.0F, 0.0F, false);

		heart_bone = new ModelRenderer(this);
		heart_bone.func_78793_a(0.0F, -24.0F, 0.0F);
		body.func_78792_a(heart_bone);

		void_heart_r1 = new ModelRenderer(this);
		void_heart_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		heart_bone.func_78792_a(void_heart_r1);
		setRotationAngle(void_heart_r1, -0.7854F, 0.0F, 0.7854F);
		void_heart_r1.func_78784_a(0, 14).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

		limbs = new ModelRenderer(this);
		// limbs is a second root, not a child of body, so body's animated rotation does not move
		// the legs; both roots share the same 24 vertical offset.
		limbs.func_78793_a(0.0F, 24.0F, 0.0F);

		leg_fl = new ModelRenderer(this);
		leg_fl.func_78793_a(0.0F, 0.0F, 0.0F);
		limbs.func_78792_a(leg_fl);

		shin_fl_r1 = new ModelRenderer(this);
		shin_fl_r1.func_78793_a(4.0F, -8.0F, -4.0F);
		leg_fl.func_78792_a(shin_fl_r1);
		setRotationAngle(shin_fl_r1, -0.6981F, 0.0F, 0.0F);
		shin_fl_r1.func_78784_a(16, 14).func_228303_a_(-1.0F, 0.0F, -6.0F, 2.0F, 14.0F, 2.0F, 0.0F, false);

		thigh_fl_r1 = new ModelRenderer(this);
		thigh_fl_r1.func_78793_a(4.0F, -18.0F, -4.0F);
		leg_fl.func_78792_a(thigh_fl_r1);
		setRotationAngle(thigh_fl_r1, -0.3491F, 0.0F, 0.0F);
		thigh_fl_r1.func_78784_a(16, 30).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

		leg_fr = new ModelRenderer(this);
		leg_fr.func_78793_a(0.0F, 0.0F, 0.0F);
		limbs.func_78792_a(leg_fr);

		shin_fr_r1 = new ModelRenderer(this);
		shin_fr_r1.func_78793_a(-3.0F, -8.0F, -4.0F);
		leg_fr.func_78792_a(shin_fr_r1);
		setRotationAngle(shin_fr_r1, -0.6981F, 0.0F, 0.0F);
		shin_fr_r1.func_78784_a(0, 22).func_228303_a_(-1.0F, 0.0F, -6.0F, 2.0F, 14.0F, 2.0F, 0.0F, false);

		thigh_fr_r1 = new ModelRenderer(this);
		thigh_fr_r1.func_78793_a(-3.0F, -18.0F, -4.0F);
		leg_fr.func_78792_a(thigh_fr_r1);
		setRotationAngle(thigh_fr_r1, -0.3491F, 0.0F, 0.0F);
		thigh_fr_r1.func_78784_a(32, 14).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);
	}

	/**
	 * The per-frame zeroing is required because playTimeline adds to rotations with +=; without
	 * it, each frame's values would pile onto the previous frame's.
	 */
	@Override
	public void func_225597_a_(VoidFeenedEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch) {

		// 1. Reset Pose
		body.field_78795_f = 0;
		body.field_78796_g = 0;
		body.field_78808_h = 0;

		leg_fl.field_78795_f = 0;
		leg_fl.field_78796_g = 0;
		leg_fl.field_78808_h = 0;

		leg_fr.field_78795_f = 0;
		leg_fr.field_78796_g = 0;
		leg_fr.field_78808_h = 0;

		heart_bone.field_78795_f = 0;
		heart_bone.field_78796_g = 0;
		heart_bone.field_78808_h = 0;

		// 2. Update Animation Time
		animTime = ageInTicks * ANIM_SPEED;
		// Loop the timeline based on the animation length
		if (animTime > void_feenedAnimation.idle.length) {
			// Wraps only when animTime is past the end, so a time equal to length is kept; with
			// length 4.0 and ageInTicks 100, animTime 5.0 becomes 1.0.
			animTime = animTime % void_feenedAnimation.idle.length;
		}

		// 3. Apply Animation
		playTimeline("body", body);
		// These calls must follow the animTime update, since playTimeline reads that field instead
		// of taking a time argument.
		playTimeline("leg_fl", leg_fl);
		playTimeline("leg_fr", leg_fr);
		playTimeline("heart_bone", heart_bone);

		// 4. Apply Head Look
		this.head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
		// Converts degrees to radians, so 90 degrees of yaw becomes about 1.571; the head needs no
		// reset above because these lines overwrite it each frame.
		this.head.field_78795_f = headPitch * ((float) Math.PI / 180F);
	}

	/**
	 * Simple Linear Interpolation Player
	 */
	private void playTimeline(String boneName, ModelRenderer part) {
		// A bone with no entry in the idle animation keeps its reset pose of zero.
		if (!void_feenedAnimation.idle.boneAnimations.containsKey(boneName))
			return;

		for (AnimationSystem.AnimationChannel channel : void_feenedAnimation.idle.boneAnimations.get(boneName)) {
			// Find surrounding keyframes
			AnimationSystem.Keyframe start = null, end = null;
			// Takes the first adjacent keyframe pair whose timestamps enclose animTime; an array
			// with fewer than two keyframes never enters the loop.
			for (int i = 0; i < channel.keyframes.length - 1; i++) {
				if (animTime >= channel.keyframes[i].timestamp && animTime <= channel.keyframes[i + 1].timestamp) {
					start = channel.keyframes[i];
					end = channel.keyframes[i + 1];
					break;
				}
			}
			// Skips the channel when no pair matched, for example when animTime falls before the
			// first keyframe or after the last.
			if (start == null || end == null)
				continue;

			// Calculate progress (0.0 to 1.0)
			float fraction = (animTime - start.timestamp) / (end.timestamp - start.timestamp);

			// Only ROTATION channels change the part, and channels with other targets are ignored.
			// For example, keyframes at 0.0 and 2.0 with X angles 0.0 and 0.4 and animTime 1.0
			// give fraction 0.5, which adds 0.2 to the X rotation.
			if (channel.target == AnimationSystem.AnimationChannel.Targets.ROTATION) {
				// Lerp Rotations: Start + (End - Start) * fraction
				// Add to current rotation
				part.field_78795_f += start.target.func_195899_a()
						+ (end.target.func_195899_a() - start.target.func_195899_a()) * fraction;
				part.field_78796_g += start.target.func_195900_b()
						+ (end.target.func_195900_b() - start.target.func_195900_b()) * fraction;
				part.field_78808_h += start.target.func_195902_c()
						+ (end.target.func_195902_c() - start.target.func_195902_c()) * fraction;
			}
		}
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
			float green, float blue, float alpha) {
		body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		// Only the two roots are drawn; the head, heart and leg parts are drawn through them as
		// children.
		limbs.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Assigns the X, Y and Z rotation fields in that order, replacing any earlier values.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
