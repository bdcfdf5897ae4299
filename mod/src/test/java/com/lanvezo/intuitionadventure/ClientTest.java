/*
 * Checks that the mod's client code draws what the game would show by running one frame and then
 * reading what was recorded there. The records are text lines kept by the font renderer,
 * rectangles kept in AbstractGui.filled, stacks kept by the item renderer, and vertex counts per
 * render type gathered by render. Each test starts from a fresh Game with emptied records. stop
 * clears the screen, player, world, pointed entity and hit result it may have set on the shared
 * client, so no test sees another's state. Model poses are read after a draw, through reflection
 * on named parts and through bounds on their box corners.
 */
package com.lanvezo.intuitionadventure;

import com.lanvezo.intuitionadventure.client.gui.IntuitionGuideScreen;
import com.lanvezo.intuitionadventure.client.gui.KarmaHunterEditScreen;
import com.lanvezo.intuitionadventure.client.model.AbyssalWraithModel;
import com.lanvezo.intuitionadventure.client.model.GuildVillagerModel;
import com.lanvezo.intuitionadventure.client.model.KarmaHunterModel;
import com.lanvezo.intuitionadventure.client.model.StoneDragonModel;
import com.lanvezo.intuitionadventure.client.model.leviathan;
import com.lanvezo.intuitionadventure.client.model.void_feened;
import com.lanvezo.intuitionadventure.entity.LeviathanEntity;
import com.lanvezo.intuitionadventure.entity.ModEntities;
import com.lanvezo.intuitionadventure.item.ModItems;
import com.lanvezo.intuitionadventure.world.dimension.ModDimensions;
import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.*;

/** The client side: renderers and models, HUD overlays, screens, item colours and fog, drawn through the stand-in's frame. */
class ClientTest {
    /**
     * The client object every test changes. start and stop reset what it records and holds, so
     * results never carry from one test to the next.
     */
    private final Minecraft mc = Minecraft.func_71410_x();
    private Game game;

    @BeforeEach
    void start() {
        game = new Game();
        // The records are emptied before each test, so text and filled only find what this test
        // drew.
        AbstractGui.filled.clear();
        mc.field_71466_p.drawn.clear();
        mc.func_175599_af().drawn.clear();
    }

    @AfterEach
    void stop() {
        // A screen left open here would draw again in the next test's frames; this is why the
        // screen is cleared first.
        mc.func_147108_a(null);
        mc.field_71439_g = null; mc.field_71441_e = null; mc.field_147125_j = null; mc.field_71476_x = null;
        mc.field_71474_y.field_74319_N = false;
    }

    private ClientPlayerEntity joinClient(RegistryKey<World> dimension) {
        // The world must exist before the player is built, because the player is created inside
        // it. HUD tests call this before frame so their overlays have a player to read.
        mc.field_71441_e = new ClientWorld(dimension);
        mc.field_71439_g = new ClientPlayerEntity(mc, mc.field_71441_e, new GameProfile(UUID.randomUUID(), "Alex"));
        mc.field_71439_g.func_70107_b(0.5, 64, 0.5);
        return mc.field_71439_g;
    }

    /**
     * One frame with a partial tick of 0. The HUD, the open screen and the fog all draw from
     * inside this call, which fills the records read afterwards.
     */
    private void frame() { mc.field_71460_t.func_195458_a(0.0F, 0L, true); }

    private <T extends LivingEntity> T mob(EntityType<T> type, float health) {
        // Built in the client world but never added to it, so the entity only exists as something
        // to point at or to hit with a ray.
        T e = type.func_200721_a(mc.field_71441_e);
        e.func_70606_j(health);
        return e;
    }

    private FontRenderer.Drawn text(String s) {
        // Returns the first line drawn whose text is exactly s. On a miss it fails with the whole
        // list of drawn lines, so the message shows what appeared instead.
        return mc.field_71466_p.drawn.stream().filter(d -> d.text.equals(s)).findFirst().orElseThrow(() -> new AssertionError(s + " not in " + mc.field_71466_p.drawn));
    }

    private static boolean filled(int minX, int minY, int maxX, int maxY, int color) {
        // Each recorded rectangle is {minX, minY, maxX, maxY, color}, compared exactly. A
        // rectangle one pixel off, or the same colour with another alpha, does not match.
        return AbstractGui.filled.stream().anyMatch(r -> Arrays.equals(r, new int[] {minX, minY, maxX, maxY, color}));
    }

    /** Draws the entity as the game does (renderer manager); returns each render type used with its vertex count. */
    private Map<String, Integer> render(Entity e) {
        // A LinkedHashMap keeps the render types in the order first drawn, which keeps failure
        // messages readable.
        Map<String, Integer> out = new LinkedHashMap<>();
        // Every vertex written adds 1 under its render type's text. A type drawn with 24 vertices
        // therefore ends as "type -> 24".
        IRenderTypeBuffer buffer = type -> (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) -> out.merge(type.toString(), 1, Integer::sum);
        // The same light value is passed for every draw in these tests, so counts do not depend on
        // lighting.
        mc.func_175598_ae().func_229084_a_(e, 0, 0, 0, 0.0F, 0.0F, new MatrixStack(), buffer, 15728880);
        return out;
    }

    private static Object field(Object model, String name) throws ReflectiveOperationException {
        // getDeclaredField only sees fields declared on the model's own class. A part declared on
        // a superclass makes this throw NoSuchFieldException.
        Field f = model.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(model);
    }

    private static ModelRenderer part(Object model, String name) throws ReflectiveOperationException { return (ModelRenderer) field(model, name); }

    /** Where a posed part's box corners land, drawn alone as its renderer draws it: min x, y, z then max x, y, z, in model pixels. */
    private static double[] bounds(ModelRenderer part) {
        // The starting values are ±1e9, so the first vertex sets both min and max. A part that
        // draws nothing returns these values unchanged.
        double[] b = {1e9, 1e9, 1e9, -1e9, -1e9, -1e9};
        // A fresh MatrixStack applies only the part's own pose and its children's poses, not the
        // entity's placement in the world.
        part.func_228309_a_(new MatrixStack(), (x, y, z, r, g, bl, a, u, v, overlay, light, nx, ny, nz) -> {
            // Vertices arrive in block units and are scaled by 16 into model pixels: 0.25 becomes
            // 4.
            float[] p = {x * 16, y * 16, z * 16};
            for (int i = 0; i < 3; i++) { b[i] = Math.min(b[i], p[i]); b[i + 3] = Math.max(b[i + 3], p[i]); }
        }, 0, 0, 1, 1, 1, 1);
        return b;
    }

    /**
     * The cast to LivingRenderer throws for a type whose renderer is not a living one. The tests
     * read poses from this model after render, relying on the renderer drawing with this same
     * object.
     */
    private Object modelOf(EntityType<?> type) { return ((LivingRenderer<?, ?>) mc.func_175598_ae().field_78729_o.get(type)).func_217764_d(); }

    @Test
    void clientSetupGivesEveryMobItsRendererModelAndTexture() {
        // Each row gives a registry path and its expected model class. The path also builds the
        // texture name checked below.
        Object[][] mobs = {{"abyssal_wraith", AbyssalWraithModel.class}, {"leviathan", leviathan.class}, {"karma_hunter", KarmaHunterModel.class},
                {"stone_dragon", StoneDragonModel.class}, {"void_feened", void_feened.class}, {"guild_villager", GuildVillagerModel.class}};
        for (Object[] mob : mobs) {
            EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(IntuitionAdventures.MOD_ID, (String) mob[0]));
            assertTrue(((Class<?>) mob[1]).isInstance(modelOf(type)), mob[0] + " model");
            Map<String, Integer> drawn = render(type.func_200721_a(game.world));
            // For "leviathan" the expected key is
            // entity_cutout_no_cull[intuitionadventure:textures/entity/leviathan.png].
            String texture = "entity_cutout_no_cull[intuitionadventure:textures/entity/" + mob[0] + ".png]";
            assertTrue(drawn.getOrDefault(texture, 0) > 0, mob[0] + " drew " + drawn);
        }
        render(ModEntities.MAGIC_BOLT.get().func_200721_a(game.world));
        // The stack the item renderer recorded last must be the wand. The bolt is checked through
        // its item, not through its vertices.
        assertEquals(ModItems.AETHERIAL_WAND.get(), mc.func_175599_af().drawn.get(mc.func_175599_af().drawn.size() - 1).stack.func_77973_b(), "the bolt is drawn as its item");
    }

    @Test
    void modelsPoseFromTheEntity() throws ReflectiveOperationException {
        LeviathanEntity boss = ModEntities.LEVIATHAN.get().func_200721_a(game.world);
        boss.func_70107_b(20.5, 64, 0.5);
        game.world.func_217376_c(boss);
        Object levModel = modelOf(ModEntities.LEVIATHAN.get());
        render(boss);
        // Before the boss has a target and shoots, the jaw stays at 0.
        assertEquals(0.0F, part(levModel, "jaw").field_78795_f);
        boss.func_70624_b(game.player); // a far target: the fireball goal starts shooting
        game.tick(1);
        assertTrue(boss.isShooting());
        render(boss);
        assertEquals(0.8F, part(levModel, "jaw").field_78795_f, "the jaw opens");
        // The head pitch is the entity's pitch in radians minus 0.3. At 30 degrees that gives
        // 0.5236 - 0.3 = 0.2236.
        assertEquals(boss.field_70125_A * (float) Math.PI / 180F - 0.3F, part(levModel, "head").field_78795_f, 1e-6, "the head lifts");

        // The void feened plays its idle keyframes by its own age: 30 ticks (1.5 s) sit halfway between the 1 s and 2 s keys,
        // however often it is drawn and whatever other void feened are drawn between.
        Object vf = modelOf(ModEntities.VOID_FEENED.get());
        // Both entities share one model. The young one, at age 0, must bring the leg back to 0
        // between draws, which shows no pose is left over from the older one.
        Entity feened = ModEntities.VOID_FEENED.get().func_200721_a(game.world), young = ModEntities.VOID_FEENED.get().func_200721_a(game.world);
        feened.field_70173_aa = 30;
        float deg = (float) Math.PI / 180F;
        // Three rounds show that repeated draws of the same entity give the same pose each time.
        for (int i = 0; i < 3; i++) {
            render(feened);
            assertEquals(4 * deg, part(vf, "leg_fl").field_78808_h, 1e-3);
            assertEquals(-270 * deg, part(vf, "heart_bone").field_78796_g, 1e-2);
            render(young);
            assertEquals(0.0F, part(vf, "leg_fl").field_78808_h, 1e-6);
        }
        feened.field_70173_aa = 111; // past its length (4.04 s) the loop starts again: 5.55 s plays as 1.51 s
        render(feened);
        // 111 ticks is 5.55 s. Minus the 4.0417 s length this leaves about 1.508 s, so the leg
        // sits at (2 - 1.508) * 8, about 3.93 degrees. At 1.5 s the same formula gives the 4
        // degrees checked above.
        assertEquals((2 - (5.55F - 4.0417F)) * 8 * deg, part(vf, "leg_fl").field_78808_h, 1e-4);

        // The wraith turns its head with the entity's, about its neck, and reaches its arms forward from the shoulders; the stone dragon flaps by age.
        LivingEntity wraith = ModEntities.ABYSSAL_WRAITH.get().func_200721_a(game.world);
        wraith.field_70759_as = 30.0F;
        wraith.field_70125_A = 40.0F; // looking down
        render(wraith);
        Object wm = modelOf(ModEntities.ABYSSAL_WRAITH.get());
        // The model's head yaw equals the entity's 30 degrees, in radians.
        assertEquals(30 * deg, part(wm, "head").field_78796_g, 1e-5);
        double[] head = bounds(part(wm, "head")), chest = bounds(part(wm, "body"));
        // The head's centre in x and z may drift at most 3 pixels from 0, so turning happens about
        // the neck and does not swing the head off it.
        assertEquals(0.0, (head[0] + head[3]) / 2, 3.0, "the head stays over the neck");
        assertEquals(0.0, (head[2] + head[5]) / 2, 3.0, "the head stays over the neck");
        // The head's largest y must stay under the chest's smallest y plus 3, so the two overlap
        // by less than 3 pixels.
        assertTrue(head[4] < chest[1] + 3, "the head stays on the chest");
        assertEquals(chest[2], bounds(part(wm, "lower_body"))[2], 0.1, "the waist sways from under the chest, its front at the chest's");
        for (String arm : new String[] {"right_arm", "left_arm"}) {
            double[] b = bounds(part(wm, arm));
            assertTrue(b[1] >= chest[1] && b[4] <= chest[4], arm + " held at chest height: " + Arrays.toString(b));
            // Forward is negative z here: each arm must stay within 16 pixels in front of the
            // shoulder and less than 3 behind it.
            assertTrue(b[2] > -16 && b[5] < 3, arm + " reaches 16 forward from the shoulder: " + Arrays.toString(b));
        }
        LivingEntity dragon = ModEntities.STONE_DRAGON.get().func_200721_a(game.world);
        Object dm = modelOf(ModEntities.STONE_DRAGON.get());
        render(dragon);
        // At age 0 the wing angle is cos(0) * 0.4 = 0.4.
        assertEquals(0.4F, part(dm, "wingRight").field_78808_h, 1e-6);
        dragon.field_70173_aa = 5; // cos(1.5) * 0.4
        render(dragon);
        assertEquals(Math.cos(1.5) * 0.4, part(dm, "wingRight").field_78808_h, 1e-5);
        // The left wing mirrors the right one exactly.
        assertEquals(-part(dm, "wingRight").field_78808_h, part(dm, "wingLeft").field_78808_h);
    }

    @Test
    void healthHudShowsTheLookedAtMobsHealth() {
        joinClient(World.field_234918_g_);
        LivingEntity hunter = mob(ModEntities.KARMA_HUNTER.get(), 5.0F);
        mc.field_147125_j = hunter;
        frame();
        FontRenderer.Drawn line = text(hunter.func_145748_c_().getString() + ": 5.0 / 20.0 HP");
        // 5 of 20 is a quarter, below a third, so the line is red.
        assertEquals(0xFF5555, line.color, "red below a third");
        assertEquals(15.0, line.screenY);
    }

    @Test
    void healthColoursFollowTheThresholds() {
        joinClient(World.field_234918_g_);
        LivingEntity hunter = mob(ModEntities.KARMA_HUNTER.get(), 7.0F);
        mc.field_147125_j = hunter;
        frame();
        // 7 of 20 is 0.35, at least a third, so the line is green.
        assertEquals(0x55FF55, text(hunter.func_145748_c_().getString() + ": 7.0 / 20.0 HP").color, "a third or more is green");
        // Clearing the pointed entity leaves only the hit-result panel to draw bars.
        mc.field_147125_j = null;
        float[][] cases = {{15.0F, 0xFF00FF00}, {10.0F, 0xFFFFFF00}, {3.0F, 0xFFFF0000}}; // damage panel: > half, > a fifth, else
        for (float[] c : cases) {
            AbstractGui.filled.clear();
            mc.field_71476_x = new EntityRayTraceResult(mob(ModEntities.KARMA_HUNTER.get(), c[0]));
            frame();
            // The bar's width is 70 * hp / 20 cut to an int. 15 hp ends at 55 + 52 = 107 in green.
            // 10 hp is exactly half, not above it, so it is yellow and ends at 90. 3 hp gives
            // 10.5, cut to 10, so it is red and ends at 65.
            assertTrue(filled(55, 28, 55 + (int) (70 * c[0] / 20), 36, (int) c[1]), c[0] + " hp");
        }
    }

    @Test
    void damageIndicatorDrawsPanelNameBarAndHealth() {
        joinClient(World.field_234918_g_);
        LivingEntity wraith = mob(ModEntities.ABYSSAL_WRAITH.get(), 0.0F);
        // Health is set from the mob's own maximum, so the test holds whatever that maximum is.
        wraith.func_70606_j(wraith.func_110138_aP() / 4);
        mc.field_71476_x = new EntityRayTraceResult(wraith);
        frame();
        assertTrue(filled(10, 10, 130, 50, 0x88000000), "panel");
        // The bar background spans the full 70 pixels, from 55 to 125, under the coloured fill.
        assertTrue(filled(55, 28, 125, 36, 0xFF550000), "bar background");
        assertEquals(55.0, text(wraith.func_145748_c_().getString()).screenX);
        String hp = String.format("%.1f / %.1f", wraith.func_110143_aJ(), wraith.func_110138_aP());
        // The health text starts 2 pixels inside the bar's left end.
        assertEquals(57.0, text(hp).screenX, 1e-3);
    }

    @Test
    void spiritualBarAtTheTopRight() {
        joinClient(World.field_234918_g_);
        frame();
        int width = mc.func_228018_at_().func_198107_o();
        FontRenderer.Drawn label = text("Intuition");
        // The label sits 90 pixels from the right edge, whatever the window width.
        assertEquals(width - 90, label.screenX);
        assertEquals(18.0, label.screenY);
        // The purple fill is 16 pixels wide and spans y 10 to 16.
        assertTrue(filled(width - 90, 10, width - 90 + 16, 16, 0xFFFF00FF), "a fifth filled, purple");
    }

    @Test
    void waypointMarksOnTheExperienceBar() {
        ClientPlayerEntity p = joinClient(World.field_234918_g_);
        p.field_70177_z = -45.0F; // facing (100, 64, 100)
        frame();
        // The bar's y is taken from the scaled height minus 29. The mark is centred on the scaled
        // width.
        int mid = mc.func_228018_at_().func_198107_o() / 2, barY = mc.func_228018_at_().func_198087_p() - 29;
        // The mark is 2 pixels wide and runs from 2 above the bar to 4 below its y.
        assertTrue(filled(mid - 1, barY - 2, mid + 1, barY + 4, 0xFF00FFFF), "the waypoint ahead marks the bar's middle");
        // This counts every rectangle in the mark's colour; exactly two are expected in this
        // frame.
        assertEquals(2, AbstractGui.filled.stream().filter(r -> r[4] == 0xFF00FFFF).count());

        // The facing-away frame and the creative frame both draw into the same cleared list, so
        // the zero count below covers both.
        AbstractGui.filled.clear();
        p.field_70177_z = 135.0F; // both behind
        frame();
        p.field_70177_z = -45.0F;
        p.field_71075_bZ.field_75098_d = true; // creative: no marks
        frame();
        assertEquals(0, AbstractGui.filled.stream().filter(r -> r[4] == 0xFF00FFFF).count());
    }

    @Test
    void screensShowTheirContent() {
        ClientPlayerEntity p = joinClient(World.field_234918_g_);
        mc.func_147108_a(new IntuitionGuideScreen());
        frame();
        // Centring: the text's left x plus half its width must land within 1 pixel of half the
        // screen width.
        assertEquals(mc.func_228018_at_().func_198107_o() / 2.0, text("Intuition Adventures Grimoire").screenX + mc.field_71466_p.func_78256_a("Intuition Adventures Grimoire") / 2, 1.0);
        text("The Extractor");
        text("Void Fiend Shard");
        assertTrue(mc.func_175599_af().drawn.stream().anyMatch(d -> d.stack.func_77973_b() == ModItems.EXTRACTOR.get()));
        assertTrue(mc.func_175599_af().drawn.stream().anyMatch(d -> d.stack.func_77973_b() == ModItems.VOID_FIEND_SHARD.get()));

        LivingEntity hunter = mob(ModEntities.KARMA_HUNTER.get(), 20.0F);
        p.func_226284_e_(true);
        p.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151055_y));
        p.func_190775_a(hunter, Hand.MAIN_HAND); // sneaking right-click with a stick
        assertTrue(mc.field_71462_r instanceof KarmaHunterEditScreen);
        // The guide's lines are cleared, so the lookups below only match the editor's text.
        mc.field_71466_p.drawn.clear();
        frame();
        text("Karma Hunter Editor");
        int cy = mc.func_228018_at_().func_198087_p() / 2;
        // Each button label is drawn 6 pixels below its button's top, at cy - 24 and cy + 4.
        assertEquals(cy - 24 + 6, text("Customize").screenY);
        assertEquals(cy + 4 + 6, text("Level Up").screenY);
    }

    @Test
    void leviathanEggIsTinted() {
        ItemStack egg = new ItemStack(ModItems.LEVIATHAN_SPAWN_EGG.get());
        // Tint layer 0 is 0x0000FF and layer 1 is 0x000000.
        assertEquals(0x0000FF, mc.func_184125_al().func_186728_a(egg, 0));
        assertEquals(0x000000, mc.func_184125_al().func_186728_a(egg, 1));
    }

    @Test
    void abyssFog() {
        joinClient(ModDimensions.THE_ABYSS);
        frame();
        assertArrayEquals(new float[] {0.02F, 0.0F, 0.03F}, new float[] {FogRenderer.field_205093_c, FogRenderer.field_205094_d, FogRenderer.field_205095_e});
        // Besides the fog colour, the abyss sets the density to 0.15.
        assertEquals(0.15F, RenderSystem.fogDensity);
        // Joining another dimension and drawing again must put the density back at -1. This shows
        // the abyss fog is not kept from the earlier frame.
        joinClient(World.field_234918_g_); // elsewhere the game's fog stands
        frame();
        assertNotEquals(0.02F, FogRenderer.field_205093_c);
        assertEquals(-1.0F, RenderSystem.fogDensity);
    }
}
