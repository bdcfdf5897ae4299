// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.client.event;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

/** Posted when the player's field of view modifier is computed; newfov is what the game uses. */
public class FOVUpdateEvent extends Event {
    private final PlayerEntity entity;
    private final float fov;
    private float newfov;
    public FOVUpdateEvent(PlayerEntity entity, float fov) { this.entity = entity; this.fov = fov; this.newfov = fov; }
    public PlayerEntity getEntity() { return entity; }
    public float getFov() { return fov; }
    public float getNewfov() { return newfov; }
    public void setNewfov(float newfov) { this.newfov = newfov; }
}
