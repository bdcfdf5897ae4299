// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.color.ItemColors;
import net.minecraftforge.eventbus.api.Event;

/** Posted on the mod bus so mods can register tint handlers. */
public class ColorHandlerEvent extends Event {
    public static class Item extends ColorHandlerEvent {
        private final ItemColors itemColors;
        public Item(ItemColors itemColors) { this.itemColors = itemColors; }
        public ItemColors getItemColors() { return itemColors; }
    }
}
