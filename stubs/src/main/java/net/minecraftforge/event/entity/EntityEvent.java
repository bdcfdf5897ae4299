// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.Pose;
import net.minecraftforge.eventbus.api.Event;

public class EntityEvent extends Event {
    private final Entity entity;
    public EntityEvent(Entity entity) { this.entity = entity; }
    public Entity getEntity() { return entity; }

    /** Posted when an entity's size is worked out; handlers may change the size and eye height. */
    public static class Size extends EntityEvent {
        private final Pose pose;
        private final EntitySize oldSize;
        private EntitySize newSize;
        private final float oldEyeHeight;
        private float newEyeHeight;
        public Size(Entity entity, Pose pose, EntitySize size, float eyeHeight) { this(entity, pose, size, size, eyeHeight, eyeHeight); }
        public Size(Entity entity, Pose pose, EntitySize oldSize, EntitySize newSize, float oldEyeHeight, float newEyeHeight) {
            super(entity); this.pose = pose; this.oldSize = oldSize; this.newSize = newSize; this.oldEyeHeight = oldEyeHeight; this.newEyeHeight = newEyeHeight;
        }
        public EntitySize getNewSize() { return newSize; }
        public void setNewSize(EntitySize size) { setNewSize(size, false); }
        /**
         * With updateEyeHeight, Forge asks the entity for its eye height at this pose and size;
         * this stub always takes 0.85 of the new height (1.8 gives 1.53).
         */
        public void setNewSize(EntitySize size, boolean updateEyeHeight) { newSize = size; if (updateEyeHeight) newEyeHeight = size.field_220316_b * 0.85F; }
        public float getNewEyeHeight() { return newEyeHeight; }
        public void setNewEyeHeight(float eyeHeight) { newEyeHeight = eyeHeight; }
    }
}
