package com.lanvezo.intuitionadventure;

import com.lanvezo.intuitionadventure.block.ModBlocks;
import com.lanvezo.intuitionadventure.entity.ModEntities;
import com.lanvezo.intuitionadventure.event.ModEntitySpawning;
import com.lanvezo.intuitionadventure.item.ModItems;
import com.lanvezo.intuitionadventure.network.ModPacketHandler;
import com.lanvezo.intuitionadventure.tileentity.ModTileEntities;
import com.lanvezo.intuitionadventure.tileentity.container.ModContainers;
import com.lanvezo.intuitionadventure.util.ModSounds;
import com.lanvezo.intuitionadventure.worldgen.ModBiomes;
import com.lanvezo.intuitionadventure.worldgen.ModFeatures;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("intuitionadventure")
public class IntuitionAdventures {
    public static final String MOD_ID = "intuitionadventure";
    private static final Logger LOGGER = LogManager.getLogger();

    public IntuitionAdventures() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // 1. Register Deferred Registers
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModTileEntities.register(modEventBus);
        ModEntities.ENTITIES.register(modEventBus);
        ModSounds.SOUNDS.register(modEventBus);
        ModContainers.register(modEventBus);        
        ModBiomes.register(modEventBus);
        ModFeatures.register(modEventBus);

        // 2. Register Lifecycle Listeners
        modEventBus.addListener(this::setup);
        modEventBus.addListener(this::doClientStuff);

        // 3. Register Forge Global Bus
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void setup(final FMLCommonSetupEvent event) {
        LOGGER.info("Intuition Adventures: Setting up world...");

        event.enqueueWork(() -> {
            ModPacketHandler.register();

            // BIOME SETUP
            RegistryKey<Biome> riftKey = RegistryKey.func_240903_a_(
                Registry.field_239720_u_, 
                ModBiomes.RIFT.getId()
            );
            BiomeDictionary.addTypes(riftKey, BiomeDictionary.Type.MAGICAL, BiomeDictionary.Type.SPOOKY);
            BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(riftKey, 10));

            RegistryKey<Biome> caveKey = RegistryKey.func_240903_a_(
                Registry.field_239720_u_, 
                ModBiomes.ALIEN_CAVE.getId()
            );
            BiomeDictionary.addTypes(caveKey, BiomeDictionary.Type.SPOOKY, BiomeDictionary.Type.VOID);
            BiomeManager.addBiome(BiomeManager.BiomeType.COOL, new BiomeManager.BiomeEntry(caveKey, 5));
        });

        ModEntitySpawning.setupSpawning(event);
    }

    private void doClientStuff(final FMLClientSetupEvent event) {
        LOGGER.info("Intuition Adventures: Client setup...");
    }
}
