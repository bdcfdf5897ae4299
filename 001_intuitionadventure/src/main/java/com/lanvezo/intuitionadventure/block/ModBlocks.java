package com.lanvezo.intuitionadventure.block;

import com.lanvezo.intuitionadventure.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "intuitionadventure");
    
    public static final RegistryObject<Block> EXTRACTOR = BLOCKS.register("extractor",
            () -> new ExtractorBlock(AbstractBlock.Properties.func_200949_a(Material.field_151573_f, MaterialColor.field_151668_h)
                    .func_200948_a(5.0f, 6.0f)
                    .func_235861_h_()
                    .func_200947_a(SoundType.field_185852_e)));
    
    public static final RegistryObject<Block> ABYSSAL_STONE = register("abyssal_stone",
            () -> new Block(AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151665_m)
                    .func_200948_a(3.0f, 6.0f)
                    .func_235861_h_()
                    .func_200947_a(SoundType.field_185851_d)));
                    
    public static final RegistryObject<Block> AMETHYST_ORE = register("amethyst_ore",
            () -> new Block(AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151665_m)
                    .func_200948_a(3.0f, 3.0f)
                    .func_235861_h_()
                    .func_200947_a(SoundType.field_185851_d)));

    private static <T extends Block> RegistryObject<T> register(String name, Supplier<T> block) {
        RegistryObject<T> ret = BLOCKS.register(name, block);
        ModItems.ITEMS.register(name, () -> new BlockItem(ret.get(), new Item.Properties().func_200916_a(ItemGroup.field_78030_b)));
        return ret;
    }

    public static void register(IEventBus eventBus) { BLOCKS.register(eventBus); }
}
