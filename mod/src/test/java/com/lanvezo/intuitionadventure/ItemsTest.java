/*
 * Tests each custom item in a real server game. The player holds or wears items, right-clicks, or
 * uses them on blocks or entities, and the server is ticked an exact number of times. Tests then
 * read attributes, effects, health, cooldowns, stack tags and sent messages. Shared helpers build
 * a game with a block under the player, look items up by id, fill hands and armour slots, and
 * spawn mobs near the player at y 64. The last test covers the cases that must do nothing:
 * incomplete sets, the wrong hand, and missing conditions.
 */
package com.lanvezo.intuitionadventure;

import com.lanvezo.intuitionadventure.block.ModBlocks;
import com.lanvezo.intuitionadventure.entity.ModEntities;
import com.lanvezo.intuitionadventure.item.*;
import com.lanvezo.intuitionadventure.item.custom.PoweredArmorItem;
import com.lanvezo.intuitionadventure.item.custom.ResonanceArmorItem;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.TridentEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

class ItemsTest {
    /** A fresh game whose player stands on a stone block. */
    private static Game game() {
        Game g = new Game();
        // (0, 63, 0) is right under the player's start at (0.5, 64, 0.5). Tests also use it as the
        // clicked block for useOn.
        g.world.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150348_b.func_176223_P());
        return g;
    }
    private static Item item(String id) { return ForgeRegistries.ITEMS.getValue(new ResourceLocation(IntuitionAdventures.MOD_ID, id)); }
    /**
     * Returns the stack it put in the hand, and tests read its tag and damage from this reference
     * after use.
     */
    private static ItemStack hold(Game g, String id) {
        ItemStack s = new ItemStack(item(id));
        g.player.func_184611_a(Hand.MAIN_HAND, s);
        return s;
    }
    /**
     * Uses whatever the main hand holds when called, not a stack passed in.
     */
    private static ActionResultType rightClick(Game g) {
        return g.player.field_71134_c.func_187250_a(g.player, g.world, g.player.func_184614_ca(), Hand.MAIN_HAND);
    }
    /**
     * The hit vector is always the centre of the block's top. Only the face argument differs
     * between callers.
     */
    private static ActionResultType useOn(Game g, BlockPos pos, Direction face) {
        return g.player.field_71134_c.func_219441_a(g.player, g.world, g.player.func_184614_ca(), Hand.MAIN_HAND, new BlockRayTraceResult(new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5), face, pos, false));
    }
    /**
     * Each spawn is at y 64, level with the player, at the given x and z.
     */
    private static <T extends Entity> T spawn(Game g, EntityType<T> type, double x, double z) {
        T e = type.func_200721_a(g.world);
        e.func_70107_b(x, 64, z);
        g.world.func_217376_c(e);
        return e;
    }
    /** An iron golem with 1000 health and the game's own hurt window. */
    private static LivingEntity bigGolem(Game g) {
        LivingEntity golem = spawn(g, EntityType.field_200757_aw, 2.0, 0.5);
        golem.func_110148_a(Attributes.field_233818_a_).func_111128_a(1000.0);
        golem.func_70606_j(1000.0F);
        return golem;
    }
    /**
     * Pieces and slots are paired by index, from boots in FEET to helmet in HEAD. Each item id is
     * the set name, an underscore and the piece, as in leviathan_boots.
     */
    private static void wear(LivingEntity e, String set) {
        String[] pieces = {"boots", "leggings", "chestplate", "helmet"};
        EquipmentSlotType[] slots = {EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD};
        for (int i = 0; i < 4; i++) e.func_184201_a(slots[i], new ItemStack(item(set + "_" + pieces[i])));
    }
    private static double attr(LivingEntity e, net.minecraft.entity.ai.attributes.Attribute a) { return e.func_233637_b_(a); }
    /**
     * Joins every message sent to the player with "|", so contains can find one message among
     * several.
     */
    private static String said(ServerPlayerEntity p) { return p.sentMessages.stream().map(ITextComponent::getString).collect(Collectors.joining("|")); }

    @Test
    void everyItemAndBlockItemIsRegisteredWithItsNumbers() {
        new Game();
        List<Class<?>> classes = new ArrayList<>();
        for (RegistryObject<Item> ro : ModItems.ITEMS.getEntries()) {
            // Each entry must be the same object the Forge registry returns for its id. A block
            // item must point at the block registered under that same id.
            assertSame(ro.get(), ForgeRegistries.ITEMS.getValue(ro.getId()), ro.getId().toString());
            classes.add(ro.get().getClass());
            if (ro.get() instanceof BlockItem) assertSame(ForgeRegistries.BLOCKS.getValue(ro.getId()), ((BlockItem) ro.get()).func_179223_d());
        }
        for (RegistryObject<?> ro : ModBlocks.BLOCKS.getEntries()) assertSame(ro.get(), ForgeRegistries.BLOCKS.getValue(ro.getId()));
        // Each of these eleven classes backs exactly one item.
        for (Class<?> c : new Class<?>[]{AnimusRelicItem.class, ApexGreatswordItem.class, LeviathanBowItem.class, AbyssIgniterItem.class, AmethystWandItem.class,
                AstralEdgeItem.class, DragonHeartItem.class, MobBattleStaffItem.class, LeviathanSlayerItem.class, AbyssalScytheItem.class, AetherialWandItem.class})
            assertEquals(1, classes.stream().filter(c::equals).count(), c.getSimpleName());
        // The two armour classes back four items each.
        assertEquals(4, classes.stream().filter(ResonanceArmorItem.class::equals).count());
        assertEquals(4, classes.stream().filter(PoweredArmorItem.class::equals).count());
    }

    @Test
    void perceptionRelicAwakensPerceptionAndCoolsDown400Ticks() {
        Game g = game();
        hold(g, "perception_relic");
        // The first use returns CONSUME, sets AwakenedPerception in the persistent data and sends
        // the message. The second use, during cooldown, returns PASS.
        assertEquals(ActionResultType.CONSUME, rightClick(g));
        assertTrue(g.player.getPersistentData().func_74767_n("AwakenedPerception"));
        assertTrue(said(g.player).contains("The veil lifts."));
        assertEquals(ActionResultType.PASS, rightClick(g), "cooling down");
        // The cooldown lasts 400 ticks: still on after 399, off after one more.
        g.tick(399);
        assertTrue(g.player.func_184811_cZ().func_185141_a(item("perception_relic")));
        g.tick(1);
        assertFalse(g.player.func_184811_cZ().func_185141_a(item("perception_relic")));
    }

    @Test
    void wandsInTheMainHandAdd33DamageAndTheirSpeed() {
        // Each wand gets a fresh game, so no modifier from the first wand carries over to the
        // second.
        for (String wand : new String[]{"aetherial_wand", "amethyst_wand"}) {
            Game g = game();
            hold(g, wand);
            g.tick(1);
            // 34.0 is the 1.0 seen with nothing in the main hand plus 33.
            assertEquals(34.0, attr(g.player, Attributes.field_233823_f_), wand);
            assertEquals(1.6, attr(g.player, Attributes.field_233825_h_), 1e-9, wand);
            g.player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
            g.player.func_184611_a(Hand.OFF_HAND, new ItemStack(item(wand)));
            g.tick(1);
            assertEquals(1.0, attr(g.player, Attributes.field_233823_f_), "off hand adds nothing");
        }
    }

    @Test
    void animusRelicStoresACrouchClickedMobAndTogglesTheMorph() {
        Game g = game();
        Entity cow = spawn(g, EntityType.field_200796_j, 2.5, 0.5);
        ItemStack relic = hold(g, "animus_relic");
        // The interaction runs with func_226284_e_ set to true. The last test shows the same click
        // without it returns PASS and stores nothing.
        g.player.func_226284_e_(true);
        assertEquals(ActionResultType.SUCCESS, g.player.func_190775_a(cow, Hand.MAIN_HAND));
        assertEquals("minecraft:cow", relic.func_77978_p().func_74779_i("SavedMorph"));
        g.player.func_226284_e_(false);
        // Each right click toggles ActiveMorph: first the stored id, then the empty string, with a
        // message on the way back.
        rightClick(g);
        assertEquals("minecraft:cow", g.player.getPersistentData().func_74779_i("ActiveMorph"));
        rightClick(g);
        assertEquals("", g.player.getPersistentData().func_74779_i("ActiveMorph"));
        assertTrue(said(g.player).contains("Returned to human form."));
    }

    @Test
    void apexGreatswordAndAbyssalScytheDamageSpeedAndTooltip() {
        Game g = game();
        hold(g, "apex_greatsword");
        g.tick(1);
        // 13.0 and 0.8 for the greatsword. The scythe that replaces it gives 110.0 and 1.0, so
        // only the item held now counts.
        assertEquals(13.0, attr(g.player, Attributes.field_233823_f_));
        assertEquals(0.8, attr(g.player, Attributes.field_233825_h_), 1e-6);
        ItemStack scythe = hold(g, "abyssal_scythe");
        g.tick(1);
        assertEquals(110.0, attr(g.player, Attributes.field_233823_f_));
        assertEquals(1.0, attr(g.player, Attributes.field_233825_h_), 1e-9);
        List<ITextComponent> tip = new ArrayList<>();
        // Read straight from the item with the normal flag; it must be exactly these three lines.
        scythe.func_77973_b().func_77624_a(scythe, g.world, tip, ITooltipFlag.TooltipFlags.NORMAL);
        assertEquals("A God-Slaying Tool of the Abyss.|Deals 110 Damage.|Harvests the souls of the weak.",
                tip.stream().map(ITextComponent::getString).collect(Collectors.joining("|")));
    }

    /** Draws the held bow for the given ticks, releases it and returns the tridents in the world. */
    private static List<TridentEntity> drawAndRelease(Game g, int ticks) {
        rightClick(g);
        g.tick(ticks);
        g.player.func_184597_cx();
        // Returns every trident within 50 blocks of the origin, including ones from earlier draws.
        return g.world.func_217357_a(TridentEntity.class, new AxisAlignedBB(-50, 0, -50, 50, 128, 50));
    }

    @Test
    void leviathanBowShootsATridentAsFastAsTheDraw() {
        Game g = game();
        g.player.field_71075_bZ.field_75098_d = true;
        hold(g, "leviathan_bow");
        List<TridentEntity> shot = drawAndRelease(g, 10);
        assertEquals(1, shot.size());
        Vector3d v = shot.get(0).func_213322_ci();
        // Only the horizontal speed, from x and z, must equal 3 × func_185059_b(10) to within 0.1.
        assertEquals(BowItem.func_185059_b(10) * 3.0, Math.sqrt(v.field_72450_a * v.field_72450_a + v.field_72449_c * v.field_72449_c), 0.1);
        // shot at the feet, the trident lands by the player, who out of creative may not pick it up as a trident
        g.player.field_70125_A = 90.0F;
        // The first trident is filtered out so that only the new one is checked.
        TridentEntity landed = drawAndRelease(g, 10).stream().filter(t -> t != shot.get(0)).findFirst().get();
        g.player.field_71075_bZ.field_75098_d = false;
        // Five ticks after field_75098_d is cleared, the trident is still alive and no
        // field_203184_eO is in the main inventory.
        g.tick(5);
        assertTrue(landed.func_70089_S());
        assertTrue(g.player.field_71071_by.field_70462_a.stream().noneMatch(s -> s.func_77973_b() == Items.field_203184_eO));
    }

    @Test
    void leviathanSlayerHitInTheFullSetDeals80MoreAndHeals() {
        Game g = game();
        LivingEntity golem = bigGolem(g);
        List<DamageSource> sources = new ArrayList<>();
        List<Float> amounts = new ArrayList<>(); // as dealt, before other handlers add to them
        // Only hurt events on this golem are recorded. The listener stays on the global bus, so
        // the identity check keeps other entities' events out.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGHEST, false, LivingHurtEvent.class, e -> { if (e.getEntityLiving() == golem) { sources.add(e.getSource()); amounts.add(e.getAmount()); } });
        wear(g.player, "leviathan");
        hold(g, "leviathan_slayer");
        g.tick(1);
        // Health is set to 10 so the heal shows: 10 before the hit, 12 after.
        g.player.func_70606_j(10.0F);
        g.player.func_71059_n(golem);
        // Two hurt events: the sword's 122, then a separate 80 whose source entity is the player.
        assertEquals(2, amounts.size());
        assertEquals(122.0F, amounts.get(0));
        assertFalse(sources.get(0).func_82725_o(), "the sword's own hit");
        assertEquals(80.0F, amounts.get(1));
        assertTrue(sources.get(1).func_82725_o(), "func_82726_p marks it magic damage");
        assertSame(g.player, sources.get(1).func_76346_g());
        assertEquals(12.0F, g.player.func_110143_aJ());
    }

    @Test
    void leviathanSetGivesWaterBreathingAndDolphinsGrace() {
        Game g = game();
        wear(g.player, "leviathan");
        g.tick(1);
        assertTrue(g.player.func_70644_a(Effects.field_76427_o));
        assertTrue(g.player.func_70644_a(Effects.field_206827_D));
    }

    @Test
    void resonanceSetGivesItsEffectsAndLowersAbilityCooldowns() {
        Game g = game();
        // 100 shows the reduction, and 3 shows the value stops at 0.
        g.player.getPersistentData().func_74768_a("ThoughtFormCooldown", 100);
        g.player.getPersistentData().func_74768_a("AscensionCooldown", 3);
        wear(g.player, "resonance");
        // 20 ticks, one second: 100 becomes 95, and 3 becomes 0 rather than -2.
        g.tick(20);
        // Amplifiers run one below the effect level, so these are levels IV, V and III.
        assertEquals(3, g.player.func_70660_b(Effects.field_76428_l).func_76458_c());
        assertEquals(4, g.player.func_70660_b(Effects.field_180152_w).func_76458_c());
        assertEquals(2, g.player.func_70660_b(Effects.field_76429_m).func_76458_c());
        assertTrue(g.player.func_70644_a(Effects.field_204839_B) && g.player.func_70644_a(Effects.field_76424_c) && g.player.func_70644_a(Effects.field_76430_j));
        assertEquals(95, g.player.getPersistentData().func_74762_e("ThoughtFormCooldown"), "5 a second for the whole suit");
        assertEquals(0, g.player.getPersistentData().func_74762_e("AscensionCooldown"));
        // the boost's extra hearts fill (Regeneration IV heals half a heart each 6 ticks) and stay
        assertEquals(40.0F, g.player.func_110138_aP());
        g.player.func_70606_j(10.0F);
        // From 10 up to the 40 maximum is 30 points. At one point per 6 ticks that takes 180 of
        // the 200 ticks, and health then stays at 40.
        g.tick(200);
        assertEquals(40.0F, g.player.func_110143_aJ());
    }

    @Test
    void voidFeenedPiecesEachAdd10AttackDamage() {
        Game g = game();
        g.player.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(item("void_fiend_helmet")));
        // The helmet alone gives 11.0, which is 1.0 plus 10. The full set gives 41.0, which is 1.0
        // plus 4 × 10.
        g.tick(1);
        assertEquals(11.0, attr(g.player, Attributes.field_233823_f_));
        wear(g.player, "void_fiend");
        g.tick(1);
        assertEquals(41.0, attr(g.player, Attributes.field_233823_f_));
        assertEquals(28.0, attr(g.player, Attributes.field_233826_i_), "the armour's own points stay");
    }

    @Test
    void astralEdgeFlingsAndHurtsEveryoneNearButTheUser() {
        Game g = game();
        // From the player at x 0.5, near is 3 blocks away along x and far is 12.
        LivingEntity near = spawn(g, EntityType.field_200757_aw, 3.5, 0.5), far = spawn(g, EntityType.field_200757_aw, 12.5, 0.5);
        hold(g, "astral_edge");
        rightClick(g);
        // near loses 10 of its 100 health and is pushed along +x at 2.0, with 0.5 upward. far and
        // the user keep their health.
        assertEquals(90.0F, near.func_110143_aJ());
        assertEquals(2.0, near.func_213322_ci().field_72450_a, 1e-6);
        assertEquals(0.5, near.func_213322_ci().field_72448_b, 1e-6);
        assertEquals(100.0F, far.func_110143_aJ());
        assertEquals(20.0F, g.player.func_110143_aJ());
        // A second use during the 20-tick cooldown returns PASS and deals nothing.
        assertEquals(ActionResultType.PASS, rightClick(g));
        assertEquals(90.0F, near.func_110143_aJ(), "20-tick cooldown");
        g.tick(20);
        assertFalse(g.player.func_184811_cZ().func_185141_a(item("astral_edge")));
    }

    @Test
    void dragonHeartEatenGivesResistanceVAndFireResistance() {
        Game g = game();
        ItemStack heart = hold(g, "dragon_heart");
        rightClick(g);
        // Eating starts on the right click, and 32 ticks finish it, using up the one-item stack.
        g.tick(32);
        assertTrue(heart.func_190926_b());
        // Amplifier 4, and fire resistance at amplifier 0 with more than 5990 ticks left.
        assertEquals(4, g.player.func_70660_b(Effects.field_76429_m).func_76458_c());
        assertEquals(0, g.player.func_70660_b(Effects.field_76426_n).func_76458_c());
        assertTrue(g.player.func_70660_b(Effects.field_76426_n).func_76459_b() > 5990);
    }

    @Test
    void mobBattleStaffSetsTwoMobsOnEachOther() {
        Game g = game();
        MobEntity a = spawn(g, EntityType.field_200725_aD, 2.5, 0.5), b = spawn(g, EntityType.field_200725_aD, -1.5, 0.5);
        ItemStack staff = hold(g, "mob_battle_staff");
        // The first click stores a's UUID under FirstFighter and makes func_77962_s true. The
        // second click sets a and b on each other and removes the tag.
        g.player.func_190775_a(a, Hand.MAIN_HAND);
        assertEquals(a.func_110124_au(), staff.func_77978_p().func_186857_a("FirstFighter"));
        assertTrue(staff.func_77962_s());
        g.player.func_190775_a(b, Hand.MAIN_HAND);
        assertSame(b, a.func_70638_az());
        assertSame(a, b.func_70638_az());
        assertFalse(staff.func_77978_p().func_74764_b("FirstFighter"));
    }

    @Test
    void abyssIgniterOpensThePortalOnDarkPrismarineOnly() {
        Game g = game();
        // The dark prismarine sits at x 2, beside the stone block under the player.
        BlockPos prismarine = new BlockPos(2, 63, 0), stone = new BlockPos(0, 63, 0);
        g.world.func_175656_a(prismarine, Blocks.field_196781_gR.func_176223_P());
        ItemStack igniter = hold(g, "abyss_igniter");
        // Used on the top of the prismarine: returns CONSUME, puts the portal block in the cell
        // above, and adds 1 damage.
        assertEquals(ActionResultType.CONSUME, useOn(g, prismarine, Direction.UP));
        assertSame(ModBlocks.ABYSS_PORTAL.get(), g.world.func_180495_p(prismarine.func_177984_a()).func_177230_c());
        assertEquals(1, igniter.func_77952_i());
        // On stone the use fails, the cell north of it stays func_196958_f, and the damage stays
        // at 1.
        assertEquals(ActionResultType.FAIL, useOn(g, stone, Direction.NORTH));
        assertTrue(g.world.func_180495_p(stone.func_177978_c()).func_196958_f());
        assertEquals(1, igniter.func_77952_i());
    }

    @Test
    void aSpawnEggSpawnsItsMobOnTheClickedBlock() {
        Game g = game();
        hold(g, "leviathan_spawn_egg");
        useOn(g, new BlockPos(0, 63, 0), Direction.UP);
        // Exactly one entity of the leviathan type in the cell above the clicked block.
        assertEquals(1, g.world.func_175647_a(Entity.class, new AxisAlignedBB(0, 64, 0, 1, 65, 1), e -> e.func_200600_R() == ModEntities.LEVIATHAN.get()).size());
        assertTrue(g.player.func_184614_ca().func_190926_b(), "egg used up");
    }

    @Test
    void setsNeedEveryPieceAndItemsNeedTheirConditions() {
        Game g = game();
        // A resonance set with a leviathan piece in it completes neither set: no effects.
        wear(g.player, "resonance");
        g.player.func_184201_a(EquipmentSlotType.FEET, new ItemStack(item("leviathan_boots")));
        g.tick(20);
        // Not one active effect after 20 ticks.
        assertTrue(g.player.func_70651_bq().isEmpty());
        // A void feened piece held in the hand adds no damage.
        hold(g, "void_fiend_chestplate");
        g.tick(1);
        assertEquals(1.0, attr(g.player, Attributes.field_233823_f_));
        // The slayer without the full set: the sword's hit only, no heal.
        LivingEntity golem = bigGolem(g);
        hold(g, "leviathan_slayer");
        g.tick(1);
        g.player.func_70606_j(10.0F);
        g.player.func_71059_n(golem);
        // 1000 − 878 = 122, the sword's hit alone with no extra 80. Health stays at 10, so there
        // is no heal.
        assertEquals(878.0F, golem.func_110143_aJ());
        assertEquals(10.0F, g.player.func_110143_aJ());
        // The animus relic: a plain (not crouching) click stores nothing; empty, it only says so.
        Entity cow = spawn(g, EntityType.field_200796_j, -2.5, 0.5);
        ItemStack relic = hold(g, "animus_relic");
        assertEquals(ActionResultType.PASS, g.player.func_190775_a(cow, Hand.MAIN_HAND));
        rightClick(g);
        assertEquals("", relic.func_196082_o().func_74779_i("SavedMorph"));
        assertEquals("", g.player.getPersistentData().func_74779_i("ActiveMorph"));
        assertTrue(said(g.player).contains("The relic is empty."));
        // The battle staff: the same mob twice starts no fight and forgets it.
        MobEntity zombie = spawn(g, EntityType.field_200725_aD, 0.5, 2.5);
        ItemStack staff = hold(g, "mob_battle_staff");
        g.player.func_190775_a(zombie, Hand.MAIN_HAND);
        g.player.func_190775_a(zombie, Hand.MAIN_HAND);
        // After the repeat click there is no target and func_77962_s is false, so the stored mob
        // was dropped.
        assertNull(zombie.func_70638_az());
        assertFalse(staff.func_77962_s());
        // The bow: too short a draw shoots nothing.
        g.player.field_71075_bZ.field_75098_d = true;
        hold(g, "leviathan_bow");
        // A one-tick draw releases no trident.
        assertTrue(drawAndRelease(g, 1).isEmpty());
    }
}
