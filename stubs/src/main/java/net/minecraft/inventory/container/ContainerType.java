// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** A kind of menu: makes the client-side menu from the window id, the player's inventory and the extra data. */
public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> {
    private final IFactory<T> factory;
    public ContainerType(IFactory<T> factory) { this.factory = factory; }
    public T func_221506_a(int windowId, PlayerInventory playerInventory) { return factory.create(windowId, playerInventory); }
    public T create(int windowId, PlayerInventory playerInventory, PacketBuffer extraData) {
        if (factory instanceof net.minecraftforge.fml.network.IContainerFactory) return ((net.minecraftforge.fml.network.IContainerFactory<T>) factory).create(windowId, playerInventory, extraData);
        return func_221506_a(windowId, playerInventory);
    }
    public interface IFactory<T extends Container> { T create(int windowId, PlayerInventory playerInventory); }
}
