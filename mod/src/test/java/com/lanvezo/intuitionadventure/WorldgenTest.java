/*
 * Runs each check on a fresh Game server to show that the mod's biomes, generated buildings,
 * dimensions and travel items work from end to end. Small helpers turn coordinates into block
 * reads and writes. Other helpers place a feature into a generation region, list the live entities
 * of one class, fake a right-click, or stand a player in a portal and advance one tick. Checks
 * that cross worlds depend on call order: a trip happens only inside a tick after the move, and a
 * later trip must first pass the cooldown with more tick calls.
 */
package com.lanvezo.intuitionadventure;

import com.google.common.collect.ImmutableSet;
import com.lanvezo.intuitionadventure.block.ModBlocks;
import com.lanvezo.intuitionadventure.entity.AbyssalWraithEntity;
import com.lanvezo.intuitionadventure.entity.KarmaHunterEntity;
import com.lanvezo.intuitionadventure.entity.ModEntities;
import com.lanvezo.intuitionadventure.entity.StoneDragonEntity;
import com.lanvezo.intuitionadventure.entity.VoidFeenedEntity;
import com.lanvezo.intuitionadventure.item.ModItems;
import com.lanvezo.intuitionadventure.world.dimension.ModDimensions;
import com.lanvezo.intuitionadventure.world.structure.SlayerTowerPieces;
import com.lanvezo.intuitionadventure.worldgen.ModFeatures;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.piglin.PiglinEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.tileentity.MobSpawnerTileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

class WorldgenTest {
    /**
     * Every mod-side name (biome keys, template ids, spawner entity ids) is built in the mod's
     * namespace through this.
     */
    private static ResourceLocation id(String path) { return new ResourceLocation(IntuitionAdventures.MOD_ID, path); }
    /**
     * Keys a mod biome in the biome registry, so it compares equal to the keys that BiomeManager
     * and BiomeDictionary hand back.
     */
    private static RegistryKey<Biome> biome(String path) { return RegistryKey.func_240903_a_(Registry.field_239720_u_, id(path)); }
    private static BlockPos at(int x, int y, int z) { return new BlockPos(x, y, z); }
    private static Block block(World w, int x, int y, int z) { return w.func_180495_p(at(x, y, z)).func_177230_c(); }
    private static void set(World w, int x, int y, int z, Block b) { w.func_175656_a(at(x, y, z), b.func_176223_P()); }

    /** The feature placed as chunk decoration places it: into the region around chunk (0, 0). */
    private static boolean place(Game g, Feature<NoFeatureConfig> f, BlockPos pos) { return place(g.world, f, pos); }
    /**
     * The fixed seed 7 makes every run take the same random choices. The feature reads its own
     * ground height, so callers pass y 0 and later find the result through heightmaps. The return
     * value is the feature's own placed-or-not answer.
     */
    private static boolean place(ServerWorld w, Feature<NoFeatureConfig> f, BlockPos pos) {
        return f.func_225566_b_(NoFeatureConfig.field_236559_b_).func_242765_a(new WorldGenRegion(w, 0, 0, 1), w.getChunkGenerator(), new Random(7), pos);
    }
    /**
     * Takes a snapshot of the world's entities at call time, so entities added later need a new
     * call. Tests use get(0) only where one entity of the class is expected.
     */
    private static <T extends Entity> List<T> all(World w, Class<T> type) {
        return w.getEntities().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }
    /**
     * Keeps only the entity type of each spawn entry of the class, so the checks test presence and
     * ignore spawn weights.
     */
    private static List<EntityType<?>> spawns(Biome b, EntityClassification c) {
        return b.func_242433_b().func_242559_a(c).stream().map(s -> s.field_242588_c).collect(Collectors.toList());
    }
    /**
     * Sends the main-hand stack through the player's server-side use-item call with no block
     * targeted, as a right-click into the air.
     */
    private static void rightClick(ServerPlayerEntity p) {
        p.field_71134_c.func_187250_a(p, p.field_70170_p, p.func_184586_b(Hand.MAIN_HAND), Hand.MAIN_HAND);
    }
    /** A player standing in a portal block on a floor, moved by one server tick. */
    private static void stepInto(Game g, ServerPlayerEntity p, Block portal, int x, int y, int z) {
        set(p.field_70170_p, x, y - 1, z, Blocks.field_150348_b);
        set(p.field_70170_p, x, y, z, portal);
        // Centres the player in the portal block, standing on the stone placed just below at y -
        // 1. Nothing moves them until the tick.
        p.func_70107_b(x + 0.5, y, z + 0.5);
        // Any change of world happens inside this one tick, so callers can read the player's world
        // right after.
        g.tick(1);
    }
    /** A server whose classpath has no dimension data: only the overworld. */
    private static Game withoutDimensionData() {
        Thread t = Thread.currentThread();
        ClassLoader cl = t.getContextClassLoader();
        // Makes the lookup of "data" return nothing, so Game's setup finds no data folders on the
        // classpath. Other names still resolve through the original loader.
        t.setContextClassLoader(new ClassLoader(cl) {
            @Override public Enumeration<URL> getResources(String name) throws IOException {
                return name.equals("data") ? Collections.emptyEnumeration() : super.getResources(name);
            }
        });
        // The finally block puts the original loader back even if construction throws, so only
        // this Game is built without data and later Games see it again.
        try { return new Game(); } finally { t.setContextClassLoader(cl); }
    }

    @Test
    void biomesAreRegisteredPlacedAndLoadedWithTheirSurfaceAndSpawns() {
        Game g = new Game();
        // Alien cave must be listed among the COOL biomes with weight 5.
        assertTrue(BiomeManager.getBiomes(BiomeManager.BiomeType.COOL).stream().anyMatch(e -> e.getKey().equals(biome("alien_cave")) && e.getWeight() == 5));
        assertEquals(ImmutableSet.of(BiomeDictionary.Type.MAGICAL, BiomeDictionary.Type.SPOOKY), BiomeDictionary.getTypes(biome("rift")));
        assertEquals(ImmutableSet.of(BiomeDictionary.Type.SPOOKY, BiomeDictionary.Type.VOID), BiomeDictionary.getTypes(biome("alien_cave")));

        // Reads the biome from the loaded world rather than from the registry, so the check covers
        // what the server actually built.
        Biome rift = g.server.func_71218_a(ModDimensions.THE_ABYSS).func_226691_t_(BlockPos.field_177992_a); // as the server loaded it
        assertEquals(id("rift"), rift.getRegistryName());
        // The surface configuration of the rift must have Abyssal Stone as its top block.
        assertEquals(ModBlocks.ABYSSAL_STONE.get(), rift.func_242440_e().func_242500_d().get().func_242932_a().func_204108_a().func_177230_c());
        assertTrue(spawns(rift, EntityClassification.MONSTER).contains(EntityType.field_233591_ai_));
        Biome cave = g.server.func_71218_a(ModDimensions.AMETHYST_DIMENSION).func_226691_t_(BlockPos.field_177992_a);
        assertEquals(id("alien_cave"), cave.getRegistryName());
        assertTrue(spawns(cave, EntityClassification.MONSTER).contains(ModEntities.VOID_FEENED.get()));
    }

    @Test
    void tradeTowerRisesFromTheSurface() {
        Game g = new Game();
        set(g.world, 0, 63, 0, Blocks.field_150348_b);
        // The position's y of 0 is ignored; the stone set at y 63 gives a surface of 64 that the
        // tower builds on.
        assertTrue(place(g, ModFeatures.TRADE_TOWER.get(), at(0, 0, 0)));
        assertEquals(Blocks.field_150343_Z, block(g.world, -1, 64, 1));
        assertEquals(Blocks.field_185768_cU, block(g.world, 1, 65, -1));
        assertEquals(Blocks.field_185767_cT, block(g.world, 0, 68, -1));
        // WORLD_SURFACE gives the first free y above a column, so the minus 1 yields the highest
        // block the tower put at (0, 0).
        int top = g.world.func_201676_a(Heightmap.Type.WORLD_SURFACE, 0, 0) - 1;
        assertEquals(Blocks.field_235399_ni_, block(g.world, 0, top, 0));
        assertTrue(top >= 72 && top <= 74, "tower height 7-9: " + top);
        assertEquals(Blocks.field_185767_cT, block(g.world, -2, top - 1, 2), "roof");
    }

    @Test
    void towersBuildOnlyOnFitGround() {
        Game g = new Game();
        // With no ground at all, the column height is 0 and placement is refused.
        assertFalse(place(g, ModFeatures.TRADE_TOWER.get(), at(0, 0, 0)), "no ground");
        set(g.world, 8, 150, 8, Blocks.field_150348_b);
        // Stone at y 150 makes a surface of 151, which is refused; the next case, with stone at
        // 149, gives a surface of 150 and is accepted, so 150 is the highest allowed surface.
        assertFalse(place(g, ModFeatures.TRADE_TOWER.get(), at(8, 0, 8)), "surface 151");
        set(g.world, 20, 149, 20, Blocks.field_150348_b);
        assertTrue(place(g, ModFeatures.TRADE_TOWER.get(), at(20, 0, 20)), "surface 150");
        set(g.world, -8, 63, -8, Blocks.field_150355_j);
        // Water at y 63 is the surface here, and the barter tower refuses it.
        assertFalse(place(g, ModFeatures.BARTER_TOWER.get(), at(-8, 0, -8)), "barter tower over water");
        // Failed placements must leave the world as it was: column (0, 0) stays empty, (8, 8)
        // holds only the test's own stone, and no blocks or piglins appear around the water.
        assertEquals(0, g.world.func_201676_a(Heightmap.Type.WORLD_SURFACE, 0, 0));
        assertEquals(151, g.world.func_201676_a(Heightmap.Type.WORLD_SURFACE, 8, 8));
        assertEquals(0, g.world.func_201676_a(Heightmap.Type.WORLD_SURFACE, -6, -7), "no ring");
        assertTrue(all(g.world, PiglinEntity.class).isEmpty());
    }

    @Test
    void obsidianLairIsClearedBuiltAndGuarded() {
        Game g = new Game();
        set(g.world, -1, 9, -1, Blocks.field_150348_b); // inside the cleared space whatever the depth
        // The lair is built below the given y of 70; the stone set at (-1, 9, -1) must come back
        // as air, showing the clearing reaches it.
        assertTrue(place(g, ModFeatures.OBSIDIAN_LAIR.get(), at(0, 70, 0)));
        assertEquals(Blocks.field_150350_a, block(g.world, -1, 9, -1));
        // The lair's floor height varies, so cy climbs from 6 until the spawner shows up at (12,
        // cy + 4, 12) and fails past 10. For example, a spawner at y 12 gives cy 8, a floor at 8
        // and a ceiling at 16.
        int cy = 6;
        while (block(g.world, 12, cy + 4, 12) != Blocks.field_150474_ac) assertTrue(++cy <= 10, "spawner");
        MobSpawnerTileEntity spawner = (MobSpawnerTileEntity) g.world.func_175625_s(at(12, cy + 4, 12));
        assertEquals(id("void_feened"), spawner.func_145881_a().func_190895_g());
        assertEquals(Blocks.field_150343_Z, block(g.world, 3, cy, 3), "floor");
        assertEquals(Blocks.field_150343_Z, block(g.world, 3, cy + 8, 3), "ceiling");
        assertEquals(Blocks.field_150343_Z, block(g.world, 0, cy + 3, 12), "outer wall");
        // The room wall may be either of two blocks, while the doorway a few blocks along z must
        // be open.
        assertTrue(ImmutableSet.of(Blocks.field_150343_Z, Blocks.field_235399_ni_).contains(block(g.world, 8, cy + 1, 1)), "room wall");
        assertEquals(Blocks.field_150350_a, block(g.world, 8, cy + 1, 4), "room doorway");
        List<StoneDragonEntity> dragons = all(g.world, StoneDragonEntity.class);
        assertEquals(1, dragons.size());
        // Exactly one dragon stands at (-5, cy + 4, -5), level with the spawner.
        assertEquals(at(-5, cy + 4, -5), dragons.get(0).func_233580_cy_());
    }

    @Test
    void barterTowerKeepsAPiglinThatWillNotZombify() {
        Game g = new Game();
        // The Abyss's flat ground ends at y 59, so the tower starts at y 60.
        ServerWorld w = g.server.func_71218_a(ModDimensions.THE_ABYSS); // flat ground up to y 59
        assertTrue(place(w, ModFeatures.BARTER_TOWER.get(), at(0, 0, 0)));
        assertEquals(Blocks.field_196781_gR, block(w, 2, 60, 1));
        assertEquals(Blocks.field_196781_gR, block(w, -1, 66, -2));
        assertEquals(Blocks.field_150350_a, block(w, 0, 61, 0));
        // The door must carry both halves, lower at y 60 and upper at y 61.
        assertEquals(DoubleBlockHalf.LOWER, w.func_180495_p(at(0, 60, 2)).func_177229_b(BlockStateProperties.field_208163_P));
        assertEquals(DoubleBlockHalf.UPPER, w.func_180495_p(at(0, 61, 2)).func_177229_b(BlockStateProperties.field_208163_P));
        List<PiglinEntity> piglins = all(w, PiglinEntity.class);
        assertEquals(1, piglins.size());
        // 310 ticks is past the 300-tick limit, so a piglin without immunity would already have
        // changed.
        g.tick(310); // a piglin outside the nether turns after 300 ticks unless immune
        assertTrue(piglins.get(0).func_70089_S());
        // The list must hold the same piglin object, not a replacement entity.
        assertEquals(piglins, all(w, PiglinEntity.class));
    }

    @Test
    void slayerTowerMarkersSpawnItsGuards() {
        Game g = new Game();
        TemplateManager templates = g.server.func_240792_aT_();
        Template tower = templates.func_200220_a(id("slayer_tower"));
        // The markers are added to the template the manager returns, so they reach the piece only
        // if start gets that same object from the manager.
        tower.getDataMarkers().put(at(0, 1, 0), "spawn_vanguard");
        tower.getDataMarkers().put(at(3, 1, 0), "spawn_weaver");
        tower.getDataMarkers().put(at(6, 1, 0), "spawn_apex");
        List<StructurePiece> pieces = new ArrayList<>();
        // Start appends the tower's pieces to the list; the first one is generated below inside
        // its own bounding box.
        SlayerTowerPieces.start(templates, at(10, 64, 10), pieces);
        StructurePiece piece = pieces.get(0);
        assertTrue(piece.func_230383_a_(new WorldGenRegion(g.world, 0, 0, 1), g.world.getChunkGenerator(), new Random(1), piece.func_74874_b(), at(10, 64, 10)));
        // The marker at (0, 1, 0) lands at (10, 65, 10), which is the start offset (10, 64, 10)
        // with no rotation; the markers at x 3 and x 6 map to 13 and 16 in the same way.
        assertEquals(at(10, 65, 10), all(g.world, KarmaHunterEntity.class).get(0).func_233580_cy_());
        assertEquals(at(13, 65, 10), all(g.world, AbyssalWraithEntity.class).get(0).func_233580_cy_());
        assertEquals(at(16, 65, 10), all(g.world, VoidFeenedEntity.class).get(0).func_233580_cy_());
    }

    @Test
    void aetherialWandTravelsToTheAbyssAndBack() {
        Game g = new Game();
        ServerPlayerEntity p = g.player;
        ServerWorld abyss = g.server.func_71218_a(ModDimensions.THE_ABYSS);
        Item wand = ModItems.AETHERIAL_WAND.get();
        p.func_184611_a(Hand.MAIN_HAND, new ItemStack(wand));
        // The player stands at block (10, 64, 20) in the overworld before the first right-click.
        p.func_70107_b(10.5, 64, 20.5);
        rightClick(p);
        assertSame(abyss, p.field_70170_p);
        assertTrue(abyss.getEntities().contains(p) && !g.world.getEntities().contains(p));
        // The player arrives one block along z from the return portal at (10, 61, 20), on a
        // platform at y 60.
        assertEquals(at(10, 61, 21), p.func_233580_cy_());
        assertEquals(ModBlocks.ABYSS_PORTAL.get(), block(abyss, 10, 61, 20), "return portal");
        assertEquals(ModBlocks.ABYSSAL_STONE.get(), block(abyss, 11, 60, 21), "platform");
        assertTrue(p.func_184811_cZ().func_185141_a(wand));
        rightClick(p);
        // The second click comes while the wand is still cooling down, so it must do nothing.
        assertSame(abyss, p.field_70170_p, "cooling down");

        // The 100 ticks are taken to cover the wand cooldown; the stone set next gives the column
        // (10, 21) a ground at y 64.
        g.tick(100);
        set(g.world, 10, 63, 21, Blocks.field_150348_b); // the ground there
        rightClick(p);
        assertSame(g.world, p.field_70170_p);
        // Arrival uses the ground height of the column, here 64, not a fixed height.
        assertEquals(64.0, p.func_226278_cu_(), "on the ground, not at the height limit");
        assertEquals(ModBlocks.ABYSSAL_STONE.get(), block(g.world, 10, (int) p.func_226278_cu_() - 1, 22), "arrives on a platform");
    }

    @Test
    void portalsCarryAPlayerBetweenWorlds() {
        Game g = new Game();
        ServerPlayerEntity p = g.player;
        ServerWorld abyss = g.server.func_71218_a(ModDimensions.THE_ABYSS);
        // Entering at (0, 64, 0) sends the player to the Abyss and builds a return portal at (0,
        // 61, 0).
        stepInto(g, p, ModBlocks.ABYSS_PORTAL.get(), 0, 64, 0);
        assertSame(abyss, p.field_70170_p);
        assertEquals(ModBlocks.ABYSS_PORTAL.get(), block(abyss, 0, 61, 0));
        g.tick(10); // the portal cooldown runs out
        // The arrival spot is beside the portal, so the player stays in the Abyss once the
        // cooldown is over.
        assertSame(abyss, p.field_70170_p, "arrives beside the return portal");
        // Moving into the return portal and ticking once brings the player back to the overworld.
        p.func_70107_b(0.5, 61, 0.5);
        g.tick(1);
        assertSame(g.world, p.field_70170_p);

        g.tick(10);
        stepInto(g, p, ModBlocks.AMETHYST_PORTAL.get(), 30, 64, 30);
        assertSame(g.server.func_71218_a(ModDimensions.AMETHYST_DIMENSION), p.field_70170_p);
        g.tick(10);
        // The amethyst portal carries the player both ways; the return step at y 70 is in the
        // amethyst world.
        stepInto(g, p, ModBlocks.AMETHYST_PORTAL.get(), 30, 70, 30);
        assertSame(g.world, p.field_70170_p);

        g.tick(10);
        set(abyss, 60, 61, 1, ModBlocks.ABYSS_PORTAL.get()); // where the next trip arrives
        // From (60, 64, 0) the arrival is (60, 61, 1), where a portal was set in advance; 20 ticks
        // later the player must still be in the Abyss.
        stepInto(g, p, ModBlocks.ABYSS_PORTAL.get(), 60, 64, 0);
        g.tick(20);
        assertSame(abyss, p.field_70170_p, "arriving in a portal, not carried back");
        ServerPlayerEntity q = g.join(g.world, "Alex");
        // A second player tests the amethyst case: a portal is set at the surface of column (90,
        // 30) but at z 31, the one-block offset where a trip from (90, 64, 30) arrives.
        ServerWorld amethyst = g.server.func_71218_a(ModDimensions.AMETHYST_DIMENSION);
        set(amethyst, 90, amethyst.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, 90, 30), 31, ModBlocks.AMETHYST_PORTAL.get());
        stepInto(g, q, ModBlocks.AMETHYST_PORTAL.get(), 90, 64, 30);
        g.tick(20);
        assertSame(amethyst, q.field_70170_p, "arriving in an amethyst portal, not carried back");
    }

    @Test
    void travelNeedsAFreePlayerAndAnExistingWorld() {
        Game g = new Game();
        // The test player starts riding the joined player, so a trip must be refused while riding.
        g.player.func_184220_m(g.join(g.world, "Mount"));
        stepInto(g, g.player, ModBlocks.ABYSS_PORTAL.get(), 0, 64, 0);
        assertSame(g.world, g.player.field_70170_p, "a riding player stays");

        Game none = withoutDimensionData();
        // Without data the Abyss world is never created, so lookup gives null.
        assertNull(none.server.func_71218_a(ModDimensions.THE_ABYSS));
        stepInto(none, none.player, ModBlocks.ABYSS_PORTAL.get(), 0, 64, 0);
        assertSame(none.world, none.player.field_70170_p);
        // The failed trip must tell the player with this exact message, colour code included.
        assertTrue(none.player.sentMessages.stream().anyMatch(m -> m.getString().equals("§cERROR: The Abyss Dimension is missing its JSON!")));
        none.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(ModItems.AETHERIAL_WAND.get()));
        rightClick(none.player);
        // A wand use that makes no trip must not start the cooldown.
        assertFalse(none.player.func_184811_cZ().func_185141_a(ModItems.AETHERIAL_WAND.get()), "no trip, no cooldown");
    }
}
