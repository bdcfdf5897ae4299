/*
 * Checks the mod's world events by driving a test Game: each test builds a fresh Game, moves the
 * world clock to a chosen day, ticks or posts player actions, then asserts on messages, effects,
 * blocks, entities, particles, sounds and fog. The darkness's course and the consensus and
 * fracture memory live in statics shared by every Game, so reset() puts them back after each test.
 * Helpers lay floors and pens, spawn and equip, tick until a random rule fires, aim clicks, and
 * carry saved darkness data across a simulated restart. clientFrame renders one client frame to
 * read the fog values that result.
 */
package com.lanvezo.intuitionadventure;

import com.lanvezo.intuitionadventure.block.ModBlocks;
import com.lanvezo.intuitionadventure.economy.BarterMarket;
import com.lanvezo.intuitionadventure.entity.LeviathanEntity;
import com.lanvezo.intuitionadventure.entity.ModEntities;
import com.lanvezo.intuitionadventure.entity.VoidFeenedEntity;
import com.lanvezo.intuitionadventure.event.DarknessEventHandler;
import com.lanvezo.intuitionadventure.event.DarknessEventManager;
import com.lanvezo.intuitionadventure.event.TheGreatUncoveringEvents;
import com.lanvezo.intuitionadventure.item.ModItems;
import com.lanvezo.intuitionadventure.worldgen.ModFeatures;
import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.block.Blocks;
import net.minecraft.block.CropsBlock;
import net.minecraft.block.FarmlandBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.WitherSkeletonEntity;
import net.minecraft.entity.monster.ZombifiedPiglinEntity;
import net.minecraft.entity.monster.piglin.PiglinEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import static org.junit.jupiter.api.Assertions.*;

/** The prophecy days, the darkness, nature, armour and world rules, each run by the ticks and events the game posts. */
public class WorldEventsTest {
    /**
     * Ticks in one game day, so n * DAY is the start of day n as the tests count days; for
     * example, 100 * DAY is 2,400,000.
     */
    private static final long DAY = 24000L;

    /** The mod keeps the darkness's course in statics: put back what a test left, and tick a day-0 world (re-arms the prophecy). */
    @AfterEach
    void reset() throws Exception {
        // These are written by reflection through darkness(), so a darkness that finished in one
        // test does not leave the next test's world already past day 103.
        darkness("hasDarknessFinished", false);
        darkness("darknessDurationTracker", 0);
        // The consensus flag and the fracture map are plain statics; left set, they would make
        // test 17's threshold step and test 18's lookup depend on test order.
        TheGreatUncoveringEvents.isConsensusBroken = false;
        WorldMemory.destroyedBlocks.clear();
        // Runs last so the day-0 tick sees the statics already cleared.
        new Game().tick(1);
    }

    /**
     * Looks the field up by name and sets it with a null target, which only works for a static
     * field; a misspelt name throws NoSuchFieldException and fails the test instead of passing
     * quietly.
     */
    private static void darkness(String field, Object value) throws Exception {
        Field f = DarknessEventHandler.class.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /**
     * A substring match over every message sent so far, so it also finds the text inside a longer
     * line and cannot tell one message from two; test 1 counts matches where once matters.
     */
    private static boolean said(ServerPlayerEntity p, String text) { return p.sentMessages.stream().anyMatch(m -> m.getString().contains(text)); }

    /**
     * Lays a square of side 2r + 1 at height 63, so entities spawned at 64 stand on it; r = 2
     * around (0, 0) covers x and z from -2 to 2, 25 positions.
     */
    private static void floor(World w, int x0, int z0, int r) {
        for (int x = -r; x <= r; x++) for (int z = -r; z <= r; z++) w.func_175656_a(new BlockPos(x0 + x, 63, z0 + z), Blocks.field_150348_b.func_176223_P());
    }

    /** A one-block pen at (x, 64, z) that keeps a mob in place. */
    private static void pen(World w, int x, int z) {
        // The block under the mob, at the same height 63 that floor() uses.
        w.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P());
        // Fills the eight cells around the centre at heights 64 and 65, 16 blocks in all; the dx =
        // dz = 0 skip keeps the mob's own column open.
        for (int dx = -1; dx <= 1; dx++) for (int dz = -1; dz <= 1; dz++) for (int y = 64; y <= 65; y++)
            if (dx != 0 || dz != 0) w.func_175656_a(new BlockPos(x + dx, y, z + dz), Blocks.field_150348_b.func_176223_P());
    }

    /**
     * Height is fixed at 64, one above the floor and pen blocks at 63, so callers pass x and z at
     * block centres such as 3.5, 0.5 to land inside a pen built at (3, 0).
     */
    private static <T extends Entity> T spawn(EntityType<T> type, World w, double x, double z) {
        T e = type.func_200721_a(w);
        e.func_70107_b(x, 64, z);
        w.func_217376_c(e);
        return e;
    }

    /**
     * Matches by runtime class with isInstance, so subclasses count too; the long result compares
     * with int literals in assertEquals through widening.
     */
    private static long count(World w, Class<?> c) { return w.getEntities().stream().filter(c::isInstance).count(); }

    /**
     * Each supplier is resolved only when wear runs, so ModItems' fields pass straight in; all
     * four armour slots get a one-item stack, replacing what was worn.
     */
    private static void wear(PlayerEntity p, Supplier<Item> head, Supplier<Item> chest, Supplier<Item> legs, Supplier<Item> feet) {
        p.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(head.get()));
        p.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(chest.get()));
        p.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(legs.get()));
        p.func_184201_a(EquipmentSlotType.FEET, new ItemStack(feet.get()));
    }

    /** Ticks until the condition holds; fails past the limit (for the rules that roll a die each tick). */
    private static void tickUntil(Game g, int limit, BooleanSupplier done) {
        // Stops as soon as the condition holds, so a rule that fires on the first tick costs one
        // tick; the condition is checked at most limit + 1 times.
        for (int i = 0; i < limit && !done.getAsBoolean(); i++) g.tick(1);
        // Checks once more after the loop, so a rule that fires on exactly the last allowed tick
        // still passes.
        assertTrue(done.getAsBoolean(), "not reached in " + limit + " ticks");
    }

    /**
     * A hit on the top face of pos, used to aim a right-click at that block.
     */
    private static BlockRayTraceResult at(BlockPos pos) { return new BlockRayTraceResult(Vector3d.func_237489_a_(pos), Direction.UP, pos, false); }

    // 1
    @Test
    void day100TellsOfTheDarknessOnceAndDay103Blesses() {
        Game g = new Game();
        // Two ticks on day 100 show the announcement is sent on entering the day and not again on
        // the next tick.
        g.world.func_241114_a_(100 * DAY);
        g.tick(2);
        // Counts matches instead of using said(), which would pass with the message sent twice.
        assertEquals(1, g.player.sentMessages.stream().filter(m -> m.getString().contains("The 3 Days of Darkness have fallen")).count());
        // These two effects are given before day 103 so the blessing has something to remove; the
        // asserts below expect both gone.
        g.player.func_195064_c(new EffectInstance(Effects.field_76440_q, 600));
        g.player.func_195064_c(new EffectInstance(Effects.field_76437_t, 600));
        g.world.func_241114_a_(103 * DAY);
        g.tick(1);
        assertTrue(said(g.player, "The air clears of all sins"));
        assertFalse(g.player.func_70644_a(Effects.field_76440_q) || g.player.func_70644_a(Effects.field_76437_t));
        // The blessing's two new effects are checked by their amplifiers, 1 and 2.
        assertEquals(1, g.player.func_70660_b(Effects.field_76428_l).func_76458_c());
        assertEquals(2, g.player.func_70660_b(Effects.field_76444_x).func_76458_c());
    }

    // 2
    @Test
    void afterDay103PiglinsAreNotZombifiedInTheOverworld() throws Exception {
        Game g = new Game();
        pen(g.world, 3, 0);
        // This first world stays at day 0, before any darkness, and the pen keeps the piglin from
        // wandering off during the wait.
        PiglinEntity early = spawn(EntityType.field_233591_ai_, g.world, 3.5, 0.5);
        // 305 ticks is a few ticks past the game's 300-tick overworld conversion time, so the
        // piglin has turned into one zombified piglin.
        g.tick(305);
        assertFalse(early.func_70089_S());
        assertEquals(1, count(g.world, ZombifiedPiglinEntity.class));
        // Set before the second Game is built, so that world starts already past the darkness.
        darkness("hasDarknessFinished", true);
        // A separate Game, so the zombified piglin from the first world does not enter this count.
        Game after = new Game();
        after.world.func_241114_a_(103 * DAY);
        pen(after.world, 3, 0);
        PiglinEntity late = spawn(EntityType.field_233591_ai_, after.world, 3.5, 0.5);
        after.tick(305);
        assertTrue(late.func_70089_S());
        assertEquals(0, count(after.world, ZombifiedPiglinEntity.class));
    }

    // 3
    @Test
    void theVoidFiendSetTakesAFifthOfTheLeviathansDamage() {
        Game g = new Game();
        wear(g.player, ModItems.VOID_FIEND_HELMET, ModItems.VOID_FIEND_CHESTPLATE, ModItems.VOID_FIEND_LEGGINGS, ModItems.VOID_FIEND_BOOTS);
        LeviathanEntity leviathan = spawn(ModEntities.LEVIATHAN.get(), g.world, 4.5, 0.5);
        // A 10-point hit from the leviathan on a player in the full set; the expected health of 18
        // from the default 20 means 2 points were taken, a fifth of 10.
        assertTrue(g.player.func_70097_a(DamageSource.func_76358_a(leviathan), 10.0F));
        assertEquals(18.0F, g.player.func_110143_aJ(), 0.001F);
    }

    // 4
    @Test
    void fromDay1068HurtingAnAnimalHurtsThePlayerAndRightClickReadsAMind() {
        Game g = new Game();
        // Day 1068 is the day the test name gives for empathy to begin.
        g.world.func_241114_a_(1068 * DAY);
        LivingEntity cow = spawn(EntityType.field_200796_j, g.world, 1.5, 0.5);
        g.player.func_71059_n(cow);
        // Hitting the cow costs the player 1 health, 20 down to 19.
        assertEquals(19.0F, g.player.func_110143_aJ(), 0.001F);
        assertTrue(said(g.player, "[Empathy]"));
        net.minecraft.entity.MobEntity zombie = spawn(EntityType.field_200725_aD, g.world, -1.5, 0.5);
        // The zombie is made to target the player first, so its read mind reports hunting; the
        // match starts at "'s mind:" so the name before it is not fixed.
        zombie.func_70624_b(g.player);
        g.player.func_190775_a(zombie, Hand.MAIN_HAND);
        assertTrue(said(g.player, "'s mind: Aggressively hunting Steve."));
    }

    // 5
    @Test
    void abyssalStoneBrokenWithAnIronPickaxeDropsItself() {
        Game g = new Game();
        BlockPos pos = new BlockPos(2, 64, 0);
        g.world.func_175656_a(pos, ModBlocks.ABYSSAL_STONE.get().func_176223_P());
        g.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151035_b));
        // The call is expected to return false even though the lines below expect the block gone
        // and an item of the block itself dropped.
        assertFalse(g.player.field_71134_c.func_180237_b(pos));
        assertTrue(g.world.func_180495_p(pos).func_196958_f());
        assertTrue(g.world.getEntities().stream().anyMatch(e -> e instanceof ItemEntity && ((ItemEntity) e).func_92059_d().func_77973_b() == ModBlocks.ABYSSAL_STONE.get().func_199767_j()));
        // Both sounds must have played; either one alone fails.
        assertTrue(g.world.playedSounds.containsKey(SoundEvents.field_187561_bM) && g.world.playedSounds.containsKey(SoundEvents.field_187604_bf));
    }

    // 6
    @Test
    void growableBlocksWithin4OfAPlayerGrowEvery40Ticks() {
        Game g = new Game();
        // near sits 3 blocks off on both x and z and far sits 6 off on x, either side of the
        // 4-block reach the test name gives, measured from the origin.
        BlockPos near = new BlockPos(3, 64, -3), far = new BlockPos(6, 64, 0);
        g.world.func_175656_a(near, Blocks.field_150464_aj.func_176223_P());
        g.world.func_175656_a(far, Blocks.field_150464_aj.func_176223_P());
        // One tick is enough for the first growth, so a growth step falls on the first tick this
        // Game runs.
        g.tick(1);
        int grown = g.world.func_180495_p(near).func_177229_b(CropsBlock.field_176488_a);
        assertTrue(grown > 0);
        assertEquals(0, (int) g.world.func_180495_p(far).func_177229_b(CropsBlock.field_176488_a));
        // Ticks 2 to 31 fall inside the 40-tick period, so near must not have grown again.
        g.tick(30);
        assertEquals(grown, (int) g.world.func_180495_p(near).func_177229_b(CropsBlock.field_176488_a));
    }

    // 7
    @Test
    void duringTheDarknessTheRiftRulesHold() {
        Game g = new Game();
        // Set before day 100 so the player is in place for the rift rules that follow.
        g.player.field_71075_bZ.field_75102_a = true;
        floor(g.world, 0, 0, 2);
        g.world.func_175656_a(new BlockPos(2, 64, 2), Blocks.field_150462_ai.func_176223_P());
        // Four penned piglins down x = -4 at z = -4, -1, 2 and 5; for i = 0 the pen is at (-4, -4)
        // and the piglin spawns at (-3.5, -3.5), inside it.
        for (int i = 0; i < 4; i++) { pen(g.world, -4, 3 * i - 4); spawn(EntityType.field_233591_ai_, g.world, -3.5, 3 * i - 3.5); }
        // A piglin far from the other four, at x 40, for the rule the block check at (40, 66, 0)
        // watches.
        pen(g.world, 40, 0);
        PiglinEntity lone = spawn(EntityType.field_233591_ai_, g.world, 40.5, 0.5);
        // A penned cow, whose effect the loop watches for.
        pen(g.world, 5, -5);
        LivingEntity cow = spawn(EntityType.field_200796_j, g.world, 5.5, -4.5);
        g.world.func_241114_a_(100 * DAY);
        boolean[] seen = new boolean[4];
        // Each rule fires by chance, so the loop allows up to 40000 ticks, still inside the
        // 72000-tick darkness of test 11.
        tickUntil(g, 40000, () -> {
            // The seen flags are sticky: each rule needs to have shown once, not all at the same
            // tick, since an effect or a mob may be gone by the time another rule fires.
            seen[0] |= cow.func_70644_a(Effects.field_76436_u);
            seen[1] |= count(g.world, VoidFeenedEntity.class) > 0;
            seen[2] |= g.world.func_180495_p(new BlockPos(40, 66, 0)).func_177230_c() == Blocks.field_185767_cT; // over the lone piglin's head
            seen[3] |= g.world.getEntities().stream().anyMatch(e -> e instanceof WitherSkeletonEntity && e.func_200201_e().getString().contains("Shadow of Steve"));
            return seen[0] && seen[1] && seen[2] && seen[3] && said(g.player, "Rift Whisper") && g.player.func_184216_O().contains("ShadowFaced");
        });
        // After the rift rules have held, holding this item and right-clicking the lone piglin
        // should draw the stare message.
        g.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151043_k));
        g.player.func_190775_a(lone, Hand.MAIN_HAND);
        assertTrue(said(g.player, "The Piglin stares through the gold."));
    }

    // 8
    @Test
    void aHitOf700OrMoreOnADragonIsCutTo132() {
        Game g = new Game();
        LivingEntity dragon = spawn(EntityType.field_200802_p, g.world, 10, 10);
        // 700 is the lowest hit the test name covers, so this checks the boundary.
        dragon.func_70097_a(DamageSource.func_76365_a(g.player), 700.0F);
        // Health fell by exactly 132 from the maximum, not by 700.
        assertEquals(dragon.func_110138_aP() - 132.0F, dragon.func_110143_aJ(), 0.001F);
        assertTrue(said(g.player, "Damage corrected to 132."));
    }

    // 9
    @Test
    void tradeTowersAreAddedToTheModsBiomesAsTheyLoad() {
        Game g = new Game();
        // Two of the mod's biomes expect a trade tower added and sunset_islands expects none.
        for (String name : new String[] {"rift", "alien_cave", "sunset_islands"}) {
            ResourceLocation id = new ResourceLocation(IntuitionAdventures.MOD_ID, name);
            // The biome as the running server loaded it, compared with the registry entry below as
            // registered.
            Biome loaded = g.server.func_244267_aX().func_243612_b(Registry.field_239720_u_).func_82594_a(id);
            // The name is the assertion message, so a failure names the biome; for rift the loaded
            // copy must hold one tower more than the registered one.
            assertEquals(towers(ForgeRegistries.BIOMES.getValue(id)) + (name.startsWith("sunset") ? 0 : 1), towers(loaded), name);
        }
    }

    /**
     * Counts the surface-structure entries whose feature is the trade tower; a biome with fewer
     * stages than that index has none and returns 0 instead of throwing.
     */
    private static long towers(Biome b) {
        java.util.List<java.util.List<Supplier<net.minecraft.world.gen.feature.ConfiguredFeature<?, ?>>>> stages = b.func_242440_e().func_242498_c();
        // Stages are listed by decoration order, so the enum's ordinal is the list index.
        int i = GenerationStage.Decoration.SURFACE_STRUCTURES.ordinal();
        return stages.size() <= i ? 0 : stages.get(i).stream().filter(s -> s.get().field_222737_a == ModFeatures.TRADE_TOWER.get()).count();
    }

    // 10
    @Test
    void afterTheCleansingVillagersAndPlayersShineUntilTheWorldUnloads() throws Exception {
        Game g = new Game();
        // Set directly, so the world counts as already past the darkness without ticking through
        // it.
        darkness("hasDarknessFinished", true);
        floor(g.world, 0, 0, 1);
        g.world.func_241114_a_(103 * DAY);
        pen(g.world, 4, 4);
        spawn(EntityType.field_200756_av, g.world, 4.5, 4.5);
        // Both particle types must have been sent; the penned mob and the player are the ones
        // expected to shine.
        tickUntil(g, 3000, () -> g.world.sentParticles.containsKey(ParticleTypes.field_197632_y) && g.world.sentParticles.containsKey(ParticleTypes.field_197624_q));
        assertTrue(IntuitionWorldEvents.isWorldCleansed);
        // Stopping the server is the unload that the test name says ends the shining.
        g.server.func_71263_m(false);
        // Cleared on stop, so a later world does not start out cleansed.
        assertFalse(IntuitionWorldEvents.isWorldCleansed);
    }

    // 11
    @Test
    void theDarknessFallsOnDay100AndLiftsAfter72000Ticks() {
        Game g = new Game();
        // Day 99, one day before the darkness, should bring the omen.
        g.world.func_241114_a_(99 * DAY);
        g.tick(1);
        assertTrue(said(g.player, "[Omen]"));
        // Both blocks sit 1001 blocks from the origin on z at height 40; after the darkness
        // starts, cut must be gone while bedrock keeps its block.
        BlockPos cut = new BlockPos(0, 40, 1001), bedrock = new BlockPos(1, 40, -1001);
        g.world.func_175656_a(cut, Blocks.field_150348_b.func_176223_P());
        g.world.func_175656_a(bedrock, Blocks.field_150357_h.func_176223_P());
        g.world.func_241114_a_(100 * DAY);
        // 19 ticks into day 100; the assert below expects the clock held 18000 ticks into the day,
        // the game's midnight, while the daylight rule is off.
        g.tick(19);
        assertFalse(g.world.func_82736_K().func_223586_b(GameRules.field_223607_j));
        assertEquals(100 * DAY + 18000L, g.world.func_72820_D());
        assertTrue(DarknessEventHandler.isDarknessActive);
        // The effect's amplifier, 4, is part of what the darkness must apply.
        assertEquals(4, g.player.func_70660_b(Effects.field_76436_u).func_76458_c());
        assertTrue(said(g.player, "[Resonance]"));
        assertTrue(g.world.func_180495_p(cut).func_196958_f());
        assertEquals(Blocks.field_150357_h, g.world.func_180495_p(bedrock).func_177230_c());

        // Renders with the server's own flag still set, then again with it cleared, to show the
        // fog follows the day time alone as well.
        clientFrame(g.world.func_72820_D());
        assertEquals(0.05F, FogRenderer.field_205093_c, 0.0001F);
        assertEquals(0.08F, FogRenderer.field_205095_e, 0.0001F);
        assertEquals(15.0F, RenderSystem.fogEnd, 0.0001F);
        DarknessEventHandler.isDarknessActive = false; // a dedicated server's client: only its world's day time, no server flag
        clientFrame(g.world.func_72820_D());
        assertEquals(15.0F, RenderSystem.fogEnd, 0.0001F);

        g.world.func_217467_h(g.player);
        // Starts at 19 to count the ticks already run, so the total is from the start of day 100.
        int ticks = 19;
        // Ticks until the daylight rule comes back on; the 80000 cap keeps a darkness that never
        // lifts from looping forever.
        while (!g.world.func_82736_K().func_223586_b(GameRules.field_223607_j) && ticks < 80000) { g.tick(1); ticks++; }
        // 72000 is three days of 24000 ticks.
        assertEquals(72000, ticks);
        assertFalse(DarknessEventHandler.isDarknessActive);
        // The clock is expected to land exactly on day 103, with no ticks added while it was held.
        assertEquals(103 * DAY, g.world.func_72820_D());
        g.tick(1);
        // One tick later the clock moves again, so nothing holds it past the lift.
        assertEquals(103 * DAY + 1, g.world.func_72820_D());
        clientFrame(g.world.func_72820_D());
        // Fog is back to its ordinary values once the day time is past the darkness.
        assertEquals(0.7529412F, FogRenderer.field_205093_c, 0.0001F);
        assertEquals(192.0F, RenderSystem.fogEnd, 0.0001F);
    }

    // 11, through restarts and in other worlds
    @Test
    void theDarknessKeepsToItsWorldThroughRestartsAndInAnotherWorld() {
        Game g = new Game();
        g.world.func_241114_a_(100 * DAY);
        // Half of the 72000-tick darkness, before the restart.
        g.tick(36000);
        Game again = restart(g);
        // With the 36000 ticks before the restart this is 71999, one tick short of the lift.
        again.tick(35999);
        assertTrue(DarknessEventHandler.isDarknessActive);
        // The message sent when the darkness starts must not repeat after the restart.
        assertFalse(said(again.player, "[Resonance]"), "the shattering goes on, it does not start over");
        // The 72000th tick in all lifts the darkness.
        again.tick(1);
        assertEquals(103 * DAY, again.world.func_72820_D(), "lifted after three days in all");
        Game after = restart(again);
        after.tick(1);
        // Were the darkness to fall again, the clock would be held instead of reaching 103 * DAY +
        // 1.
        assertEquals(103 * DAY + 1, after.world.func_72820_D(), "no darkness again after the lift");
        Game other = new Game();
        other.world.func_241114_a_(100 * DAY);
        other.tick(1);
        // This new world's own day 100 starts its darkness, even though the first world's darkness
        // has ended.
        assertTrue(DarknessEventHandler.isDarknessActive, "another world has its own darkness");
        Game past = new Game();
        past.world.func_241114_a_(103 * DAY);
        // A load event posted by hand, so the handler sees a world already at day 103 with no
        // saved course.
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(past.world)); // loaded at day 103, from before the darkness was saved
        past.tick(1);
        // The clock advancing shows no darkness was started for a world already past it.
        assertEquals(103 * DAY + 1, past.world.func_72820_D(), "a world past the lift with no darkness saved has had it");
    }

    @Test
    void theManagersCountdownEndsWithItsWorld() {
        Game g = new Game();
        // Started through the manager directly, not by the world reaching day 100.
        DarknessEventManager.startDarkness();
        g.tick(1);
        // Stopping the server should end the manager's countdown, so the next Game's tick finds it
        // off.
        g.server.func_71263_m(false);
        new Game().tick(1);
        assertFalse(DarknessEventManager.isDarknessActive, "another world starts without it");
    }

    /** A restart: the server stops (saving), a new one opens the world with its time, rules and saved darkness data, read as at load. */
    private static Game restart(Game g) {
        // Stops first so the darkness course is written before it is read back.
        g.server.func_71263_m(false);
        // The supplier yields null, so nothing stands in for a missing entry; the assertNotNull
        // below catches a world that saved no course.
        WorldSavedData saved = g.world.func_217481_x().func_215753_b(() -> null, "intuitionadventure_darkness_course");
        assertNotNull(saved, "the darkness's course is saved with the world");
        // Writes the saved entry into a fresh compound, the form it would have in the world's
        // file.
        CompoundNBT file = saved.func_189551_b(new CompoundNBT());
        Game n = new Game();
        // Time, the daylight rule and the saved course are all copied before any tick, so the new
        // world's first tick sees them as at load.
        n.world.func_241114_a_(g.world.func_72820_D());
        n.world.func_82736_K().func_223585_a(GameRules.field_223607_j).func_223570_a(g.world.func_82736_K().func_223586_b(GameRules.field_223607_j), n.server);
        // Reads the compound into the new world's entry under the same key.
        n.world.func_217481_x().func_215753_b(() -> null, "intuitionadventure_darkness_course").func_76184_a(file);
        return n;
    }

    /** One client frame, HUD hidden, in an overworld at the given time. */
    private static void clientFrame(long time) {
        // A client world for the overworld at the given time, so the fog depends only on that time
        // and not on the server's statics.
        ClientWorld client = new ClientWorld(World.field_234918_g_);
        client.func_72877_b(time);
        Minecraft mc = Minecraft.func_71410_x();
        // The current world and player are kept and put back at the end, so later frames and tests
        // find them unchanged.
        ClientWorld oldWorld = mc.field_71441_e;
        ClientPlayerEntity oldPlayer = mc.field_71439_g;
        mc.field_71441_e = client;
        // A throwaway client player with a random id and the name Steve, needed for the frame to
        // render.
        mc.field_71439_g = new ClientPlayerEntity(mc, client, new GameProfile(UUID.randomUUID(), "Steve"));
        // The HUD flag is hidden during the frame and put back after.
        boolean hideGui = mc.field_71474_y.field_74319_N;
        mc.field_71474_y.field_74319_N = true;
        mc.field_71460_t.func_195458_a(0.0F, 0L, true);
        mc.field_71441_e = oldWorld;
        mc.field_71439_g = oldPlayer;
        mc.field_71474_y.field_74319_N = hideGui;
    }

    // 12
    @Test
    void crouchingOnWaterMoistensFarmlandAndAPlantableIsPlantedOnFreeFarmland() {
        Game g = new Game();
        // wet is 10 blocks off on x and on z from the water and dry is 11 off on x, so moisture
        // must reach 10 blocks and stop before 11.
        BlockPos water = new BlockPos(0, 62, 2), wet = new BlockPos(10, 63, -8), dry = new BlockPos(11, 63, 2);
        g.world.func_175656_a(water, Blocks.field_150355_j.func_176223_P());
        // The pool's floor under the water, which the click below is aimed at.
        g.world.func_175656_a(water.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        g.world.func_175656_a(wet, Blocks.field_150458_ak.func_176223_P());
        g.world.func_175656_a(dry, Blocks.field_150458_ak.func_176223_P());
        g.player.func_226284_e_(true);
        g.player.field_71134_c.func_219441_a(g.player, g.world, ItemStack.field_190927_a, Hand.MAIN_HAND, at(water.func_177977_b())); // the pick passes through the water to the pool's floor
        // Fully moist, at 7, within reach, and still dry, at 0, past it.
        assertEquals(7, (int) g.world.func_180495_p(wet).func_177229_b(FarmlandBlock.field_176531_a));
        assertEquals(0, (int) g.world.func_180495_p(dry).func_177229_b(FarmlandBlock.field_176531_a));
        assertTrue(said(g.player, "The Water nourishes your soil."));

        // Crouching is turned off so the next click plants instead of moistening.
        g.player.func_226284_e_(false);
        ItemStack seeds = new ItemStack(Items.field_151014_N, 2);
        g.player.func_184611_a(Hand.MAIN_HAND, seeds);
        // The click is aimed three blocks west of dry, not on it, yet the crop is expected on top
        // of dry: the seeds go to free farmland, not to the clicked block.
        g.player.field_71134_c.func_219441_a(g.player, g.world, seeds, Hand.MAIN_HAND, at(dry.func_177982_a(-3, 0, 0)));
        assertEquals(Blocks.field_150464_aj, g.world.func_180495_p(dry.func_177984_a()).func_177230_c());
        // Planting uses one seed from the stack of two.
        assertEquals(1, seeds.func_190916_E());
        assertTrue(said(g.player, "The Wind plants your seeds."));
    }

    // 13
    @Test
    void rightClickWithRedstoneCleansesAndUsesOne() {
        Game g = new Game();
        // Two effects to remove, so the assert below can show both are gone.
        g.player.func_195064_c(new EffectInstance(Effects.field_76436_u, 200));
        g.player.func_195064_c(new EffectInstance(Effects.field_76421_d, 200));
        ItemStack redstone = new ItemStack(Items.field_151137_ax, 3);
        g.player.func_184611_a(Hand.MAIN_HAND, redstone);
        // A use of the held stack, with no block or entity aimed at.
        g.player.field_71134_c.func_187250_a(g.player, g.world, redstone, Hand.MAIN_HAND);
        assertFalse(g.player.func_70644_a(Effects.field_76436_u) || g.player.func_70644_a(Effects.field_76421_d));
        assertTrue(g.player.func_70644_a(Effects.field_188423_x));
        assertEquals(1, g.player.func_70660_b(Effects.field_76428_l).func_76458_c());
        // One of three redstone is used.
        assertEquals(2, redstone.func_190916_E());
    }

    // 14
    @Test
    void onDay50TheLeviathanAwakensNearTheFirstPlayer() {
        Game late = new Game();
        // 21 ticks past the start of day 50 the awakening is expected not to happen, so it only
        // fires at the start of the day.
        late.world.func_241114_a_(50 * DAY + 21);
        late.tick(1);
        assertEquals(0, count(late.world, LeviathanEntity.class));

        Game g = new Game();
        // A second player joins so the broadcast can be checked on both.
        ServerPlayerEntity alex = g.join(g.world, "Alex");
        g.world.func_241114_a_(50 * DAY);
        g.tick(1);
        assertEquals(1, count(g.world, LeviathanEntity.class));
        Entity leviathan = g.world.getEntities().stream().filter(e -> e instanceof LeviathanEntity).findFirst().get();
        // The leviathan's position is checked against 20.0, a fixed offset from the first player.
        assertEquals(20.0, leviathan.func_226277_ct_(), 0.001);
        assertTrue(said(g.player, "THE LEVIATHAN HAS AWAKENED ON DAY 50!") && said(alex, "THE LEVIATHAN HAS AWAKENED ON DAY 50!"));
    }

    // 15
    @Test
    void theLeviathanSetStrikesHarderShieldsAndHeals() {
        Game g = new Game();
        wear(g.player, ModItems.LEVIATHAN_HELMET, ModItems.LEVIATHAN_CHESTPLATE, ModItems.LEVIATHAN_LEGGINGS, ModItems.LEVIATHAN_BOOTS);
        LivingEntity dragon = spawn(EntityType.field_200802_p, g.world, 1.5, 0.5);
        // A plain attack expected to take 61 from the dragon with the full set worn.
        g.player.func_71059_n(dragon);
        assertEquals(dragon.func_110138_aP() - 61.0F, dragon.func_110143_aJ(), 0.001F);
        g.player.func_70097_a(DamageSource.func_76358_a(dragon), 8.0F);
        // An 8-point hit leaves the player at the full 20, so the set blocks it entirely.
        assertEquals(20.0F, g.player.func_110143_aJ(), 0.001F);
        g.player.func_70606_j(10.0F);
        g.tick(10);
        // From 10 health, 10 ticks heal 2, to 12.
        assertEquals(12.0F, g.player.func_110143_aJ(), 0.001F);
    }

    // 16
    @Test
    void nearARedstoneBlockTheCooldownsDrop() {
        Game g = new Game();
        floor(g.world, 0, 0, 2);
        // Placed on the floor two blocks from the origin on x and one on z, within the reach the
        // test needs.
        g.world.func_175656_a(new BlockPos(2, 64, 1), Blocks.field_150451_bX.func_176223_P());
        g.player.getPersistentData().func_74768_a("ThoughtFormCooldown", 100);
        g.player.getPersistentData().func_74768_a("AscensionCooldown", 10);
        g.tick(10);
        // 100 drops by 15 in 10 ticks.
        assertEquals(85, g.player.getPersistentData().func_74762_e("ThoughtFormCooldown"));
        // The same rate would take 10 below zero, to -5, but it stops at 0.
        assertEquals(0, g.player.getPersistentData().func_74762_e("AscensionCooldown"));
        assertTrue(g.world.sentParticles.containsKey(ParticleTypes.field_197632_y));
    }

    // 17
    @Test
    void once500FracturesBreakTheConsensusVillagersGlitchAndPlayersHearTheCave() {
        Game g = new Game();
        WorldMemory.destroyedBlocks.clear();
        // One fracture short of the threshold, each at its own position so no entry overwrites
        // another.
        for (int i = 0; i < WorldMemory.RECOGNITION_THRESHOLD - 1; i++) WorldMemory.recordFracture(new BlockPos(i, 10, 500), Blocks.field_150346_d.func_176223_P());
        assertFalse(TheGreatUncoveringEvents.isConsensusBroken);
        // The fracture that reaches the threshold, at a new position; the flag must flip on this
        // call, with no tick.
        WorldMemory.recordFracture(new BlockPos(0, 10, 501), Blocks.field_150346_d.func_176223_P());
        assertTrue(TheGreatUncoveringEvents.isConsensusBroken);
        floor(g.world, 0, 0, 1);
        pen(g.world, 4, 4);
        spawn(EntityType.field_200756_av, g.world, 4.5, 4.5);
        // Both particle types and the sound must have been sent at least once, with up to 3000
        // ticks for the chance rules.
        tickUntil(g, 3000, () -> g.world.sentParticles.containsKey(ParticleTypes.field_197623_p)
                && g.world.sentParticles.containsKey(ParticleTypes.field_239812_C_) && g.world.playedSounds.containsKey(SoundEvents.field_187674_a));
    }

    // 18
    @Test
    void theEarthNearAPlayerFracturesIntoCoarseDirtAndIsRemembered() {
        Game g = new Game();
        // A 30 by 30 field, x and z from -15 to 14, two layers deep at 62 and 63: 1800 blocks for
        // the fracture rule to pick from.
        for (int x = -15; x < 15; x++) for (int z = -15; z < 15; z++) for (int y = 62; y <= 63; y++) g.world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150346_d.func_176223_P());
        BlockPos[] cracked = new BlockPos[1];
        tickUntil(g, 2000, () -> {
            // Scans the remembered positions for one that now holds the cracked block.
            for (BlockPos p : WorldMemory.destroyedBlocks.keySet()) if (g.world.func_180495_p(p).func_177230_c() == Blocks.field_196660_k) cracked[0] = p;
            return cracked[0] != null;
        });
        // The memory must hold the block as it was before the fracture, not the cracked one.
        assertEquals(Blocks.field_150346_d.func_176223_P(), WorldMemory.destroyedBlocks.get(cracked[0]));
    }

    // 19
    @Test
    void barterWeighsAnOfferAgainstAWishByValue() {
        // The same offer and wish pass at 20.0 and fail at 21.0, so the value threshold lies
        // between them.
        assertTrue(BarterMarket.canTrade(new ItemStack(Items.field_151045_i), new ItemStack(Items.field_151034_e), 20.0F));
        assertFalse(BarterMarket.canTrade(new ItemStack(Items.field_151045_i), new ItemStack(Items.field_151034_e), 21.0F));
        // Two of the offered item pass at 1.0 and one does not, so the stack count weighs in the
        // offer's value.
        assertTrue(BarterMarket.canTrade(new ItemStack(Items.field_151055_y, 2), new ItemStack(Items.field_151015_O), 1.0F));
        assertFalse(BarterMarket.canTrade(new ItemStack(Items.field_151055_y, 1), new ItemStack(Items.field_151015_O), 1.0F));
    }
}
