// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.item;

public class TieredItem extends Item {
    private final IItemTier field_200892_a;
    /**
     * The tier's enchantability and repair item go unused, unlike the game.
     */
    public TieredItem(IItemTier tier, Item.Properties properties) { super(properties.func_200915_b(tier.func_200926_a())); this.field_200892_a = tier; }
}
