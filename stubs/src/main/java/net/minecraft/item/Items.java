// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla items the mod names, each under its real id and registered in ForgeRegistries.ITEMS; every vanilla block here also gets its block item. */
public class Items {
    public static final Item field_190931_a = func_221545_a(Blocks.field_150350_a, new BlockItem(Blocks.field_150350_a, new Item.Properties()));
    public static final Item field_221585_m = func_221546_a(Blocks.field_150347_e, ItemGroup.field_78030_b);
    public static final Item field_221598_z = func_221546_a(Blocks.field_150357_h, ItemGroup.field_78030_b);
    public static final Item field_221550_C = func_221546_a(Blocks.field_150351_n, ItemGroup.field_78030_b);
    public static final Item field_221552_E = func_221546_a(Blocks.field_150366_p, ItemGroup.field_78030_b);
    public static final Item field_221696_bj = func_221546_a(Blocks.field_150340_R, ItemGroup.field_78030_b);
    public static final Item field_221655_bP = func_221546_a(Blocks.field_150343_Z, ItemGroup.field_78030_b);
    public static final Item field_151035_b = func_221544_a("iron_pickaxe", new PickaxeItem(ItemTier.IRON, 1, -2.8F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)));
    public static final Item field_151034_e = func_221544_a("apple", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_221540_a(new Food.Builder().func_221456_a(4).func_221454_a(0.3F).func_221453_d())));
    public static final Item field_151045_i = func_221544_a("diamond", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
    public static final Item field_151042_j = func_221544_a("iron_ingot", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
    public static final Item field_151043_k = func_221544_a("gold_ingot", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
    public static final Item field_234759_km_ = func_221544_a("netherite_ingot", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l).func_234689_a_()));
    public static final Item field_151055_y = func_221544_a("stick", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
    public static final Item field_151163_ad = func_221544_a("diamond_chestplate", new ArmorItem(ArmorMaterial.DIAMOND, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
    public static final Item field_151015_O = func_221544_a("wheat", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
    public static final Item field_151014_N = func_221544_a("wheat_seeds", new BlockItem(Blocks.field_150464_aj, new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
    /**
     * Vanilla's redstone is a block item that places redstone wire; here it is a plain Item that
     * places nothing.
     */
    public static final Item field_151137_ax = func_221544_a("redstone", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    public static final Item field_151156_bN = func_221544_a("nether_star", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l).func_208103_a(Rarity.UNCOMMON)));
    public static final Item field_190929_cY = func_221544_a("totem_of_undying", new Item(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78037_j).func_208103_a(Rarity.UNCOMMON)));
    public static final Item field_191525_da = func_221544_a("iron_nugget", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
    /**
     * Vanilla's trident is a TridentItem that is charged and thrown; this plain Item only has the
     * 250 durability, and right-clicking it passes.
     */
    public static final Item field_203184_eO = func_221544_a("trident", new Item(new Item.Properties().func_200918_c(250).func_200916_a(ItemGroup.field_78037_j)));

    static {
        // block items of the other vanilla blocks (water and lava have none)
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            ResourceLocation id = block.getRegistryName();
            // Vanilla leaves many more blocks without an item, such as fire and wall torches; here
            // every other block under the minecraft namespace in the registry gets a block item in
            // the building-blocks tab.
            if ("minecraft".equals(id.func_110624_b()) && block != Blocks.field_150355_j && block != Blocks.field_150353_l && !Item.field_179220_a.containsKey(block)) func_221546_a(block, ItemGroup.field_78030_b);
        }
    }

    private static Item func_221546_a(Block block, ItemGroup group) { return func_221545_a(block, new BlockItem(block, new Item.Properties().func_200916_a(group))); }
    private static Item func_221545_a(Block block, Item item) { return func_221544_a(block.getRegistryName().func_110623_a(), item); }
    private static Item func_221544_a(String id, Item item) {
        item.setRegistryName(new ResourceLocation("minecraft", id));
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
