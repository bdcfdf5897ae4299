// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;

/** The item of a block; making one makes it the block's item. */
public class BlockItem extends Item {
    private final Block field_150939_a;
    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.field_150939_a = block;
        // Vanilla fills this map at registration.
        field_179220_a.put(block, this);
    }
    public Block func_179223_d() { return field_150939_a; }
}
