/*
 * Loads the mod through Game and checks what its registration and setup produced: registry entries
 * for items, blocks, entities and biomes, the attribute tables of two entities, the network
 * channel with its first message, and the rift biome's entry in the warm biome list.
 */
package com.lanvezo.intuitionadventure;

import com.lanvezo.intuitionadventure.entity.ModEntities;
import com.lanvezo.intuitionadventure.network.AbilityPacket;
import com.lanvezo.intuitionadventure.network.ModPacketHandler;
import com.lanvezo.intuitionadventure.worldgen.ModBiomes;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class IntuitionAdventuresTest {
    private static ResourceLocation id(String path) { return new ResourceLocation(IntuitionAdventures.MOD_ID, path); }

    @Test
    void loadingTheModRegistersItsContentAndRunsItsSetup() {
        // Built only for the mod loading that its static block triggers.
        new Game();
        assertTrue(ForgeRegistries.ITEMS.containsKey(id("perception_relic")));
        assertTrue(ForgeRegistries.ITEMS.containsKey(id("abyssal_stone")), "block item of a block");
        assertTrue(ForgeRegistries.BLOCKS.containsKey(id("extractor")));
        // Each id is passed as the assertion message, so a failure names the missing entity or
        // biome.
        for (String mob : new String[]{"abyssal_wraith", "leviathan", "stone_dragon", "magic_bolt", "karma_hunter", "void_feened", "guild_villager"})
            assertTrue(ForgeRegistries.ENTITIES.containsKey(id(mob)), mob);
        for (String biome : new String[]{"rift", "alien_cave", "chaos_wasteland", "sunset_islands"})
            assertTrue(ForgeRegistries.BIOMES.containsKey(id(biome)), biome);

        // The void_feened attribute table must hold 700.0 for field_233818_a_. guild_villager need
        // only have a table.
        assertEquals(700.0, GlobalEntityTypeAttributes.func_233835_a_(ModEntities.VOID_FEENED.get()).func_233804_a_(Attributes.field_233818_a_));
        assertNotNull(GlobalEntityTypeAttributes.func_233835_a_(ModEntities.GUILD_VILLAGER.get()));

        assertEquals(id("main"), ModPacketHandler.INSTANCE.getName());
        // AbilityPacket must hold message index 0 on that channel.
        assertEquals(0, ModPacketHandler.INSTANCE.getMessageIndices().get(AbilityPacket.class));
        // The key is built in the biome registry's key space from ModBiomes.RIFT's id. It must
        // appear in the WARM list with weight 10.
        RegistryKey<?> rift = RegistryKey.func_240903_a_(Registry.field_239720_u_, ModBiomes.RIFT.getId());
        assertTrue(BiomeManager.getBiomes(BiomeManager.BiomeType.WARM).stream().anyMatch(e -> e.getKey().equals(rift) && e.getWeight() == 10));
    }
}
