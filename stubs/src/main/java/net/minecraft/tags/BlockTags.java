// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.tags;

import com.google.common.collect.ImmutableSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Vanilla block tags, with the members of data/minecraft/tags/blocks (by block id). */
public class BlockTags {
    public static final ITag.INamedTag<Block> field_200031_h = func_199894_a("logs",
            "oak_log", "spruce_log", "birch_log", "jungle_log", "acacia_log", "dark_oak_log",
            "oak_wood", "spruce_wood", "birch_wood", "jungle_wood", "acacia_wood", "dark_oak_wood",
            "stripped_oak_log", "stripped_spruce_log", "stripped_birch_log", "stripped_jungle_log", "stripped_acacia_log", "stripped_dark_oak_log",
            "stripped_oak_wood", "stripped_spruce_wood", "stripped_birch_wood", "stripped_jungle_wood", "stripped_acacia_wood", "stripped_dark_oak_wood");

    /**
     * Members are fixed when the class loads, while the game fills tags from loaded data and can
     * change them on reload; the game's logs tag also holds crimson and warped stems.
     */
    private static ITag.INamedTag<Block> func_199894_a(String name, String... members) {
        ResourceLocation tagId = new ResourceLocation("minecraft", name);
        ImmutableSet.Builder<ResourceLocation> b = ImmutableSet.builder();
        for (String m : members) b.add(new ResourceLocation("minecraft", m));
        Set<ResourceLocation> ids = b.build();
        return new ITag.INamedTag<Block>() {
            @Override public ResourceLocation func_230234_a_() { return tagId; }
            @Override public boolean func_230235_a_(Block block) { return block != null && ids.contains(block.getRegistryName()); }
            @Override public List<Block> func_230236_b_() {
                List<Block> l = new ArrayList<>();
                for (ResourceLocation id : ids) { Block bl = ForgeRegistries.BLOCKS.getValue(id); if (bl != null) l.add(bl); }
                return l;
            }
        };
    }
}
