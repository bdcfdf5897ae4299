// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.block;

import net.minecraft.block.AbstractBlock.Properties;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla blocks the mod names, each under its real id and registered in ForgeRegistries.BLOCKS. */
public class Blocks {
    public static final Block field_150350_a = func_222382_a("air", new AirBlock(Properties.func_200945_a(Material.field_151579_a).func_200942_a().func_222380_e()));
    public static final Block field_150348_b = func_222382_a("stone", new Block(rock(1.5F, 6.0F)));
    public static final Block field_196658_i = func_222382_a("grass_block", new Block(Properties.func_200945_a(Material.field_151577_b).func_200943_b(0.6F).func_200947_a(SoundType.field_185850_c).harvestTool(ToolType.SHOVEL)));
    public static final Block field_150346_d = func_222382_a("dirt", new Block(Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.5F).func_200947_a(SoundType.field_185849_b).harvestTool(ToolType.SHOVEL)));
    public static final Block field_196660_k = func_222382_a("coarse_dirt", new Block(Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.5F).func_200947_a(SoundType.field_185849_b).harvestTool(ToolType.SHOVEL)));
    public static final Block field_150347_e = func_222382_a("cobblestone", new Block(rock(2.0F, 6.0F)));
    public static final Block field_196662_n = func_222382_a("oak_planks", new Block(wood(2.0F, 3.0F)));
    public static final Block field_150357_h = func_222382_a("bedrock", new Block(Properties.func_200945_a(Material.field_151576_e).func_200948_a(-1.0F, 3600000.0F).func_222380_e()));
    /**
     * Water and lava are plain Blocks here with no fluid behind them, unlike vanilla, where they
     * are FlowingFluidBlocks tied to their fluids.
     */
    public static final Block field_150355_j = func_222382_a("water", new Block(Properties.func_200945_a(Material.field_151586_h).func_200942_a().func_200943_b(100.0F).func_222380_e()));
    public static final Block field_150353_l = func_222382_a("lava", new Block(Properties.func_200945_a(Material.field_151587_i).func_200942_a().func_200943_b(100.0F).func_235838_a_(s -> 15).func_222380_e()));
    /**
     * Sand, red sand and gravel are plain Blocks here, so they never fall, unlike vanilla, where
     * they are falling blocks.
     */
    public static final Block field_150354_m = func_222382_a("sand", new Block(Properties.func_200945_a(Material.field_151595_p).func_200943_b(0.5F).func_200947_a(SoundType.field_185855_h).harvestTool(ToolType.SHOVEL)));
    public static final Block field_196611_F = func_222382_a("red_sand", new Block(Properties.func_200945_a(Material.field_151595_p).func_200943_b(0.5F).func_200947_a(SoundType.field_185855_h).harvestTool(ToolType.SHOVEL)));
    public static final Block field_150351_n = func_222382_a("gravel", new Block(Properties.func_200945_a(Material.field_151595_p).func_200943_b(0.6F).func_200947_a(SoundType.field_185849_b).harvestTool(ToolType.SHOVEL)));
    public static final Block field_150366_p = func_222382_a("iron_ore", new Block(rock(3.0F, 3.0F).harvestLevel(1)));
    public static final Block field_196617_K = func_222382_a("oak_log", new Block(wood(2.0F, 2.0F)));
    public static final Block field_150359_w = func_222382_a("glass", new Block(Properties.func_200945_a(Material.field_151592_s).func_200943_b(0.3F).func_200947_a(SoundType.field_185853_f)));
    public static final Block field_150340_R = func_222382_a("gold_block", new Block(Properties.func_200945_a(Material.field_151573_f).func_200948_a(3.0F, 6.0F).func_235861_h_().func_200947_a(SoundType.field_185852_e).harvestTool(ToolType.PICKAXE).harvestLevel(2)));
    public static final Block field_150343_Z = func_222382_a("obsidian", new Block(rock(50.0F, 1200.0F).harvestLevel(3)));
    public static final Block field_150474_ac = func_222382_a("spawner", new SpawnerBlock(rock(5.0F, 5.0F).func_222380_e()));
    public static final Block field_150476_ad = func_222382_a("oak_stairs", new StairsBlock(wood(2.0F, 3.0F)));
    public static final Block field_150462_ai = func_222382_a("crafting_table", new Block(wood(2.5F, 2.5F)));
    public static final Block field_150464_aj = func_222382_a("wheat", new CropsBlock(Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200944_c().func_200946_b().func_200947_a(SoundType.field_185850_c)));
    public static final Block field_150458_ak = func_222382_a("farmland", new FarmlandBlock(Properties.func_200945_a(Material.field_151578_c).func_200944_c().func_200943_b(0.6F).func_200947_a(SoundType.field_185849_b).harvestTool(ToolType.SHOVEL)));
    public static final Block field_180413_ao = func_222382_a("oak_door", new DoorBlock(wood(3.0F, 3.0F)));
    /**
     * The pressure plate, fence and glass pane are plain Blocks here. Vanilla uses
     * PressurePlateBlock, FenceBlock and PaneBlock, which have their own state properties and
     * behavior.
     */
    public static final Block field_196663_cq = func_222382_a("oak_pressure_plate", new Block(wood(0.5F, 0.5F).func_200942_a()));
    public static final Block field_196604_cC = func_222382_a("snow_block", new Block(Properties.func_200945_a(Material.field_151596_z).func_235861_h_().func_200943_b(0.2F).harvestTool(ToolType.SHOVEL)));
    public static final Block field_180407_aO = func_222382_a("oak_fence", new Block(wood(2.0F, 3.0F)));
    public static final Block field_150424_aL = func_222382_a("netherrack", new Block(rock(0.4F, 0.4F)));
    public static final Block field_150425_aM = func_222382_a("soul_sand", new Block(Properties.func_200945_a(Material.field_151595_p).func_200943_b(0.5F).func_200947_a(SoundType.field_185855_h).harvestTool(ToolType.SHOVEL)));
    public static final Block field_150410_aZ = func_222382_a("glass_pane", new Block(Properties.func_200945_a(Material.field_151592_s).func_200943_b(0.3F).func_200947_a(SoundType.field_185853_f)));
    public static final Block field_196696_di = func_222382_a("stone_bricks", new Block(rock(1.5F, 6.0F)));
    public static final Block field_150377_bs = func_222382_a("end_stone", new Block(rock(3.0F, 9.0F)));
    public static final Block field_150451_bX = func_222382_a("redstone_block", new Block(Properties.func_200945_a(Material.field_151573_f).func_200948_a(5.0F, 6.0F).func_235861_h_().func_200947_a(SoundType.field_185852_e).harvestTool(ToolType.PICKAXE)));
    public static final Block field_180409_at = func_222382_a("dark_oak_door", new DoorBlock(wood(3.0F, 3.0F)));
    public static final Block field_185767_cT = func_222382_a("purpur_block", new Block(rock(1.5F, 6.0F)));
    public static final Block field_185768_cU = func_222382_a("purpur_pillar", new Block(rock(1.5F, 6.0F)));
    public static final Block field_196550_aA = func_222382_a("red_bed", new BedBlock(Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.2F).func_200947_a(SoundType.field_185848_a)));
    public static final Block field_196781_gR = func_222382_a("dark_prismarine", new Block(rock(1.5F, 6.0F)));
    public static final Block field_235399_ni_ = func_222382_a("crying_obsidian", new Block(rock(50.0F, 1200.0F).harvestLevel(3).func_235838_a_(s -> 10)));

    private static Properties rock(float hardness, float resistance) {
        return Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(hardness, resistance).func_200947_a(SoundType.field_185851_d).harvestTool(ToolType.PICKAXE);
    }
    private static Properties wood(float hardness, float resistance) {
        return Properties.func_200945_a(Material.field_151575_d).func_200948_a(hardness, resistance).func_200947_a(SoundType.field_185848_a).harvestTool(ToolType.AXE);
    }
    private static Block func_222382_a(String id, Block block) {
        block.setRegistryName(new ResourceLocation("minecraft", id));
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}
