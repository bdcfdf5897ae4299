/*
 * Bootstraps the mod: the constructor attaches each deferred register to the mod event bus, hooks
 * three lifecycle listeners there, and registers the instance on the Forge bus so that onBiomeLoad
 * receives biome loading events. Entity attribute maps are supplied when attributes are created.
 * Common setup registers the packet channels and the biome dictionary and manager entries on the
 * main thread, then sets up spawning. Each loaded biome gets the Leviathan water spawn if it is an
 * ocean, and the Obsidian Lair surface feature whenever that feature is present.
 */
package com.lanvezo.intuitionadventure;

import com.lanvezo.intuitionadventure.block.ModBlocks;
import com.lanvezo.intuitionadventure.entity.AbyssalWraithEntity;
import com.lanvezo.intuitionadventure.entity.KarmaHunterEntity;
import com.lanvezo.intuitionadventure.entity.LeviathanEntity;
import com.lanvezo.intuitionadventure.entity.ModEntities;
import com.lanvezo.intuitionadventure.entity.StoneDragonEntity;
import com.lanvezo.intuitionadventure.entity.VoidFeenedEntity;
import com.lanvezo.intuitionadventure.event.ModEntitySpawning;
import com.lanvezo.intuitionadventure.item.ModItems;
import com.lanvezo.intuitionadventure.network.ModPacketHandler;
import com.lanvezo.intuitionadventure.recipe.ModRecipes;
import com.lanvezo.intuitionadventure.tileentity.ModTileEntities;
import com.lanvezo.intuitionadventure.tileentity.container.ModContainers;
import com.lanvezo.intuitionadventure.util.ModSounds;
import com.lanvezo.intuitionadventure.worldgen.ModBiomes;
import com.lanvezo.intuitionadventure.worldgen.ModFeatures;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("intuitionadventure")
public class IntuitionAdventures {

    public static final String MOD_ID = "intuitionadventure";
    public static final Logger LOGGER = LogManager.getLogger();

    public IntuitionAdventures() {
        // The deferred registers must be attached to this mod bus during construction, before the
        // registry events they listen for are fired.
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Register all Deferred Registers
        ModItems.register(eventBus);
        ModBlocks.register(eventBus);
        ModTileEntities.register(eventBus);
        ModEntities.ENTITIES.register(eventBus);
        ModSounds.SOUNDS.register(eventBus);
        ModContainers.register(eventBus);
        ModBiomes.register(eventBus);
        ModFeatures.register(eventBus);
        ModRecipes.register(eventBus);

        // These three handlers take mod-lifecycle events, which arrive on the mod bus and not on
        // the Forge global bus that is registered below.
        eventBus.addListener(this::registerAttributes);
        eventBus.addListener(this::setup);
        eventBus.addListener(this::doClientStuff);

        // Register Forge Global Bus
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Each custom living entity type is paired with the attribute map built from its own
     * createAttributes, so an entity type added to ModEntities needs a matching put here.
     */
    private void registerAttributes(final EntityAttributeCreationEvent event) {
        event.put(ModEntities.LEVIATHAN.get(), LeviathanEntity.createAttributes().func_233813_a_());
        event.put(ModEntities.VOID_FEENED.get(), VoidFeenedEntity.createAttributes().func_233813_a_());
        event.put(ModEntities.KARMA_HUNTER.get(), KarmaHunterEntity.createAttributes().func_233813_a_());
        event.put(ModEntities.ABYSSAL_WRAITH.get(), AbyssalWraithEntity.createAttributes().func_233813_a_());
        event.put(ModEntities.STONE_DRAGON.get(), StoneDragonEntity.createAttributes().func_233813_a_());

        // The Guild Villager uses the plain mob attributes
        event.put(ModEntities.GUILD_VILLAGER.get(), MobEntity.func_233666_p_().func_233813_a_());
    }

    private void setup(final FMLCommonSetupEvent event) {
        LOGGER.info("Intuition Adventures: Setting up world...");

        // enqueueWork runs this block on the main thread after the parallel setup phase, so the
        // packet channels and the biome tables are written from a single thread.
        event.enqueueWork(() -> {
            ModPacketHandler.register();
            ModNetworking.register();

            // --- BIOME DICTIONARY SETUP ---
            
            // Registering the Rift as a WARM biome
            RegistryKey<Biome> riftKey = RegistryKey.func_240903_a_(Registry.field_239720_u_, ModBiomes.RIFT.get().getRegistryName());
            // The key is built from the registry name of the RIFT object, so it relies on
            // ModBiomes having been registered through the deferred register above.
            BiomeDictionary.addTypes(riftKey, BiomeDictionary.Type.MAGICAL, BiomeDictionary.Type.SPOOKY);
            // Weights are compared only with other entries in the same temperature list. Rift's 10
            // is weighed against the other WARM entries, and Alien Cave's 5 against the COOL ones.
            BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(riftKey, 10));

            // Registering the Alien Cave as a COOL biome
            RegistryKey<Biome> alienKey = RegistryKey.func_240903_a_(Registry.field_239720_u_, ModBiomes.ALIEN_CAVE.get().getRegistryName());
            BiomeDictionary.addTypes(alienKey, BiomeDictionary.Type.SPOOKY, BiomeDictionary.Type.VOID);
            BiomeManager.addBiome(BiomeManager.BiomeType.COOL, new BiomeManager.BiomeEntry(alienKey, 5));
        });

        // This call sits outside enqueueWork, so spawning setup runs on the setup thread itself.
        ModEntitySpawning.setupSpawning(event);
    }

    /**
     * Client setup only logs a line and registers nothing.
     */
    private void doClientStuff(final FMLClientSetupEvent event) {
        LOGGER.info("Intuition Adventures: Client setup...");
    }

    @SubscribeEvent
    public void onBiomeLoad(BiomeLoadingEvent event) {
        // Inject Leviathan into Ocean biomes
        if (event.getCategory() == Biome.Category.OCEAN) {
            // Spawners takes a weight, a minimum group size and a maximum group size. This adds a
            // weight-1 entry that spawns single Leviathans, and only in OCEAN-category biomes.
            event.getSpawns().getSpawner(EntityClassification.WATER_CREATURE)
                    .add(new MobSpawnInfo.Spawners(ModEntities.LEVIATHAN.get(), 1, 1, 1));
        }

        // Inject Obsidian Lair into the world
        if (ModFeatures.CONFIGURED_OBSIDIAN_LAIR != null && ModFeatures.CONFIGURED_OBSIDIAN_LAIR.get() != null) {
            // Unlike the Leviathan spawn, the lair is added to every loaded biome, with no
            // category filter.
            event.getGeneration().func_242513_a(GenerationStage.Decoration.SURFACE_STRUCTURES, ModFeatures.CONFIGURED_OBSIDIAN_LAIR.get());
        }
    }
}
