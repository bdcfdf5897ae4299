/*
 * Declares the mod's blocks in a deferred register for the intuitionadventure namespace, so each
 * block is built only when Forge runs the block registry. Every entry except EXTRACTOR goes
 * through the private register helper, which also queues a matching BlockItem in ModItems.ITEMS.
 * EXTRACTOR is added straight to BLOCKS, so no block item comes from this class for it. Nothing
 * here is registered until register(IEventBus) attaches BLOCKS to an event bus.
 */
package com.lanvezo.intuitionadventure.block;

import com.lanvezo.intuitionadventure.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBlocks {
    /**
     * Holds suppliers only; each block is created when the registry event runs, and every name
     * must be unique within it.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "intuitionadventure");

    // Extractor Block
    public static final RegistryObject<Block> EXTRACTOR = BLOCKS.register("extractor", 
        () -> new ExtractorBlock(AbstractBlock.Properties.func_200945_a(Material.field_151574_g)
            .func_200948_a(5f, 6f)
            .harvestTool(ToolType.PICKAXE)
            .func_235861_h_()
            .func_200947_a(SoundType.field_185852_e)
        ));
    
// --- THE ABYSS PORTAL ---
    public static final RegistryObject<Block> ABYSS_PORTAL = register("abyss_portal", 
        () -> new AbyssPortalBlock(AbstractBlock.Properties.func_200945_a(Material.field_151567_E)
            .func_200942_a() // No collision
            .func_222380_e() // No drops
            .func_235838_a_(state -> 15) // Light Level 15
        ));

    /**
     * Built with the same settings as ABYSS_PORTAL (no collision, no drops, light level 15) but
     * with its own portal class.
     */
    public static final RegistryObject<Block> AMETHYST_PORTAL = register("amethyst_portal",
        () -> new AmethystPortalBlock(AbstractBlock.Properties.func_200945_a(Material.field_151567_E)
            .func_200942_a().func_222380_e().func_235838_a_(state -> 15)));

// --- DIMENSION BLOCKS ---
    public static final RegistryObject<Block> ABYSSAL_STONE = register("abyssal_stone", 
        () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
            .func_200948_a(3f, 6f)
            .harvestTool(ToolType.PICKAXE).func_235861_h_()
            .func_200947_a(SoundType.field_185851_d)));

    /**
     * Same settings as ABYSSAL_STONE, except that the second strength value is 3 instead of 6.
     */
    public static final RegistryObject<Block> AMETHYST_ORE = register("amethyst_ore", 
        () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
            .func_200948_a(3f, 3f)
            .harvestTool(ToolType.PICKAXE).func_235861_h_()
            .func_200947_a(SoundType.field_185851_d)));

    /**
     * Unlike the two stone blocks above, no sound type is set here.
     */
    public static final RegistryObject<Block> AMETHYST_CRUSHER = register("amethyst_crusher",
        () -> new AmethystCrusherBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
            .func_200948_a(3f, 6f)
            .harvestTool(ToolType.PICKAXE).func_235861_h_()));

    // Registers the block together with a matching block item
    private static <T extends Block> RegistryObject<T> register(String name, Supplier<T> block) {
        RegistryObject<T> ret = BLOCKS.register(name, block);
        // ret.get() is only called inside the supplier, so the block must already exist when the
        // item registry runs; Forge registers blocks before items, which makes this order work.
        ModItems.ITEMS.register(name, () -> new BlockItem(ret.get(), new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
        return ret;
    }

    /**
     * Attaches only BLOCKS to the given bus, not the ModItems.ITEMS entries that the helper adds.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
