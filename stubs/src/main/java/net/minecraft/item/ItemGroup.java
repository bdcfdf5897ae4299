// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.item;

/** A creative-menu tab; only its label matters here. */
public class ItemGroup {
    public static final ItemGroup field_78030_b = new ItemGroup("buildingBlocks");
    public static final ItemGroup field_78028_d = new ItemGroup("redstone");
    public static final ItemGroup field_78026_f = new ItemGroup("misc");
    public static final ItemGroup field_78039_h = new ItemGroup("food");
    public static final ItemGroup field_78040_i = new ItemGroup("tools");
    public static final ItemGroup field_78037_j = new ItemGroup("combat");
    public static final ItemGroup field_78035_l = new ItemGroup("materials");
    private final String field_78034_o;
    /**
     * No tab index or icon, unlike the game's ItemGroup.
     */
    public ItemGroup(String label) { this.field_78034_o = label; }
    @Override public String toString() { return field_78034_o; }
}
