/*
 * Plain data model for keyframe animations. An AnimationDefinition maps bone names to lists of
 * channels. Each channel targets rotation, position or scale and holds keyframes, each with a
 * timestamp, a target vector and an interpolation mode. The Builder collects channels per bone,
 * and build() wraps them with the length and looping flag. degreeVec turns degree angles into
 * radian vectors for keyframe targets. None of these types computes interpolation; they only hold
 * values.
 */
package com.lanvezo.intuitionadventure.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.math.vector.Vector3f;

public class AnimationSystem {
    public static class AnimationDefinition {
        public final float length;
        public final boolean looping;
        /**
         * Keyed by bone name, and one bone can carry several channels, for example one ROTATION
         * and one POSITION channel.
         */
        public final Map<String, List<AnimationChannel>> boneAnimations;

        public AnimationDefinition(float length, boolean looping, Map<String, List<AnimationChannel>> boneAnimations) {
            this.length = length;
            this.looping = looping;
            this.boneAnimations = boneAnimations;
        }

        public static class Builder {
            private final float length;
            private boolean looping = false;
            /**
             * The built definition receives this same map rather than a copy, so channels added
             * after build() also appear in a definition already built.
             */
            private final Map<String, List<AnimationChannel>> boneAnimations = new HashMap<>();

            public Builder(float length) {
                this.length = length;
            }

            public static Builder withLength(float length) {
                return new Builder(length);
            }

            public Builder looping() {
                this.looping = true;
                return this;
            }

            public Builder addAnimation(String bone, AnimationChannel channel) {
                // computeIfAbsent creates the bone's list on first use, so two channels for the
                // same bone both go into one list instead of the second replacing the first.
                this.boneAnimations.computeIfAbsent(bone, __ -> new ArrayList<>()).add(channel);
                return this;
            }

            public AnimationDefinition build() {
                return new AnimationDefinition(length, looping, boneAnimations);
            }
        }
    }

    public static class AnimationChannel {
        public final Targets target;
        public final Keyframe[] keyframes;

        /**
         * The varargs array is stored as given, with no sorting or checks, so the caller decides
         * keyframe order; passing no keyframes gives a zero-length array.
         */
        public AnimationChannel(Targets target, Keyframe... keyframes) {
            this.target = target;
            this.keyframes = keyframes;
        }

        public enum Targets {
            ROTATION,
            POSITION,
            SCALE
        }

        public enum Interpolations {
            LINEAR,
            CATMULLROM
        }
    }

    public static class Keyframe {
        public final float timestamp;
        public final Vector3f target;
        public final AnimationChannel.Interpolations interpolation;

        public Keyframe(float timestamp, Vector3f target, AnimationChannel.Interpolations interpolation) {
            this.timestamp = timestamp;
            this.target = target;
            this.interpolation = interpolation;
        }
    }

    public static class KeyframeAnimations {
        /**
         * Converts angles given in degrees to a vector in radians.
         */
        public static Vector3f degreeVec(float x, float y, float z) {
            // Multiplies each component by pi/180; for example, degreeVec(90, 0, 180) gives
            // roughly (1.5708, 0, 3.1416).
            return new Vector3f(x * 0.017453292F, y * 0.017453292F, z * 0.017453292F);
        }
    }
}
