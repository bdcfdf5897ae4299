// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.client.util;

public interface ITooltipFlag {
    enum TooltipFlags implements ITooltipFlag {
        /**
         * Only NORMAL; the game also has ADVANCED.
         */
        NORMAL(false);
        private final boolean advanced;
        TooltipFlags(boolean advanced) { this.advanced = advanced; }
    }
}
