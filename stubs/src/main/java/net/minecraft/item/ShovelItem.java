// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.item;

public class ShovelItem extends ToolItem {
    /**
     * No path-making on right-click, unlike the game's shovel.
     */
    public ShovelItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties) { super((float) attackDamage, attackSpeed, tier, properties); }
}
