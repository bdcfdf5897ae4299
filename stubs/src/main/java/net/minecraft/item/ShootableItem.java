// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.item;

public abstract class ShootableItem extends Item {
    /**
     * Declares no ammo methods, which the game's subclasses must implement.
     */
    public ShootableItem(Item.Properties properties) { super(properties); }
}
