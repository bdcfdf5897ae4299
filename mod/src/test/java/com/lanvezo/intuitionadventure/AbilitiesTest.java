/*
 * Drives the mod's abilities end to end against a Game world. Each test arranges blocks, entities
 * or clocks, presses a key or sends a packet on ModNetworking.INSTANCE, then reads back blocks,
 * health, effects, persistent data and chat. Some state outlives a test instance:
 * KeyInputHandler's clock and zoom fields, DarknessEventHandler.isDarknessActive,
 * WorldMemory.destroyedBlocks and AbilityPacket.lastUsed. start() and end() therefore reset it.
 * start() must build the Game before the client player, because c copies p's UUID and
 * func_145782_y().
 */
package com.lanvezo.intuitionadventure;

import com.lanvezo.intuitionadventure.block.ModBlocks;
import com.lanvezo.intuitionadventure.client.KeyInputHandler;
import com.lanvezo.intuitionadventure.entity.ModEntities;
import com.lanvezo.intuitionadventure.event.DarknessEventHandler;
import com.lanvezo.intuitionadventure.item.ModItems;
import com.lanvezo.intuitionadventure.network.AbilityPacket;
import com.lanvezo.intuitionadventure.network.KingdomBuilder;
import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.FireballEntity;
import net.minecraft.entity.projectile.SmallFireballEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static com.lanvezo.intuitionadventure.client.ModKeyBindings.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

/** The ability keys pressed as a player would: key -> KeyInputHandler -> channel -> the server's handlers. */
class AbilitiesTest {
    final Minecraft mc = Minecraft.func_71410_x();
    Game g;
    ServerWorld w;
    ServerPlayerEntity p;
    ClientPlayerEntity c;

    @BeforeEach
    void start() throws Exception {
        // reset runs before the Game is built and again in end(), so no test leaves clocks,
        // darkness or recorded blocks behind for another.
        reset();
        g = new Game();
        w = g.world;
        p = g.player;
        ClientWorld cw = new ClientWorld(World.field_234918_g_);
        // c shares p's UUID and takes p's func_145782_y() value, so the client player mirrors the
        // server player p.
        c = new ClientPlayerEntity(mc, cw, new GameProfile(p.func_110124_au(), "Steve"));
        c.func_145769_d(p.func_145782_y());
        mc.field_71441_e = cw;
        mc.field_71439_g = c;
    }

    @AfterEach
    void end() throws Exception {
        // Z is released first with action 0, so a zoom left held cannot carry into the next test.
        mc.field_195559_v.func_197961_a(0L, GLFW_KEY_Z, 0, 0, 0);
        reset();
        mc.field_71439_g = null;
        mc.field_71441_e = null;
        // field_147125_j is set by the morph tests and field_74326_T turns true while zoom is
        // held, so both are cleared here.
        mc.field_147125_j = null;
        mc.field_71474_y.field_74326_T = false;
    }

    /** The client handler's cooldown clocks back to "never pressed"; no darkness; empty WorldMemory. */
    static void reset() throws Exception {
        // The fields are static, hence null as the target. A name that does not exist makes
        // field() throw and fails the test before it starts.
        for (String f : new String[]{"lastT", "lastG", "lastK", "lastP", "lastL", "lastH", "lastV", "lastR"}) field(f).setLong(null, 0L);
        field("zoom").setDouble(null, 1.0);
        field("wasZooming").setBoolean(null, false);
        DarknessEventHandler.isDarknessActive = false;
        WorldMemory.destroyedBlocks.clear();
    }

    static Field field(String name) throws Exception {
        Field f = KeyInputHandler.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** The cooldown of a key run out, on the client's clock and on the server's. */
    static void cooledDown(String clientClock) throws Exception {
        field(clientClock).setLong(null, 0L);
        // Clearing the whole map drops every player's server-side cooldowns, not only the one for
        // the named key.
        Field f = AbilityPacket.class.getDeclaredField("lastUsed");
        f.setAccessible(true);
        ((java.util.Map<?, ?>) f.get(null)).clear();
    }

    void press(int key) {
        // GLFW action 1 is a press and 0 a release, so one call of press is a full key stroke.
        mc.field_195559_v.func_197961_a(0L, key, 0, 1, 0);
        mc.field_195559_v.func_197961_a(0L, key, 0, 0, 0);
    }

    void put(int x, int y, int z, Block b) { w.func_175656_a(new BlockPos(x, y, z), b.func_176223_P()); }
    Block at(int x, int y, int z) { return w.func_180495_p(new BlockPos(x, y, z)).func_177230_c(); }
    /**
     * Messages are joined with "|", so a test can compare whole sequences: "A" then "B" reads
     * "A|B", and no messages read as an empty string.
     */
    String clientSaw() { return c.shownMessages.stream().map(ITextComponent::getString).collect(Collectors.joining("|")); }
    String serverSent() { return p.sentMessages.stream().map(ITextComponent::getString).collect(Collectors.joining("|")); }

    <T extends LivingEntity> T spawn(EntityType<T> type, double x, double z) {
        T e = type.func_200721_a(w);
        e.func_70107_b(x, 64, z);
        w.func_217376_c(e);
        return e;
    }

    int count(Block b, int x0, int y0, int z0, int x1, int y1, int z1) {
        int n = 0;
        // All bounds are inclusive, so (-3, 63, 1) to (3, 67, 7) covers 7 × 5 × 7 = 245 cells.
        for (int x = x0; x <= x1; x++) for (int y = y0; y <= y1; y++) for (int z = z0; z <= z1; z++) if (at(x, y, z) == b) n++;
        return n;
    }

    // The player stands at (0.5, 64, 0.5) looking south (+z) from eye height 65.62: the first block at (0, 65, z) is the target.

    @Test
    void thoughtFormsBreaksTheBlocksAroundTheTargetAndRecordsThem() {
        // Darkness is switched on directly, since the bedrock assertion below depends on it.
        DarknessEventHandler.isDarknessActive = true;
        put(0, 65, 4, Blocks.field_150348_b);
        // As offsets from the target (0, 65, 4), (1, 1, 1) and (-2, -2, 2) lie within two blocks
        // on each axis, while (0, 0, 3) does not.
        put(1, 66, 5, ModBlocks.AMETHYST_ORE.get());
        put(-2, 63, 6, Blocks.field_150357_h);
        put(0, 65, 7, Blocks.field_150348_b); // 3 beyond the target: outside
        press(GLFW_KEY_T);
        assertSame(Blocks.field_150350_a, at(0, 65, 4));
        assertSame(Blocks.field_150350_a, at(1, 66, 5));
        assertSame(Blocks.field_150357_h, at(-2, 63, 6), "bedrock is spared in darkness");
        assertSame(Blocks.field_150348_b, at(0, 65, 7));
        List<Item> drops = w.func_217357_a(ItemEntity.class, new AxisAlignedBB(-5, 60, 0, 5, 70, 10)).stream().map(e -> e.func_92059_d().func_77973_b()).collect(Collectors.toList());
        // Exactly two drops are expected: the AMETHYST item from the ore and
        // Blocks.field_150348_b.func_199767_j() from the other block. The spared bedrock adds
        // nothing.
        assertTrue(drops.contains(ModItems.AMETHYST.get()) && drops.contains(Blocks.field_150348_b.func_199767_j()) && drops.size() == 2, drops.toString());
        assertEquals(2, WorldMemory.destroyedBlocks.size());
        // The record is keyed by position and keeps the block state from before the break, not the
        // dropped item.
        assertSame(ModBlocks.AMETHYST_ORE.get(), WorldMemory.destroyedBlocks.get(new BlockPos(1, 66, 5)).func_177230_c());
    }

    @Test
    void realityTwistFillsFreeSpotsAroundTheTargetWithItsBlock() {
        put(0, 65, 4, Blocks.field_150340_R);
        press(GLFW_KEY_G);
        // The box is the target ±3 on x and z and ±2 on y, 245 cells in all. The bounds 20 and 175
        // accept a partial fill without fixing a count.
        int inside = count(Blocks.field_150340_R, -3, 63, 1, 3, 67, 7);
        assertTrue(inside > 20 && inside < 175, "about half of the 7x5x7: " + inside);
        assertEquals(inside, count(Blocks.field_150340_R, -6, 60, -2, 6, 70, 10), "nothing outside the 7x5x7");
        // There is one record fewer than blocks counted, because the target already held this
        // block before the key was pressed.
        assertEquals(inside - 1, WorldMemory.destroyedBlocks.size());
        assertTrue(WorldMemory.destroyedBlocks.values().stream().allMatch(s -> s.func_196958_f()), "the air that was there is recorded");
    }

    @Test
    void kingdomKeysBuildAHutOnTheTarget() throws Exception {
        put(0, 65, 4, Blocks.field_150348_b);
        press(GLFW_KEY_K);
        assertHut(0, 66, 4);
        // The 100 records are the 5 × 5 footprint on each of the four levels assertHut checks,
        // from y up to y + 3.
        assertEquals(5 * 4 * 5, WorldMemory.destroyedBlocks.size());
        // cooledDown clears lastK and all of AbilityPacket.lastUsed before B is pressed, so
        // neither clock can block the second build.
        cooledDown("lastK");
        p.field_70177_z = 180; // look north
        put(0, 65, -10, Blocks.field_150348_b);
        press(GLFW_KEY_B);
        assertHut(0, 66, -10);
    }

    void assertHut(int x, int y, int z) {
        assertEquals(25, count(Blocks.field_196662_n, x - 2, y, z - 2, x + 2, y, z + 2), "plank floor");
        assertSame(Blocks.field_150462_ai, at(x + 1, y + 1, z + 1));
        // The inside is 3 × 2 × 3 = 18 cells at y + 1 and y + 2. One of them holds the table at (x
        // + 1, y + 1, z + 1), leaving 17.
        assertEquals(17, count(Blocks.field_150350_a, x - 1, y + 1, z - 1, x + 1, y + 2, z + 1), "hollow inside but the table");
        // The 5 × 3 × 5 shell from y + 1 to y + 3 has 75 cells. Less the 18 inside, that leaves 32
        // wall cells on two 16-cell rings plus the 25 roof cells.
        assertEquals(16 + 16 + 25, count(Blocks.field_196696_di, x - 2, y + 1, z - 2, x + 2, y + 3, z + 2), "walls and roof");
    }

    @Test
    void superPoisonStrikesLivingThingsWithinEight() {
        // Measured from the player at x 0.5, z 0.5, the cow and the Leviathan are 5.5 away and the
        // far cow 14.5, beyond eight.
        LivingEntity cow = spawn(EntityType.field_200796_j, 0.5, 6);
        LivingEntity leviathan = spawn(ModEntities.LEVIATHAN.get(), 6, 0.5);
        LivingEntity far = spawn(EntityType.field_200796_j, 0.5, 15);
        float zh = cow.func_110143_aJ(), lh = leviathan.func_110143_aJ(), ph = p.func_110143_aJ();
        press(GLFW_KEY_P);
        assertEquals(zh - 1, cow.func_110143_aJ(), 1e-4);
        assertEquals(lh - 140, leviathan.func_110143_aJ(), 1e-4, "the Leviathan's own weakness to magic");
        for (LivingEntity e : new LivingEntity[]{cow, leviathan}) {
            // Both effects must report level 1 through func_76458_c, on the cow and the Leviathan
            // alike.
            assertEquals(1, e.func_70660_b(Effects.field_76436_u).func_76458_c());
            assertEquals(1, e.func_70660_b(Effects.field_82731_v).func_76458_c());
        }
        assertFalse(far.func_70644_a(Effects.field_76436_u));
        assertEquals(ph, p.func_110143_aJ(), 1e-4);
        assertFalse(p.func_70644_a(Effects.field_76436_u), "not the player");
    }

    @Test
    void riftFlightTogglesFlying() throws Exception {
        press(GLFW_KEY_L);
        assertTrue(p.field_71075_bZ.field_75101_c && p.field_71075_bZ.field_75100_b);
        cooledDown("lastL");
        press(GLFW_KEY_L);
        assertFalse(p.field_71075_bZ.field_75101_c || p.field_71075_bZ.field_75100_b);
        // The server's two messages are compared exactly, § codes included, in the order of the
        // two presses.
        assertEquals("§5[Rift Flight] §f§aManifested|§5[Rift Flight] §f§cDissipated", serverSent());
    }

    @Test
    void ascensionRestoresTheBody() throws Exception {
        p.func_70606_j(3);
        p.func_71024_bL().func_75114_a(2);
        p.func_195064_c(new EffectInstance(Effects.field_76436_u, 600, 1));
        p.func_195064_c(new EffectInstance(Effects.field_76421_d, 600, 0));
        // Health 3, food value 2 and two effects are set beforehand so that each restoration shows
        // up as a change.
        press(GLFW_KEY_H);
        assertEquals(p.func_110138_aP(), p.func_110143_aJ(), 1e-4);
        assertEquals(20, p.func_71024_bL().func_75116_a());
        assertFalse(p.func_70644_a(Effects.field_76436_u) || p.func_70644_a(Effects.field_76421_d));
        assertEquals(2, p.func_70660_b(Effects.field_76428_l).func_76458_c());
        assertEquals(1, p.func_70660_b(Effects.field_76429_m).func_76458_c());
        assertTrue(p.func_70644_a(Effects.field_188423_x));
        // A client started afresh forgets its clocks; the server still holds the minute
        field("lastH").setLong(null, 0L);
        p.func_70606_j(3);
        // Only the client clock was cleared, not AbilityPacket.lastUsed, so the server refuses and
        // health stays at the 3 set just before.
        press(GLFW_KEY_H);
        assertEquals(3, p.func_110143_aJ(), 1e-4);
    }

    @Test
    void whereThePlayerMayNotEditNoAbilityChangesABlock() {
        p.field_71075_bZ.field_75099_e = false; // adventure mode
        put(0, 65, 4, Blocks.field_150348_b);
        put(3, 62, -3, Blocks.field_150348_b);
        press(GLFW_KEY_T);
        press(GLFW_KEY_K);
        // The three KingdomBuilder modes go straight to the channel, past the client's key checks.
        for (int m = 0; m < 3; m++) ModNetworking.INSTANCE.sendToServer(new KingdomBuilder(m));
        assertSame(Blocks.field_150348_b, at(0, 65, 4));
        assertSame(Blocks.field_150350_a, at(0, 66, 4), "no hut");
        // (3, 62, -3) and (-2, 64, -2) are spots the modes change when editing is allowed, as
        // kingdomBuilderPacketModesAndTheirCooldowns shows.
        assertSame(Blocks.field_150348_b, at(3, 62, -3));
        assertEquals(0, count(Blocks.field_196658_i, -5, 63, -5, 5, 63, 5), "no grass");
        assertSame(Blocks.field_150350_a, at(-2, 64, -2), "no cabin");
        assertTrue(WorldMemory.destroyedBlocks.isEmpty());
    }

    @Test
    void cooldownsShowReadyInAndSendNothing() throws Exception {
        press(GLFW_KEY_L);
        // With lastL only 100 ms back, the client refuses the second press itself, so flying stays
        // on.
        field("lastL").setLong(null, System.currentTimeMillis() - 100);
        press(GLFW_KEY_L);
        assertTrue(p.field_71075_bZ.field_75100_b, "the second press did not reach the server");
        assertEquals("Rift Flight Ready in: 59s", clientSaw());
        // Poison's survival cooldown is 30 s; darkness doubles each cooldown; creative has 10 s.
        field("lastP").setLong(null, System.currentTimeMillis() - 31000);
        // 31 s is past the 30 s survival cooldown, so no ready-in message for Super Poison
        // appears.
        press(GLFW_KEY_P);
        assertFalse(clientSaw().contains("Super Poison"));
        c.field_70170_p.func_72877_b(100 * 24000L + 18000L); // the darkness as the client's world shows it
        // In darkness 30 s doubles to 60 s. With 31.1 s gone, 28.9 s remain, and the message shows
        // 28s with the fraction dropped.
        field("lastP").setLong(null, System.currentTimeMillis() - 31100);
        press(GLFW_KEY_P);
        assertTrue(clientSaw().endsWith("Super Poison Ready in: 28s"), clientSaw());
        c.field_70170_p.func_72877_b(103 * 24000L);
        c.field_71075_bZ.field_75098_d = true;
        // Creative's 10 s less 9.1 s leaves 0.9 s, shown as 0s and still refused. At 10.001 s the
        // press goes through.
        field("lastH").setLong(null, System.currentTimeMillis() - 9100);
        press(GLFW_KEY_H);
        assertTrue(clientSaw().endsWith("Ascension Ready in: 0s"), clientSaw());
        field("lastH").setLong(null, System.currentTimeMillis() - 10001);
        press(GLFW_KEY_H);
        assertTrue(p.func_70644_a(Effects.field_188423_x), "creative: ready after 10 s");
    }

    @Test
    void kingdomKeyJamsInDarknessOnlyByChance() {
        c.field_70170_p.func_72877_b(100 * 24000L + 18000L);
        put(0, 65, 4, Blocks.field_150348_b);
        // Seeding c.func_70681_au() with jamSeed(true) makes its first nextFloat() fall below 0.6,
        // the jamming case; jamSeed(false) gives one at or above it.
        c.func_70681_au().setSeed(jamSeed(true));
        press(GLFW_KEY_K);
        assertEquals("The Kingdom Builder key is jammed with soul sand!", clientSaw());
        assertSame(Blocks.field_150350_a, at(0, 66, 4), "jammed: nothing built");
        c.func_70681_au().setSeed(jamSeed(false));
        press(GLFW_KEY_K);
        // The table at (1, 67, 5) is where assertHut expects it for a hut on the target (0, 65,
        // 4), built one level up at y 66.
        assertSame(Blocks.field_150462_ai, at(1, 67, 5));
    }

    static long jamSeed(boolean jam) {
        // < binds tighter than ==, so a seed is returned when (nextFloat() < 0.6F) equals jam. The
        // search starts at 0 and stops at the first match.
        for (long s = 0; ; s++) if (new java.util.Random(s).nextFloat() < 0.6F == jam) return s;
    }

    @Test
    void morphIntoTheLookedAtMobUseItAndReturn() throws Exception {
        LivingEntity blaze = spawn(EntityType.field_200792_f, 0.5, 4);
        List<Entity> drawn = new ArrayList<>();
        // The blaze renderer is swapped for one that records each entity it is asked to draw, and
        // the finally block removes it again.
        mc.func_175598_ae().field_78729_o.put(EntityType.field_200792_f, new EntityRenderer<Entity>(mc.func_175598_ae()) {
            @Override public void func_225623_a_(Entity e, float yaw, float pt, MatrixStack m, net.minecraft.client.renderer.IRenderTypeBuffer b, int light) { drawn.add(e); }
            @Override public ResourceLocation func_110775_a(Entity e) { return null; }
        });
        try {
            mc.field_147125_j = blaze;
            press(GLFW_KEY_V);
            assertEquals("minecraft:blaze", p.getPersistentData().func_74779_i("ActiveMorph"));
            assertEquals("minecraft:blaze", c.getPersistentData().func_74779_i("ActiveMorph"), "synced to the client");
            assertEquals(1.8F, p.func_213302_cg(), 1e-4);
            // Eye height is 0.85 of the morphed height: 1.8 × 0.85 = 1.53.
            assertEquals(1.8F * 0.85F, p.func_70047_e(), 1e-4);
            g.tick(1);
            assertTrue(p.func_70644_a(Effects.field_76426_n), "fire resistance as a blaze");
            press(GLFW_KEY_R);
            assertEquals(1, w.func_217357_a(FireballEntity.class, p.func_174813_aQ().func_186662_g(3)).size());
            field("lastR").setLong(null, 0L); // a client that forgot its second: the server still holds it
            press(GLFW_KEY_R);
            assertEquals(1, w.func_217357_a(FireballEntity.class, p.func_174813_aQ().func_186662_g(3)).size());

            RenderPlayerEvent.Pre render = new RenderPlayerEvent.Pre(c, 1.0F, new MatrixStack(), null, 0);
            // A true result from post means the event was cancelled. The player model is skipped,
            // and the recording renderer draws one entity of the blaze type instead.
            assertTrue(MinecraftForge.EVENT_BUS.post(render), "the player is not drawn");
            assertEquals(1, drawn.size());
            assertSame(EntityType.field_200792_f, drawn.get(0).func_200600_R());

            field("lastV").setLong(null, 0L);
            mc.field_147125_j = null;
            press(GLFW_KEY_V);
            assertEquals("", p.getPersistentData().func_74779_i("ActiveMorph"));
            assertEquals("", c.getPersistentData().func_74779_i("ActiveMorph"));
            assertEquals(1.8F, p.func_213302_cg(), 1e-4);
            // Leaving the morph restores height 1.8 and eye height 1.62. The renderer count stays
            // at 1, so nothing more is drawn as a blaze.
            assertEquals(1.62F, p.func_70047_e(), 1e-4);
            assertFalse(MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(c, 1.0F, new MatrixStack(), null, 0)));
            assertEquals(1, drawn.size());
        } finally {
            mc.func_175598_ae().field_78729_o.remove(EntityType.field_200792_f);
        }
    }

    @Test
    void morphOnlyIntoAMobInReach() throws Exception {
        mc.field_147125_j = spawn(EntityType.field_200725_aD, 0.5, 12); // pointed at, then walked off on the server
        press(GLFW_KEY_V);
        assertEquals("", p.getPersistentData().func_74779_i("ActiveMorph"), "12 blocks off");
        for (int y = 64; y < 67; y++) put(0, y, 2, Blocks.field_150348_b);
        // A three-high column at z 2 stands in front of the next targets. The blaze at z 4.5 is 4
        // away along z and is refused; the one at z 3 is 2.5 away and accepted.
        mc.field_147125_j = spawn(EntityType.field_200792_f, 0.5, 4.5);
        field("lastV").setLong(null, 0L);
        press(GLFW_KEY_V);
        assertEquals("", p.getPersistentData().func_74779_i("ActiveMorph"), "4 blocks off behind a wall");
        mc.field_147125_j = spawn(EntityType.field_200792_f, 0.5, 3);
        field("lastV").setLong(null, 0L);
        press(GLFW_KEY_V);
        assertEquals("minecraft:blaze", p.getPersistentData().func_74779_i("ActiveMorph"), "close enough behind the wall");
    }

    @Test
    void creeperMorphExplodesWithoutBreakingBlocks() {
        mc.field_147125_j = spawn(EntityType.field_200797_k, 0.5, 4);
        press(GLFW_KEY_V);
        assertEquals(1.7F, p.func_213302_cg(), 1e-4);
        // The zombie is 2 blocks off along x, and the block at (1, 63, 0) lies under the space
        // between them and must survive the blast.
        LivingEntity zombie = spawn(EntityType.field_200725_aD, 2.5, 0.5);
        put(1, 63, 0, Blocks.field_150348_b);
        float h = zombie.func_110143_aJ();
        press(GLFW_KEY_R);
        assertTrue(zombie.func_110143_aJ() < h, "the blast hurts");
        assertSame(Blocks.field_150348_b, at(1, 63, 0), "no block broken");
        // No FireballEntity appears near the player, so R as a creeper uses the blast alone.
        assertEquals(0, w.func_217357_a(FireballEntity.class, p.func_174813_aQ().func_186662_g(3)).size());
    }

    @Test
    void morphRightClickAbilities() {
        ItemStack stick = new ItemStack(Items.field_151055_y);
        p.func_184611_a(Hand.MAIN_HAND, stick);
        // Unmorphed, the click leaves the stick without a cooldown. As a blaze, the same click
        // puts one SmallFireballEntity near the player and sets the cooldown.
        p.field_71134_c.func_187250_a(p, w, stick, Hand.MAIN_HAND);
        assertFalse(p.func_184811_cZ().func_185141_a(Items.field_151055_y), "human: nothing");
        p.getPersistentData().func_74778_a("ActiveMorph", "minecraft:blaze");
        p.field_71134_c.func_187250_a(p, w, stick, Hand.MAIN_HAND);
        assertEquals(1, w.func_217357_a(SmallFireballEntity.class, p.func_174813_aQ().func_186662_g(3)).size());
        assertTrue(p.func_184811_cZ().func_185141_a(Items.field_151055_y));

        ServerPlayerEntity q = g.join(w, "C");
        q.func_184611_a(Hand.MAIN_HAND, stick);
        q.getPersistentData().func_74778_a("ActiveMorph", "minecraft:creeper");
        put(1, 64, 0, Blocks.field_150348_b);
        q.field_71134_c.func_187250_a(q, w, stick, Hand.MAIN_HAND);
        assertSame(Blocks.field_150348_b, at(1, 64, 0), "a creeper explodes only crouching");
        // Only after func_226284_e_(true) does the creeper click break (1, 64, 0), and q is left
        // at health 1.0.
        q.func_226284_e_(true);
        q.field_71134_c.func_187250_a(q, w, stick, Hand.MAIN_HAND);
        assertSame(Blocks.field_150350_a, at(1, 64, 0));
        assertEquals(1.0F, q.func_110143_aJ(), 1e-4);
        for (String morph : new String[]{"minecraft:blaze", "minecraft:creeper"}) { // an item in each hand: one use a click
            ServerPlayerEntity b = g.join(w, "B");
            b.getPersistentData().func_74778_a("ActiveMorph", morph);
            b.func_226284_e_(true);
            b.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151055_y));
            b.func_184611_a(Hand.OFF_HAND, new ItemStack(Items.field_151034_e));
            // Hands are tried in Hand.values() order, and the loop stops at the first result
            // passing func_226246_a_. The apple in the off hand must not get a cooldown.
            for (Hand h : Hand.values()) if (b.field_71134_c.func_187250_a(b, w, b.func_184586_b(h), h).func_226246_a_()) break; // the game's click
            assertFalse(b.func_184811_cZ().func_185141_a(Items.field_151034_e), morph + ": the off hand not used as well");
        }
    }

    @Test
    void morphPassivesFollowTheMorph() {
        String[][] cases = {{"minecraft:squid", "water_breathing"}, {"minecraft:enderman", "speed"}, {"minecraft:piglin", "fire_resistance"}, {"minecraft:chicken", "slow_falling"}, {"minecraft:slime", "jump_boost"}, {"minecraft:bat", "night_vision"}};
        for (String[] cs : cases) {
            // A new player for each case keeps one morph's effects out of the next case's
            // single-effect check.
            ServerPlayerEntity q = g.join(w, "M");
            q.getPersistentData().func_74778_a("ActiveMorph", cs[0]);
            // field_70143_R is set to 5 before the tick so the enderman and slime cases can show
            // it back at 0.
            q.field_70143_R = 5;
            g.tick(1);
            List<String> effects = q.func_70651_bq().stream().map(e -> e.func_188419_a().getRegistryName().func_110623_a()).collect(Collectors.toList());
            assertTrue(effects.contains(cs[1]), cs[0] + " " + effects);
            assertEquals(1, effects.size(), cs[0] + " " + effects);
            if (cs[0].endsWith("enderman") || cs[0].endsWith("slime")) assertEquals(0, q.field_70143_R, 1e-4, "no fall damage as " + cs[0]);
            if (cs[0].endsWith("bat")) assertTrue(q.field_71075_bZ.field_75101_c, "a bat may fly");
        }
        ServerPlayerEntity spider = g.join(w, "S");
        spider.getPersistentData().func_74778_a("ActiveMorph", "minecraft:spider");
        // A column of Blocks.field_150348_b at (0, y, 1), y 60 to 69, stands ahead of the spider
        // player. The player is pushed +z at 0.8 so one tick runs into it.
        for (int y = 60; y < 70; y++) put(0, y, 1, Blocks.field_150348_b);
        spider.func_213293_j(0, 0, 0.8);
        g.tick(1);
        assertTrue(spider.field_70123_F);
        assertEquals(0.2, spider.func_213322_ci().field_72448_b, 1e-4, "climbs the wall");
        // p never had ActiveMorph set, so it must carry no effects at all.
        assertTrue(p.func_70651_bq().isEmpty(), "no morph, no passives");
    }

    @Test
    void zoomNarrowsTheViewWhileHeldAndHoverBobs() {
        mc.field_195559_v.func_197961_a(0L, GLFW_KEY_Z, 0, 1, 0);
        mc.func_71407_l();
        assertTrue(mc.field_71474_y.field_74326_T, "smooth camera");
        assertEquals(1 / 1.45F, c.func_175156_o(), 1e-6, "one step of one zoom handler");
        float fov = 1;
        // Each read of func_175156_o() moves the zoom one step. Thirty reads settle it near 0.25
        // while held and back at exactly 1.0 after release.
        for (int i = 0; i < 30; i++) fov = c.func_175156_o();
        assertEquals(0.25F, fov, 0.01F);
        mc.field_195559_v.func_197961_a(0L, GLFW_KEY_Z, 0, 0, 0);
        mc.func_71407_l();
        assertFalse(mc.field_71474_y.field_74326_T, "restored");
        for (int i = 0; i < 30; i++) fov = c.func_175156_o();
        assertEquals(1.0F, fov, 1e-6);

        c.field_71075_bZ.field_75100_b = true;
        c.field_70173_aa = 10;
        c.func_213293_j(0.1, -0.3, 0.2);
        mc.func_71407_l();
        // With field_70173_aa at 10, the vertical motion becomes sin(1.5) × 0.05 ≈ 0.0499 in place
        // of the -0.3 given, while the x motion of 0.1 is kept.
        assertEquals(Math.sin(1.5) * 0.05, c.func_213322_ci().field_72448_b, 1e-9);
        assertEquals(0.1, c.func_213322_ci().field_72450_a, 1e-9);
        c.field_71075_bZ.field_75098_d = true; // creative: left to drift
        c.func_213293_j(0, -0.3, 0);
        mc.func_71407_l();
        assertEquals(-0.3, c.func_213322_ci().field_72448_b, 1e-9);
    }

    @Test
    void clientSetupRegistersEachKeyOnce() {
        List<KeyBinding> keys = java.util.Arrays.asList(mc.field_71474_y.field_74324_K);
        // A key registered twice would appear twice in the array and fail the count of 1.
        for (KeyBinding k : new KeyBinding[]{T_KEY, G_KEY, K_KEY, B_KEY, P_KEY, L_KEY, H_KEY, V_KEY, R_KEY, ZOOM_KEY})
            assertEquals(1, keys.stream().filter(x -> x == k).count());
    }

    @Test
    void growthPacketRestoresRecordedBlocksWhereAirAndForgets() {
        WorldMemory.recordFracture(new BlockPos(3, 64, 3), Blocks.field_150348_b.func_176223_P());
        WorldMemory.recordFracture(new BlockPos(4, 64, 3), Blocks.field_150340_R.func_176223_P());
        // (4, 64, 3) is filled again before the packet, so only (3, 64, 3), still air, gets its
        // recorded block back. Both records are dropped either way.
        put(4, 64, 3, Blocks.field_150346_d);
        ModNetworking.INSTANCE.sendToServer(new GrowthPacket());
        assertSame(Blocks.field_150348_b, at(3, 64, 3));
        assertSame(Blocks.field_150346_d, at(4, 64, 3), "not over a block");
        assertTrue(WorldMemory.destroyedBlocks.isEmpty());
    }

    @Test
    void vibrationPacketHealsTheSenderAndHitsMonstersWithinTen() {
        p.func_70606_j(10);
        LivingEntity zombie = spawn(EntityType.field_200725_aD, 0.5, 8);
        LivingEntity cow = spawn(EntityType.field_200796_j, 3, 0.5);
        LivingEntity far = spawn(EntityType.field_200725_aD, 0.5, 14);
        float zh = zombie.func_110143_aJ(), ch = cow.func_110143_aJ(), fh = far.func_110143_aJ();
        ModNetworking.INSTANCE.sendToServer(new VibrationPacket());
        // Health goes from 10 to 15. The zombie 7.5 blocks away is hit, the cow 2.5 away is spared
        // though within range, and the zombie 13.5 away is out of range.
        assertEquals(15, p.func_110143_aJ(), 1e-4);
        assertEquals(zh - 10, zombie.func_110143_aJ(), 0.2, "10 less its armour");
        assertEquals(ch, cow.func_110143_aJ(), 1e-4);
        assertEquals(fh, far.func_110143_aJ(), 1e-4);
        ModNetworking.INSTANCE.sendToServer(new VibrationPacket());
        assertEquals(15, p.func_110143_aJ(), 1e-4, "cooling down");
    }

    @Test
    void kingdomBuilderPacketModesAndTheirCooldowns() {
        // The player stands at (0, 64, 0): the centre is the block below, (0, 63, 0).
        put(3, 62, -3, Blocks.field_150348_b);
        put(0, 63, 0, Blocks.field_150357_h);
        put(4, 63, 0, Blocks.field_150348_b);
        ModNetworking.INSTANCE.sendToServer(new KingdomBuilder(0));
        // Mode 0 clears (3, 62, -3), which is 3 out on x and z and one below the centre, but not
        // (4, 63, 0), which is 4 out on x.
        assertSame(Blocks.field_150350_a, at(3, 62, -3));
        assertSame(Blocks.field_150357_h, at(0, 63, 0), "bedrock stays");
        assertSame(Blocks.field_150348_b, at(4, 63, 0), "outside");
        ModNetworking.INSTANCE.sendToServer(new KingdomBuilder(1));
        // 121 is the 11 × 11 layer at y 63, with x and z from -5 to 5.
        assertEquals(121, count(Blocks.field_196658_i, -5, 63, -5, 5, 63, 5), "plains: grass");
        ModNetworking.INSTANCE.sendToServer(new KingdomBuilder(2));
        assertSame(Blocks.field_180407_aO, at(-2, 64, -2));
        assertSame(Blocks.field_150359_w, at(0, 65, -4));
        // 81 is the 9 × 9 layer at y 67, with x and z from -4 to 4.
        assertEquals(81, count(Blocks.field_196696_di, -4, 67, -4, 4, 67, 4), "ceiling");
        assertEquals("", serverSent());
        put(3, 62, -3, Blocks.field_150348_b);
        for (int m = 0; m < 3; m++) ModNetworking.INSTANCE.sendToServer(new KingdomBuilder(m));
        assertSame(Blocks.field_150348_b, at(3, 62, -3));
        // Sending all three again at once is refused with one message per mode, in mode order, and
        // (3, 62, -3) stays as placed.
        assertEquals("Thought Forms recharging...|Grow Land recharging...|Kingdom Planter needs energy!", serverSent());
        g.tick(100);
        // Mode 0 works again after g.tick(100), so its cooldown is no longer than 100 ticks.
        ModNetworking.INSTANCE.sendToServer(new KingdomBuilder(0));
        assertSame(Blocks.field_150350_a, at(3, 62, -3), "ready again after 100 ticks");
    }
}
