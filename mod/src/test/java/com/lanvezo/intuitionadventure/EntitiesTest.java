/*
 * Tests mob behaviour on the server by spawning the mod's entities into a Game's world, ticking
 * it, and checking health, targets, effects, drops, blocks and boss bars. A static block adds two
 * event listeners once for all tests. HURTS records each damage amount at highest priority, and
 * JOINED records projectiles and lightning bolts that joined any world, at lowest priority. Both
 * use weak keys, so entities from finished tests can be collected. joined, hurts and the other
 * helpers read these records per world or per entity. The numbered sections follow the mod's
 * features in order.
 */
package com.lanvezo.intuitionadventure;

import com.lanvezo.intuitionadventure.client.gui.KarmaHunterEditScreen;
import com.lanvezo.intuitionadventure.entity.*;
import com.lanvezo.intuitionadventure.item.ModItems;
import com.lanvezo.intuitionadventure.network.MorphPacket;
import com.mojang.authlib.GameProfile;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.*;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.*;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effects;
import net.minecraft.tileentity.MobSpawnerTileEntity;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.*;
import net.minecraft.world.*;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.*;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

import java.util.*;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

class EntitiesTest {
    /** The damage each entity was asked to take, as LivingHurtEvent carries it before any other listener changes it. */
    private static final Map<Entity, List<Float>> HURTS = Collections.synchronizedMap(new WeakHashMap<>());
    /** Shots and bolts that joined a world. */
    private static final Set<Entity> JOINED = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    static {
        new Game();
        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGHEST, false, LivingHurtEvent.class,
                e -> HURTS.computeIfAbsent(e.getEntityLiving(), k -> new ArrayList<>()).add(e.getAmount()));
        // With receiveCanceled false, joins cancelled by an earlier listener are never recorded,
        // so JOINED only holds entities that did join.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.LOWEST, false, EntityJoinWorldEvent.class, e -> {
            if (e.getEntity() instanceof ProjectileEntity || e.getEntity() instanceof LightningBoltEntity) JOINED.add(e.getEntity());
        });
    }
    private static <T> List<T> joined(World w, Class<T> c) {
        // Streaming a synchronized set needs a manual lock on it. Filtering by world ignores shots
        // left over from other tests' worlds that have not been collected yet.
        synchronized (JOINED) { return JOINED.stream().filter(e -> c.isInstance(e) && e.field_70170_p == w).map(c::cast).collect(Collectors.toList()); }
    }
    /**
     * An entity never hurt gives an empty list, so contains checks return false instead of failing
     * on null.
     */
    private static List<Float> hurts(Entity e) { return HURTS.getOrDefault(e, Collections.emptyList()); }

    private static void floor(World w, int r) {
        // A square of side 2r + 1 centred on the origin at y 63, so mobs spawned at y 64 stand on
        // it.
        for (int x = -r; x <= r; x++) for (int z = -r; z <= r; z++) w.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150343_Z.func_176223_P());
    }
    private static <T extends Entity> T spawn(World w, RegistryObject<? extends EntityType<T>> type, double x, double y, double z) {
        T e = type.get().func_200721_a(w);
        e.func_70012_b(x, y, z, 0, 0);
        w.func_217376_c(e);
        return e;
    }
    private static boolean tickUntil(Game g, int max, BooleanSupplier done) {
        // The condition is checked before each tick and at most max ticks run. The final check is
        // returned, so a condition already true returns true after no ticks.
        for (int i = 0; i < max && !done.getAsBoolean(); i++) g.tick(1);
        return done.getAsBoolean();
    }
    private static <T> List<T> all(World w, Class<T> c) { return w.getEntities().stream().filter(c::isInstance).map(c::cast).collect(Collectors.toList()); }
    private static ServerBossInfo bossBar(Entity boss) throws Exception {
        // getDeclaredField only finds bossInfo when it is declared on the boss's own class, not on
        // a superclass.
        java.lang.reflect.Field f = boss.getClass().getDeclaredField("bossInfo");
        f.setAccessible(true);
        return (ServerBossInfo) f.get(boss);
    }
    /**
     * Only translation components are accepted; any other message makes the cast throw.
     */
    private static String key(ITextComponent c) { return ((TranslationTextComponent) c).func_150268_i(); }
    private static ItemStack stack(RegistryObject<Item> item) { return new ItemStack(item.get()); }

    // ---- 2. Abyssal Wraith ----
    @Test
    void abyssalWraithHuntsTheNearestPlayerAndHitsBackWhoeverHurtIt() {
        Game g = new Game();
        floor(g.world, 12);
        AbyssalWraithEntity wraith = spawn(g.world, ModEntities.ABYSSAL_WRAITH, 6.5, 64, 0.5);
        assertTrue(tickUntil(g, 200, () -> g.player.func_110143_aJ() < 20.0F));
        // The player went from 20 to 12, so exactly one 8-point hit landed before the check.
        assertEquals(12.0F, g.player.func_110143_aJ(), 1e-4);
        assertSame(wraith, g.player.func_70643_av());

        // With the player far away, the wraith can only turn on the hunter by striking back at
        // whoever hurt it.
        g.player.func_70107_b(200.5, 64, 0.5); // out of its range
        KarmaHunterEntity hunter = spawn(g.world, ModEntities.KARMA_HUNTER, wraith.func_226277_ct_(), 64, 5.5);
        wraith.func_70097_a(DamageSource.func_76358_a(hunter), 1.0F);
        assertTrue(tickUntil(g, 200, () -> hunter.func_110143_aJ() < 20.0F));
        assertSame(hunter, wraith.func_70638_az());
        // The hunter also took a single 8-point hit.
        assertEquals(12.0F, hunter.func_110143_aJ(), 1e-4);
    }

    // ---- 3. Karma Hunter ----
    @Test
    void karmaHunterHarassesOnRightClickAndOpensItsEditorForACrouchingStick() {
        Game g = new Game();
        floor(g.world, 4);
        KarmaHunterEntity hunter = spawn(g.world, ModEntities.KARMA_HUNTER, 2.5, 64, 0.5);
        g.player.func_190775_a(hunter, Hand.MAIN_HAND);
        // A plain right-click gives one effect at amplifier 1 for 300 ticks and another for 100
        // ticks.
        assertEquals(1, g.player.func_70660_b(Effects.field_76431_k).func_76458_c());
        assertEquals(300, g.player.func_70660_b(Effects.field_76431_k).func_76459_b());
        assertEquals(100, g.player.func_70660_b(Effects.field_76440_q).func_76459_b());
        assertTrue(g.player.sentMessages.get(0).getString().contains("mental illness"));

        Minecraft mc = Minecraft.func_71410_x();
        // A client-side world and player repeat the crouching stick click. The finally block
        // closes the screen so later tests start with none.
        ClientWorld cw = new ClientWorld(World.field_234918_g_);
        KarmaHunterEntity seen = ModEntities.KARMA_HUNTER.get().func_200721_a(cw);
        ClientPlayerEntity me = new ClientPlayerEntity(mc, cw, new GameProfile(UUID.randomUUID(), "Me"));
        me.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151055_y));
        me.func_226284_e_(true);
        try {
            me.func_190775_a(seen, Hand.MAIN_HAND);
            assertTrue(mc.field_71462_r instanceof KarmaHunterEditScreen);
            assertTrue(me.func_70651_bq().isEmpty(), "no harassment for the crouching stick");
        } finally { mc.func_147108_a(null); }

        // A dedicated server has none of the client's classes (the game's nor the mod's screens): the hunter and the morph packet still load there.
        ClassLoader game = KarmaHunterEntity.class.getClassLoader();
        // This loader refuses every client package. It defines the hunter and the morph packet
        // itself from their class files, so their links resolve through it and not through the
        // parent that already loaded them. Any other class is passed to the parent.
        ClassLoader server = new ClassLoader(game) {
            @Override protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (name.startsWith("net.minecraft.client.") || name.startsWith("com.lanvezo.intuitionadventure.client.")) throw new ClassNotFoundException(name);
                if (!name.equals(KarmaHunterEntity.class.getName()) && !name.equals(MorphPacket.class.getName())) return super.loadClass(name, resolve);
                try {
                    byte[] code = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(game.getResource(name.replace('.', '/') + ".class").toURI()));
                    return defineClass(name, code, 0, code.length);
                } catch (java.io.IOException | java.net.URISyntaxException e) { throw new ClassNotFoundException(name, e); }
            }
        };
        // Passing true initializes the class, so static code runs and its references are linked. A
        // need for a client class would fail here with an error.
        assertDoesNotThrow(() -> Class.forName(KarmaHunterEntity.class.getName(), true, server));
        assertDoesNotThrow(() -> Class.forName(MorphPacket.class.getName(), true, server));
    }

    @Test
    void karmaHunterHuntsAwakenedPlayersFrom128BlocksOthersFrom16() {
        Game g = new Game();
        floor(g.world, 24);
        // far stands 22 blocks away, past 16. near is 11 blocks away, inside 16, so only near
        // targets the player at first.
        KarmaHunterEntity far = spawn(g.world, ModEntities.KARMA_HUNTER, 22.5, 64, 0.5);
        KarmaHunterEntity near = spawn(g.world, ModEntities.KARMA_HUNTER, 0.5, 64, 11.5);
        g.tick(3);
        assertNull(far.func_70638_az());
        assertSame(g.player, near.func_70638_az());

        ItemStack relic = stack(ModItems.PERCEPTION_RELIC);
        g.player.func_184611_a(Hand.MAIN_HAND, relic);
        // The relic is used as a right-click would use it. After one tick the far hunter targets
        // the player from 22 blocks.
        g.player.field_71134_c.func_187250_a(g.player, g.world, relic, Hand.MAIN_HAND);
        g.tick(1);
        assertSame(g.player, far.func_70638_az());
    }

    // ---- 4. Leviathan ----
    @Test
    void leviathanSlamsAndStrikesTheLivingAroundIt() {
        Game g = new Game();
        floor(g.world, 48);
        // The player is moved far off, so the nearby void feened is the only living thing around
        // the boss.
        g.player.func_70107_b(500.5, 64, 0.5);
        g.world.setDifficulty(Difficulty.EASY); // skulls without withering
        LeviathanEntity boss = spawn(g.world, ModEntities.LEVIATHAN, 0.5, 64, 0.5);
        VoidFeenedEntity prey = spawn(g.world, ModEntities.VOID_FEENED, 8.5, 64, 0.5);
        // An 80-point hit is the slam. The upward motion above 1 checked next comes from the same
        // slam, and 250 is the later melee blow.
        assertTrue(tickUntil(g, 100, () -> hurts(prey).contains(80.0F)));
        assertSame(prey, boss.func_70638_az());
        assertTrue(prey.func_213322_ci().field_72448_b > 1.0, "flung into the sky");
        assertTrue(tickUntil(g, 400, () -> hurts(prey).contains(250.0F)), "melee " + hurts(prey));
    }

    @Test
    void leviathanAttackAndDamageRules() {
        Game g = new Game();
        floor(g.world, 4);
        LeviathanEntity boss = spawn(g.world, ModEntities.LEVIATHAN, 2.5, 64, 0.5);
        ServerPlayerEntity armored = g.join(g.world, "Armored");
        RegistryObject<?>[] set = {ModItems.VOID_FIEND_BOOTS, ModItems.VOID_FIEND_LEGGINGS, ModItems.VOID_FIEND_CHESTPLATE, ModItems.VOID_FIEND_HELMET};
        // EquipmentSlotType values 2 to 5 are feet, legs, chest and head in enum order, matching
        // the set's order.
        for (int i = 0; i < 4; i++) armored.func_184201_a(EquipmentSlotType.values()[2 + i], new ItemStack((Item) set[i].get()));
        boss.func_70652_k(armored);
        // With the full set the hit is recorded as 15. With the helmet removed the next hit is
        // 250, so the reduction needs all four pieces.
        assertEquals(Collections.singletonList(15.0F), hurts(armored));
        armored.func_184201_a(EquipmentSlotType.HEAD, ItemStack.field_190927_a);
        armored.field_70172_ad = 0;
        boss.func_70652_k(armored);
        assertEquals(250.0F, hurts(armored).get(1));

        // Each of the four sources is refused outright, even at 10 damage.
        for (DamageSource immune : new DamageSource[]{DamageSource.field_76379_h, DamageSource.field_76372_a, DamageSource.field_76369_e, DamageSource.func_236503_a_(null)})
            assertFalse(boss.func_70097_a(immune, 10.0F), immune.func_76355_l());
        ServerPlayerEntity mage = g.join(g.world, "Mage");
        mage.func_184611_a(Hand.MAIN_HAND, stack(ModItems.AETHERIAL_WAND));
        FireballEntity ball = new FireballEntity(g.world, g.player, 1, 0, 0);
        // Each row is source, amount asked and amount recorded. Since HURTS runs after the boss
        // has changed the amount, the rows show its scaling: a 300 player hit is recorded as 50,
        // while a 20 hit stays 20.
        Object[][] hits = {{DamageSource.field_76376_m, 3.0F, 140.0F}, {DamageSource.func_76365_a(mage), 5.0F, 34.0F},
                {DamageSource.func_233547_a_(ball, g.player), 100.0F, 10.0F}, {DamageSource.func_76365_a(g.player), 300.0F, 50.0F}, {DamageSource.func_76365_a(g.player), 20.0F, 20.0F}};
        for (Object[] h : hits) {
            boss.field_70172_ad = 0;
            assertTrue(boss.func_70097_a((DamageSource) h[0], (float) h[1]));
            List<Float> got = hurts(boss);
            assertEquals((float) h[2], got.get(got.size() - 1), 1e-4, ((DamageSource) h[0]).func_76355_l());
        }
    }

    @Test
    void leviathanAuraSkullsRegenerationAndHalfHealthStorm() throws Exception {
        Game g = new Game();
        floor(g.world, 40);
        g.player.field_71075_bZ.field_75101_c = true;
        g.player.field_71075_bZ.field_75100_b = true;
        LeviathanEntity boss = spawn(g.world, ModEntities.LEVIATHAN, 0.5, 64, 18.5);
        g.tick(10);
        // The two ability flags set true above are both false after 10 ticks near the boss.
        assertFalse(g.player.field_71075_bZ.field_75101_c || g.player.field_71075_bZ.field_75100_b, "flight stripped");
        assertEquals(2, g.player.func_70660_b(Effects.field_76421_d).func_76458_c());
        assertTrue(bossBar(boss).func_186757_c().contains(g.player));
        assertSame(g.player, boss.func_70638_az());
        // Over 10 ticks, a skull every 5 ticks gives exactly two, since the player is 18 blocks
        // away, farther than 8.
        assertEquals(2, joined(g.world, WitherSkullEntity.class).size(), "a skull every 5 ticks at a target farther than 8");

        boss.func_94061_f(true); // standing still from here on
        VillagerEntity victim = spawn(g.world, ModEntities.GUILD_VILLAGER, 0.5, 64, 30.5);
        boss.func_70624_b(victim);
        // Stops when the boss's age leaves 59 after division by 60, so the following tick falls on
        // a multiple of 60.
        tickUntil(g, 100, () -> boss.field_70173_aa % 60 == 59);
        boss.func_70606_j(300.0F);
        g.tick(1);
        // 300 + 180 = 480 after that one tick.
        assertEquals(480.0F, boss.func_110143_aJ(), 1e-3, "healed 180");
        assertEquals(BossInfo.Color.RED, bossBar(boss).func_186736_g());
        // Progress is health over maximum, so 480 / 1024 means a maximum of 1024. At 300 the boss
        // was below half of it, which starts the storm.
        assertEquals(480.0F / 1024.0F, bossBar(boss).func_186738_f(), 1e-4);
        // Exactly one recorded bolt lands on the victim's block position.
        assertEquals(1, joined(g.world, LightningBoltEntity.class).stream().filter(b -> b.func_233580_cy_().equals(victim.func_233580_cy_())).count());
    }

    // ---- 5. Stone Dragon ----
    @Test
    void stoneDragonFliesEatsStoneAndShootsFireballsAtThePlayer() {
        Game g = new Game();
        floor(g.world, 4);
        StoneDragonEntity dragon = spawn(g.world, ModEntities.STONE_DRAGON, 0.5, 66, 30.5); // players are sought 4 blocks above and below its body
        // The stone is 4 blocks above the dragon's y of 66, and the cobble is 2 above it.
        BlockPos stone = new BlockPos(2, 70, 30), cobble = new BlockPos(-2, 68, 31);
        g.world.func_175656_a(stone, Blocks.field_150348_b.func_176223_P());
        g.world.func_175656_a(cobble, Blocks.field_150347_e.func_176223_P());
        g.tick(10);
        assertTrue(g.world.func_175623_d(stone) && g.world.func_175623_d(cobble));
        // These are the values after the two blocks are eaten.
        assertEquals(405.0, dragon.func_110138_aP(), 1e-6);
        assertEquals(102.0, dragon.func_233637_b_(Attributes.field_233823_f_), 1e-6);
        assertTrue(tickUntil(g, 200, () -> !joined(g.world, FireballEntity.class).isEmpty()), "a fireball at its target");
        assertSame(g.player, dragon.func_70638_az());
        assertTrue(dragon.func_70092_e(0.5, 66, 30.5) > 1.0, "it flew");
    }

    @Test
    void stoneDragonGrowsOnlyUpToItsCapsAndOnlyWhereMobsMayGrief() {
        Game g = new Game();
        g.player.func_70107_b(500, 64, 500);
        StoneDragonEntity dragon = spawn(g.world, ModEntities.STONE_DRAGON, 0.5, 80, 0.5);
        assertFalse(dragon.func_70097_a(DamageSource.field_76368_d, 10.0F), "no suffocation");
        // The bases are set to 1000 and 200 first. The checks at the end show that eating does not
        // raise them past these values.
        dragon.func_110148_a(Attributes.field_233818_a_).func_111128_a(1000.0);
        dragon.func_110148_a(Attributes.field_233823_f_).func_111128_a(200.0);
        BlockPos stone = new BlockPos(0, 84, 0);
        g.world.func_82736_K().func_223585_a(GameRules.field_223599_b).func_223570_a(false, null);
        g.world.func_175656_a(stone, Blocks.field_150348_b.func_176223_P());
        g.tick(10);
        // With the griefing rule off, the stone is still there after 10 ticks; with it on, the
        // stone is gone.
        assertFalse(g.world.func_175623_d(stone), "no griefing, no eating");
        g.world.func_82736_K().func_223585_a(GameRules.field_223599_b).func_223570_a(true, null);
        g.tick(10);
        assertTrue(g.world.func_175623_d(stone));
        assertEquals(1000.0, dragon.func_110138_aP(), 1e-6);
        assertEquals(200.0, dragon.func_233637_b_(Attributes.field_233823_f_), 1e-6);
    }

    // ---- 6. Void Feened ----
    @Test
    void voidFeenedShowsItsBossBarAndDropsEightShards() throws Exception {
        Game g = new Game();
        floor(g.world, 6);
        VoidFeenedEntity boss = spawn(g.world, ModEntities.VOID_FEENED, 4.5, 64, 0.5);
        boss.func_70097_a(DamageSource.field_76376_m, 70.0F);
        g.tick(1);
        assertTrue(bossBar(boss).func_186757_c().contains(g.player));
        // 70 damage leaves 0.9 of the bar, so the maximum is 700.
        assertEquals(0.9F, bossBar(boss).func_186738_f(), 1e-4);
        boss.field_70172_ad = 0;
        boss.func_70097_a(DamageSource.func_76365_a(g.player), 10000.0F);
        // Shards are summed over every item entity's count, so eight may come as one stack or as
        // several.
        int shards = all(g.world, ItemEntity.class).stream().filter(i -> i.func_92059_d().func_77973_b() == ModItems.VOID_FIEND_SHARD.get()).mapToInt(i -> i.func_92059_d().func_190916_E()).sum();
        assertEquals(8, shards);
        g.tick(25);
        // 25 ticks after death the bar no longer lists any player.
        assertTrue(bossBar(boss).func_186757_c().isEmpty());
    }

    @Test
    void voidFeenedFromASpawnerTakesTheSpawnerOrLeavesIfAnotherIsNear() {
        Game g = new Game();
        floor(g.world, 10);
        g.world.func_241114_a_(14000L); // night: dark enough for the spawner
        BlockPos at = new BlockPos(3, 64, 3);
        g.world.func_175656_a(at, Blocks.field_150474_ac.func_176223_P());
        ((MobSpawnerTileEntity) g.world.func_175625_s(at)).func_145881_a().func_200876_a(ModEntities.VOID_FEENED.get());
        assertTrue(tickUntil(g, 100, () -> !all(g.world, VoidFeenedEntity.class).isEmpty()));
        assertEquals(1, all(g.world, VoidFeenedEntity.class).size());
        // The one void feened that appears replaces the spawner's block.
        assertTrue(g.world.func_175623_d(at), "spawner taken");

        VoidFeenedEntity second = spawn(g.world, ModEntities.VOID_FEENED, 5.5, 64, 5.5);
        // Finalized as a spawner spawn while the first void feened is nearby, this one is removed
        // at once.
        second.func_213386_a(g.world, g.world.func_175649_E(at), SpawnReason.SPAWNER, null, null);
        assertFalse(second.func_70089_S());
        VoidFeenedEntity wild = spawn(g.world, ModEntities.VOID_FEENED, -200.5, 64, 0.5);
        g.world.func_175656_a(new BlockPos(-199, 64, 0), Blocks.field_150474_ac.func_176223_P());
        // Far from the others, with a spawner beside it, a naturally spawned one stays alive and
        // leaves that spawner in place.
        wild.func_213386_a(g.world, g.world.func_175649_E(at), SpawnReason.NATURAL, null, null);
        assertTrue(wild.func_70089_S());
        assertFalse(g.world.func_175623_d(new BlockPos(-199, 64, 0)), "only a spawner's own Void Feened takes it");
    }

    // ---- 7. villager replacement ----
    @Test
    void aVanillaVillagerJoiningIsReplacedByAGuildVillager() {
        Game g = new Game();
        VillagerEntity plain = EntityType.field_200756_av.func_200721_a(g.world);
        plain.func_70012_b(3.5, 64, 2.5, 0, 0);
        g.world.func_217376_c(plain);
        List<VillagerEntity> villagers = all(g.world, VillagerEntity.class);
        // The plain villager added was replaced: one villager remains, a guild villager, at the
        // same x and z.
        assertEquals(1, villagers.size());
        assertTrue(villagers.get(0) instanceof GuildVillagerEntity);
        assertEquals(3.5, villagers.get(0).func_226277_ct_(), 1e-9);
        assertEquals(2.5, villagers.get(0).func_226281_cx_(), 1e-9);
    }

    // ---- 8. Guild Villager ----
    @Test
    void guildVillagerTakesAnAxeAndChopsTheNearestLog() {
        Game g = new Game();
        floor(g.world, 12);
        GuildVillagerEntity villager = spawn(g.world, ModEntities.GUILD_VILLAGER, 0.5, 64, 3.5);
        BlockPos log = new BlockPos(7, 64, 3);
        g.world.func_175656_a(log, Blocks.field_196617_K.func_176223_P());
        g.player.field_71068_ca = 20;
        g.player.func_184611_a(Hand.MAIN_HAND, stack(ModItems.AMETHYST_AXE));
        g.player.func_190775_a(villager, Hand.MAIN_HAND);
        assertEquals(GuildVillagerEntity.GuildProfession.LUMBERJACK, villager.getGuildProfession());
        assertEquals(ModItems.AMETHYST_AXE.get(), villager.func_184614_ca().func_77973_b());
        GuildVillagerEntity reloaded = ModEntities.GUILD_VILLAGER.get().func_200721_a(g.world);
        // The villager is saved to NBT and loaded into a fresh entity.
        reloaded.func_70020_e(villager.func_189511_e(new CompoundNBT()));
        assertEquals(GuildVillagerEntity.GuildProfession.LUMBERJACK, reloaded.getGuildProfession(), "a lumberjack still after saving and loading");
        assertTrue(g.player.func_184614_ca().func_190926_b());
        // The axe trade took 5 levels, from 20 down to 15.
        assertEquals(15, g.player.field_71068_ca);
        assertTrue(tickUntil(g, 400, () -> g.world.func_175623_d(log)), "log chopped");
        assertTrue(all(g.world, ItemEntity.class).stream().anyMatch(i -> i.func_92059_d().func_77973_b() == Blocks.field_196617_K.func_199767_j()));
        // One chop leaves the axe at damage 1.
        assertEquals(1, villager.func_184614_ca().func_77952_i());
    }

    @Test
    void guildVillagerTradesByLevelGreetsAndRegenerates() {
        Game g = new Game();
        GuildVillagerEntity villager = spawn(g.world, ModEntities.GUILD_VILLAGER, 1.5, 64, 0.5);
        villager.func_189654_d(true);
        ServerPlayerEntity p = g.player;
        p.field_71068_ca = 14;
        p.func_184611_a(Hand.MAIN_HAND, stack(ModItems.AMETHYST_AXE));
        // With 14 levels the axe offer is refused; this is the first message.
        p.func_190775_a(villager, Hand.MAIN_HAND);
        p.field_71068_ca = 29;
        p.func_184611_a(Hand.MAIN_HAND, stack(ModItems.VOID_FIEND_SHARD));
        p.func_190775_a(villager, Hand.MAIN_HAND);
        assertEquals(GuildVillagerEntity.GuildProfession.NONE, villager.getGuildProfession());
        // With 29 levels the shard is refused. The level and the profession stay as they were.
        assertEquals(29, p.field_71068_ca);
        p.field_71068_ca = 30;
        p.func_190775_a(villager, Hand.MAIN_HAND);
        // At 30 levels the shard trade takes 10 levels and puts a wand in the hand.
        assertEquals(20, p.field_71068_ca);
        assertEquals(ModItems.AETHERIAL_WAND.get(), p.func_184614_ca().func_77973_b(), "the shard's place");
        p.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
        // An empty hand only brings the greeting, the last of the four messages.
        p.func_190775_a(villager, Hand.MAIN_HAND);
        assertEquals(Arrays.asList("dialogue.intuitionadventure.villager_reject_skill", "dialogue.intuitionadventure.villager_reject_magic",
                "dialogue.intuitionadventure.villager_trade_success", "dialogue.intuitionadventure.villager_greeting"),
                p.sentMessages.stream().map(EntitiesTest::key).collect(Collectors.toList()));
        g.tick(100);
        assertTrue(villager.func_70644_a(Effects.field_76428_l));
    }

    // ---- 9. Magic Bolt ----
    @Test
    void magicBoltDealsFifteenMagicDamageOnImpactAndVanishes() {
        Game g = new Game();
        floor(g.world, 8);
        KarmaHunterEntity target = spawn(g.world, ModEntities.KARMA_HUNTER, 0.5, 64, 5.5);
        target.func_94061_f(true);
        MagicBoltEntity bolt = new MagicBoltEntity(g.player, g.world);
        // Sent along +z at 1.5 toward the target 5 blocks away. The target was made to stand
        // still, so the bolt meets it within 20 ticks.
        bolt.func_70186_c(0, 0, 1, 1.5F, 0);
        g.world.func_217376_c(bolt);
        assertTrue(tickUntil(g, 20, () -> !bolt.func_70089_S()));
        // 20 - 15 = 5 left after the bolt's hit.
        assertEquals(5.0F, target.func_110143_aJ(), 1e-4);
        assertFalse(g.world.getEntities().contains(bolt));
    }

    // ---- 10. spawn rules ----
    @Test
    void spawnPlacementsAcceptAndRefuseByTheirRulesAndOceansGetTheLeviathan() {
        Game g = new Game();
        ServerWorld w = g.world;
        // A fixed seed keeps the placement checks the same on each run.
        Random r = new Random(1);
        // A block is placed under each position, one at y 10 and one at y 30.
        BlockPos deep = new BlockPos(40, 10, 40), high = new BlockPos(40, 30, 40);
        w.func_175656_a(deep.func_177977_b(), Blocks.field_150343_Z.func_176223_P());
        w.func_175656_a(high.func_177977_b(), Blocks.field_150343_Z.func_176223_P());
        EntityType<VoidFeenedEntity> vf = ModEntities.VOID_FEENED.get();
        assertTrue(EntitySpawnPlacementRegistry.func_223515_a(vf, w, SpawnReason.NATURAL, deep, r));
        // Natural spawning takes y 10 but refuses y 30.
        assertFalse(EntitySpawnPlacementRegistry.func_223515_a(vf, w, SpawnReason.NATURAL, high, r));
        // From a spawner, y 30 is refused in daylight and accepted at night.
        assertFalse(EntitySpawnPlacementRegistry.func_223515_a(vf, w, SpawnReason.SPAWNER, high, r), "daylight");
        w.func_241114_a_(14000L);
        assertTrue(EntitySpawnPlacementRegistry.func_223515_a(vf, w, SpawnReason.SPAWNER, high, r));
        spawn(w, ModEntities.VOID_FEENED, 45.5, 30, 40.5);
        // Another void feened 5 blocks away makes the spawner spot refuse.
        assertFalse(EntitySpawnPlacementRegistry.func_223515_a(vf, w, SpawnReason.SPAWNER, high, r), "another one near");
        assertTrue(EntitySpawnPlacementRegistry.func_223515_a(ModEntities.ABYSSAL_WRAITH.get(), w, SpawnReason.NATURAL, high, r));
        assertTrue(EntitySpawnPlacementRegistry.func_223515_a(ModEntities.KARMA_HUNTER.get(), w, SpawnReason.NATURAL, high, r));
        assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.func_209344_a(vf));
        assertEquals(EntitySpawnPlacementRegistry.PlacementType.IN_WATER, EntitySpawnPlacementRegistry.func_209344_a(ModEntities.LEVIATHAN.get()));

        // Any biome serves as the source of climate, effects and settings for the two load events.
        Biome any = ForgeRegistries.BIOMES.getValues().iterator().next();
        MobSpawnInfoBuilder spawns = new MobSpawnInfoBuilder(any.func_242433_b()), plainSpawns = new MobSpawnInfoBuilder(any.func_242433_b());
        // Posts one load event for an ocean category and one for plains, each filling its own
        // builder.
        for (Biome.Category c : new Biome.Category[]{Biome.Category.OCEAN, Biome.Category.PLAINS})
            MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(new ResourceLocation("test", c.name().toLowerCase()), any.getClimate(), c, any.func_185355_j(), any.func_185360_m(),
                    any.func_235089_q_(), new BiomeGenerationSettingsBuilder(any.func_242440_e()), c == Biome.Category.OCEAN ? spawns : plainSpawns));
        assertTrue(spawns.getSpawner(EntityClassification.MONSTER).stream().anyMatch(s -> s.field_242588_c == ModEntities.LEVIATHAN.get() && s.itemWeight == 15));
        // Oceans get the leviathan twice: weight 15 among monsters and weight 1 among water
        // creatures. Plains get it in no category.
        assertTrue(spawns.getSpawner(EntityClassification.WATER_CREATURE).stream().anyMatch(s -> s.field_242588_c == ModEntities.LEVIATHAN.get() && s.itemWeight == 1));
        for (EntityClassification c : EntityClassification.values())
            assertFalse(plainSpawns.getSpawner(c).stream().anyMatch(s -> s.field_242588_c == ModEntities.LEVIATHAN.get()));
    }
}
