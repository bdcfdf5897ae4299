/*
 * Declares the mod's tile entity types through a Forge deferred register in the
 * "intuitionadventure" namespace. The one extractor type is built lazily from the extractor block,
 * and register must be given the mod event bus so the entry is added when registration fires.
 */
package com.lanvezo.intuitionadventure.tileentity;

import com.lanvezo.intuitionadventure.block.ModBlocks;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModTileEntities {
    public static final DeferredRegister<TileEntityType<?>> TILE_ENTITIES =
            DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, "intuitionadventure");

    /**
     * The supplier runs only during registry events, so ModBlocks.EXTRACTOR must be registered on
     * the same bus by then for its get() to return the block.
     */
    public static final RegistryObject<TileEntityType<ExtractorTileEntity>> EXTRACTOR_TILE =
            TILE_ENTITIES.register("extractor_tile", () ->
                    TileEntityType.Builder.func_223042_a(ExtractorTileEntity::new, ModBlocks.EXTRACTOR.get())
                            .func_206865_a(null)
            );

    public static void register(IEventBus eventBus) {
        TILE_ENTITIES.register(eventBus);
    }
}
