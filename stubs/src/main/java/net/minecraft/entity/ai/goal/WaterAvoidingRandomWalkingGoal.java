// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class WaterAvoidingRandomWalkingGoal extends RandomWalkingGoal {
    /**
     * Stored but unused here; the game uses it to prefer land spots.
     */
    protected final float field_190865_h;
    public WaterAvoidingRandomWalkingGoal(CreatureEntity creature, double speed) { this(creature, speed, 0.001F); }
    public WaterAvoidingRandomWalkingGoal(CreatureEntity creature, double speed, float probability) { super(creature, speed); this.field_190865_h = probability; }
}
