// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;

import java.util.function.Consumer;

public class LivingConversionEvent extends LivingEvent {
    public LivingConversionEvent(LivingEntity entity) { super(entity); }

    /** Before a mob converts; cancel to stop it, and set the timer to say when it tries again. */
    @Cancelable
    public static class Pre extends LivingConversionEvent {
        private final EntityType<? extends LivingEntity> outcome;
        private final Consumer<Integer> timer;
        public Pre(LivingEntity entity, EntityType<? extends LivingEntity> outcome, Consumer<Integer> timer) { super(entity); this.outcome = outcome; this.timer = timer; }
        public void setConversionTimer(int ticks) { timer.accept(ticks); }
    }
    public static class Post extends LivingConversionEvent {
        private final LivingEntity outcome;
        public Post(LivingEntity entity, LivingEntity outcome) { super(entity); this.outcome = outcome; }
    }
}
