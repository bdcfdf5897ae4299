/*
 * Defines a looping idle animation as data for AnimationSystem: four bones each get a list of
 * rotation keyframes in degrees, blended linearly. The body sways slightly around its vertical
 * axis, and the two front legs move as mirror images of each other. heart_bone makes two full
 * turns while tilting and then settles back.
 */
package com.lanvezo.intuitionadventure;

import com.lanvezo.intuitionadventure.util.AnimationSystem;

/**
 * With linear blending, body yaw at 1.5 s lies halfway between 1 and 1.5 degrees, giving 1.25. The
 * legs use opposite signs: roll is +8 on leg_fl and -8 on leg_fr at 1 s, and yaw is +2.5 and -2.5
 * at 3 s.
 */
public class void_feenedAnimation {

    
    /**
     * heart_bone yaw falls at a steady 180 degrees per second (0, -180, -360 at 0, 1 and 2 s, then
     * -720 at 4 s), and -720 is two whole turns, so it lines up with the 0 at the loop start. Its
     * x and z tilt peak at 2 s and are back to 0 by 4 s. The 4.0417 s length runs slightly past
     * 4.0, the last keyframe time on every channel.
     */
    public static final AnimationSystem.AnimationDefinition idle = 
        AnimationSystem.AnimationDefinition.Builder.withLength(4.0417f).looping()
        .addAnimation("body", new AnimationSystem.AnimationChannel(
            AnimationSystem.AnimationChannel.Targets.ROTATION, 
            new AnimationSystem.Keyframe(1.0f, AnimationSystem.KeyframeAnimations.degreeVec(0f, 1f, 0f), AnimationSystem.AnimationChannel.Interpolations.LINEAR), 
            new AnimationSystem.Keyframe(2.0f, AnimationSystem.KeyframeAnimations.degreeVec(0f, 1.5f, 0f), AnimationSystem.AnimationChannel.Interpolations.LINEAR), 
            new AnimationSystem.Keyframe(4.0f, AnimationSystem.KeyframeAnimations.degreeVec(0f, 0f, 0f), AnimationSystem.AnimationChannel.Interpolations.LINEAR)
        ))
        .addAnimation("leg_fl", new AnimationSystem.AnimationChannel(
            AnimationSystem.AnimationChannel.Targets.ROTATION, 
            new AnimationSystem.Keyframe(1.0f, AnimationSystem.KeyframeAnimations.degreeVec(0f, -2.5f, 8f), AnimationSystem.AnimationChannel.Interpolations.LINEAR), 
            new AnimationSystem.Keyframe(2.0f, AnimationSystem.KeyframeAnimations.degreeVec(0f, 0f, 0f), AnimationSystem.AnimationChannel.Interpolations.LINEAR), 
            new AnimationSystem.Keyframe(3.0f, AnimationSystem.KeyframeAnimations.degreeVec(0f, 2.5f, 0f), AnimationSystem.AnimationChannel.Interpolations.LINEAR), 
            new AnimationSystem.Keyframe(4.0f, AnimationSystem.KeyframeAnimations.degreeVec(0f, 0f, 0f), AnimationSystem.AnimationChannel.Interpolations.LINEAR)
        ))
        .addAnimation("leg_fr", new AnimationSystem.AnimationChannel(
            AnimationSystem.AnimationChannel.Targets.ROTATION, 
            new AnimationSystem.Keyframe(1.0f, AnimationSystem.KeyframeAnimations.degreeVec(0f, 0f, -8f), AnimationSystem.AnimationChannel.Interpolations.LINEAR), 
            new AnimationSystem.Keyframe(2.0f, AnimationSystem.KeyframeAnimations.degreeVec(0f, 0f, 0f), AnimationSystem.AnimationChannel.Interpolations.LINEAR), 
            new AnimationSystem.Keyframe(3.0f, AnimationSystem.KeyframeAnimations.degreeVec(0f, -2.5f, 0f), AnimationSystem.AnimationChannel.Interpolations.LINEAR), 
            new AnimationSystem.Keyframe(4.0f, AnimationSystem.KeyframeAnimations.degreeVec(0f, 0f, 0f), AnimationSystem.AnimationChannel.Interpolations.LINEAR)
        ))
        .addAnimation("heart_bone", new AnimationSystem.AnimationChannel(
            AnimationSystem.AnimationChannel.Targets.ROTATION, 
            new AnimationSystem.Keyframe(0.0f, AnimationSystem.KeyframeAnimations.degreeVec(0f, 0f, 0f), AnimationSystem.AnimationChannel.Interpolations.LINEAR), 
            new AnimationSystem.Keyframe(1.0f, AnimationSystem.KeyframeAnimations.degreeVec(-10f, -180f, 5f), AnimationSystem.AnimationChannel.Interpolations.LINEAR), 
            new AnimationSystem.Keyframe(2.0f, AnimationSystem.KeyframeAnimations.degreeVec(-15f, -360f, 10f), AnimationSystem.AnimationChannel.Interpolations.LINEAR), 
            new AnimationSystem.Keyframe(4.0f, AnimationSystem.KeyframeAnimations.degreeVec(0f, -720f, 0f), AnimationSystem.AnimationChannel.Interpolations.LINEAR)
        ))
        .build();
}
