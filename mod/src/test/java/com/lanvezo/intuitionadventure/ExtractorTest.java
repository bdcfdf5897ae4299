/*
 * Runs the extractor and the amethyst crusher inside a real server from Game. Blocks are placed in
 * the world, items go into the tile entity's item handler or are dropped as entities, and the
 * server is ticked an exact number of times, so each assertion fixes a duration as well as a
 * result. The extractor's slot 0 is the input and slots 1 to 9 are the outputs. One test builds a
 * client world, player and screen around the server menu, and one reads the categories, recipes
 * and catalysts that the JEI plugin loader collected.
 */
package com.lanvezo.intuitionadventure;

import com.lanvezo.intuitionadventure.block.ModBlocks;
import com.lanvezo.intuitionadventure.client.screen.ExtractorScreen;
import com.lanvezo.intuitionadventure.compat.ExtractorRecipe;
import com.lanvezo.intuitionadventure.compat.ExtractorRecipeCategory;
import com.lanvezo.intuitionadventure.integration.CrusherRecipeCategory;
import com.lanvezo.intuitionadventure.item.ModItems;
import com.lanvezo.intuitionadventure.tileentity.ExtractorTileEntity;
import com.lanvezo.intuitionadventure.tileentity.container.ExtractorContainer;
import com.mojang.blaze3d.matrix.MatrixStack;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.load.PluginLoader;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipe;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import org.junit.jupiter.api.Test;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

class ExtractorTest {
    /**
     * Every extractor test uses this one position. Each test builds its own Game, so the positions
     * never meet in one world.
     */
    private static final BlockPos POS = new BlockPos(3, 64, 3);

    /**
     * Sets an extractor block state at POS and casts whatever tile entity the world then holds
     * there. The first test checks that the result is not null.
     */
    private static ExtractorTileEntity placeExtractor(World world) {
        world.func_175656_a(POS, ModBlocks.EXTRACTOR.get().func_176223_P());
        return (ExtractorTileEntity) world.func_175625_s(POS);
    }

    /**
     * Casts the item-handler capability to the modifiable form so tests can set slots directly. If
     * the capability is absent, orElse gives null and the next slot call throws.
     */
    private static IItemHandlerModifiable inv(TileEntity te) {
        return (IItemHandlerModifiable) te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).orElse(null);
    }

    /**
     * Only the item and the count are compared. Any tag data on the stack goes unchecked.
     */
    private static void assertStack(ItemStack stack, Item item, int count) {
        assertEquals(item, stack.func_77973_b());
        assertEquals(count, stack.func_190916_E());
    }

    @Test
    void extractorOpensItsMenuAndScreenAndTurnsCobblestoneIntoGravel() {
        Game g = new Game();
        assertNotNull(placeExtractor(g.world));
        // the client's copy of the world and its player, as the game has while a player plays
        Minecraft mc = Minecraft.func_71410_x();
        ClientWorld clientWorld = new ClientWorld(World.field_234918_g_);
        clientWorld.func_175656_a(POS, ModBlocks.EXTRACTOR.get().func_176223_P());
        ClientPlayerEntity clientPlayer = new ClientPlayerEntity(mc, clientWorld, g.player.func_146103_bH());
        // The previous client player is kept so the finally block can put it back for later tests
        // in the same JVM.
        ClientPlayerEntity oldPlayer = mc.field_71439_g;
        mc.field_71439_g = clientPlayer;
        try {
            // A hit on the top face of the extractor at y 64, aimed at the block's top centre.
            BlockRayTraceResult hit = new BlockRayTraceResult(new Vector3d(3.5, 65, 3.5), Direction.UP, POS, false);
            // The interaction runs on the server side for the server player. The menu it opens is
            // then read from field_71070_bA.
            g.player.field_71134_c.func_219441_a(g.player, g.world, ItemStack.field_190927_a, Hand.MAIN_HAND, hit);
            ExtractorContainer menu = (ExtractorContainer) g.player.field_71070_bA;
            // The server menu and the client screen must both have 46 slots. The screen's menu
            // must be the client player's own container, not the server's.
            assertEquals(46, menu.field_75151_b.size());
            ExtractorScreen screen = (ExtractorScreen) mc.field_71462_r;
            assertEquals(46, screen.func_212873_a_().field_75151_b.size());
            assertSame(clientPlayer.field_71070_bA, screen.func_212873_a_());
            // Clears earlier records so the count below covers only this one render call.
            AbstractGui.filled.clear();
            screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
            // 47 is one panel plus one frame for each of the 46 slots. The rectangles are counted
            // by the two values in the fifth entry of each record.
            assertEquals(47, AbstractGui.filled.stream().filter(r -> r[4] == 0xFF8B8B8B || r[4] == 0xFFC6C6C6).count(), "the panel and a frame a slot");

            // Relies on menu slot 0 being backed by the tile entity's input, since the tile entity
            // is what gets ticked.
            menu.func_75139_a(0).func_75215_d(new ItemStack(Items.field_221585_m, 2));
            // One cycle takes 200 ticks. After 199 ticks slot 1 is still empty. After one more it
            // holds 1 of field_221550_C, and the input has dropped from 2 to 1.
            g.tick(199);
            assertTrue(menu.func_75139_a(1).func_75211_c().func_190926_b());
            g.tick(1);
            assertStack(menu.func_75139_a(1).func_75211_c(), Items.field_221550_C, 1);
            assertStack(menu.func_75139_a(0).func_75211_c(), Items.field_221585_m, 1);
        } finally {
            // Puts back the player and passes null to func_147108_a, even when an assertion
            // failed, so the shared client is left as it was found.
            mc.field_71439_g = oldPlayer;
            mc.func_147108_a(null);
        }
    }

    @Test
    void extractorKeepsInventoryAndProgressThroughSaving() {
        Game g = new Game();
        ExtractorTileEntity te = placeExtractor(g.world);
        // Three inputs, and none is used up in the 50 ticks before saving, so the loaded copy must
        // show all 3.
        inv(te).setStackInSlot(0, new ItemStack(Items.field_221585_m, 3));
        g.tick(50);
        // 50 of the 200 ticks a cycle needs have run when the tile entity's data is written to a
        // fresh tag.
        CompoundNBT saved = te.func_189515_b(new CompoundNBT());

        Game g2 = new Game();
        BlockState state = ModBlocks.EXTRACTOR.get().func_176223_P();
        g2.world.func_175656_a(POS, state);
        // A new tile entity is built from that tag in a second, separate game and set at POS
        // there.
        TileEntity loaded = TileEntity.func_235657_b_(state, saved);
        g2.world.func_175690_a(POS, loaded);
        assertStack(inv(loaded).getStackInSlot(0), Items.field_221585_m, 3);
        // 150 more ticks finish a cycle only if the saved 50 came along: 50 + 150 = 200.
        g2.tick(150);
        assertStack(inv(loaded).getStackInSlot(1), Items.field_221550_C, 1);
        // Removing the block must also take away the loaded tile entity's item handler.
        g2.world.func_175655_b(POS, false);
        assertFalse(loaded.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).isPresent(), "removed with its block");
    }

    @Test
    void crusherTurnsRestingCobblestoneIntoGravelAndIronOreIntoThriceTheNuggets() {
        Game g = new Game();
        // Three crushers placed far apart, so each dropped stack falls onto only its own crusher.
        BlockPos cobblePos = new BlockPos(10, 64, 10), orePos = new BlockPos(20, 64, 20), fullPos = new BlockPos(30, 64, 30);
        g.world.func_175656_a(cobblePos, ModBlocks.AMETHYST_CRUSHER.get().func_176223_P());
        g.world.func_175656_a(orePos, ModBlocks.AMETHYST_CRUSHER.get().func_176223_P());
        g.world.func_175656_a(fullPos, ModBlocks.AMETHYST_CRUSHER.get().func_176223_P());
        assertTrue(Item.func_150898_a(ModBlocks.AMETHYST_CRUSHER.get()) instanceof BlockItem);
        for (ItemEntity drop : new ItemEntity[] {new ItemEntity(g.world, 10.5, 65.5, 10.5, new ItemStack(Items.field_221585_m, 5)),
                new ItemEntity(g.world, 20.5, 65.5, 20.5, new ItemStack(Items.field_221552_E, 4)),
                new ItemEntity(g.world, 30.5, 65.5, 30.5, new ItemStack(Items.field_221552_E, 64))}) {
            drop.func_213293_j(0, 0, 0); // dropped straight down onto the crusher
            g.world.func_217376_c(drop);
        }
        // 40 ticks for the drops to fall and be turned into their results.
        g.tick(40);
        // Only item entities that are still alive count, so used-up input stacks drop out.
        List<ItemStack> items = g.world.getEntities().stream().filter(e -> e instanceof ItemEntity && e.func_70089_S())
                .map(e -> ((ItemEntity) e).func_92059_d()).collect(Collectors.toList());
        // Five stacks in all. 5 field_221585_m give one stack of 5 field_221550_C. 4
        // field_221552_E give 12 field_191525_da (4 × 3). 64 give 192 (64 × 3), which arrive as
        // three stacks of 64.
        assertEquals(5, items.size());
        assertTrue(items.stream().anyMatch(s -> s.func_77973_b() == Items.field_221550_C && s.func_190916_E() == 5));
        assertTrue(items.stream().anyMatch(s -> s.func_77973_b() == Items.field_191525_da && s.func_190916_E() == 12));
        assertEquals(3, items.stream().filter(s -> s.func_77973_b() == Items.field_191525_da && s.func_190916_E() == 64).count(), "a full stack of ore: 192 nuggets in full stacks");
    }

    @Test
    void jeiLoadsThePluginsWithTheExtractionCategoryItsRecipesAndCatalysts() {
        // The Game is built only so its static block loads the mod; its server goes unused here.
        new Game();
        // After construction the loader's maps hold categories, recipes and catalysts, keyed by
        // category id.
        PluginLoader jei = new PluginLoader();
        ResourceLocation crafting = new ResourceLocation("minecraft", "crafting");
        // The test treats the category under CrusherRecipeCategory.UID as extraction.
        // ExtractorRecipeCategory sits under an id of its own.
        IRecipeCategory<?> extraction = jei.recipeCategories.get(CrusherRecipeCategory.UID);
        assertTrue(extraction instanceof CrusherRecipeCategory);
        assertTrue(jei.recipeCategories.get(ExtractorRecipeCategory.UID) instanceof ExtractorRecipeCategory);
        List<Object> recipes = jei.recipes.get(CrusherRecipeCategory.UID);
        // Two recipes under that id. The second is the field_221552_E to field_191525_da
        // ExtractorRecipe used below.
        assertEquals(2, recipes.size());
        assertStack((ItemStack) jei.catalysts.get(CrusherRecipeCategory.UID).get(0), ModItems.EXTRACTOR.get(), 1);
        // The extractor item is a catalyst both for that category and for minecraft:crafting.
        assertStack((ItemStack) jei.catalysts.get(crafting).get(0), ModItems.EXTRACTOR.get(), 1);

        ExtractorRecipe ironToNuggets = (ExtractorRecipe) recipes.get(1);
        // setIngredients fills the ingredients first, and setRecipe then lays them out from that
        // filled object, so the calls keep this order.
        PluginLoader.Ingredients ingredients = new PluginLoader.Ingredients(VanillaTypes.ITEM);
        PluginLoader.RecipeLayout layout = new PluginLoader.RecipeLayout(VanillaTypes.ITEM);
        ((CrusherRecipeCategory) extraction).setIngredients(ironToNuggets, ingredients);
        ((CrusherRecipeCategory) extraction).setRecipe(layout, ironToNuggets, ingredients);
        // Slot 0 is the input holding 1 field_221552_E. Slot 1 is the output holding 3
        // field_191525_da, the same 1 : 3 ratio the crusher gives.
        assertTrue(layout.slots.get(0).input);
        assertStack(layout.slots.get(0).stacks.get(0), Items.field_221552_E, 1);
        assertFalse(layout.slots.get(1).input);
        assertStack(layout.slots.get(1).stacks.get(0), Items.field_191525_da, 3);
    }

    @Test
    void extractorTakesTheFirstMatchingPath() {
        Game g = new Game();
        ExtractorTileEntity te = placeExtractor(g.world);
        IItemHandlerModifiable inv = inv(te);
        // a crafting recipe for the chestplate: the special table still wins (8 diamonds in 60 ticks)
        NonNullList<Ingredient> eightDiamonds = NonNullList.func_191196_a();
        for (int i = 0; i < 8; i++) eightDiamonds.add(Ingredient.func_199804_a(Items.field_151045_i));
        // Hands the world's recipe manager a list holding only this 8-ingredient recipe for
        // field_151163_ad.
        g.world.func_199532_z().func_223389_a(Collections.singletonList(new ShapedRecipe(new ResourceLocation("test", "chestplate"), "", 3, 3, eightDiamonds, new ItemStack(Items.field_151163_ad))));
        inv.setStackInSlot(0, new ItemStack(Items.field_151163_ad));
        // The whole result fits in slot 1, so slot 2 stays empty. The crafting path would need the
        // 100 ticks seen for the pickaxe below.
        g.tick(60);
        assertStack(inv.getStackInSlot(1), Items.field_151045_i, 8);
        assertTrue(inv.getStackInSlot(2).func_190926_b());

        inv.setStackInSlot(1, ItemStack.field_190927_a);
        // A second table entry with two outputs: 8 field_221696_bj in slot 1 and 1 field_151156_bN
        // in slot 2, again in 60 ticks.
        inv.setStackInSlot(0, new ItemStack(Items.field_190929_cY));
        g.tick(60);
        assertStack(inv.getStackInSlot(1), Items.field_221696_bj, 8);
        assertStack(inv.getStackInSlot(2), Items.field_151156_bN, 1);

        // a crafting recipe run backwards: one of each ingredient in its grid slot
        for (int i = 1; i <= 2; i++) inv.setStackInSlot(i, ItemStack.field_190927_a);
        NonNullList<Ingredient> pickaxe = NonNullList.func_191196_a();
        // The nine entries fill the 3 × 3 grid row by row. A null becomes the empty ingredient
        // field_193370_a.
        for (Item item : new Item[] {Items.field_151042_j, Items.field_151042_j, Items.field_151042_j, null, Items.field_151055_y, null, null, Items.field_151055_y, null})
            pickaxe.add(item == null ? Ingredient.field_193370_a : Ingredient.func_199804_a(item));
        g.world.func_199532_z().func_223389_a(Collections.singletonList(new ShapedRecipe(new ResourceLocation("test", "pickaxe"), "", 3, 3, pickaxe, new ItemStack(Items.field_151035_b))));
        inv.setStackInSlot(0, new ItemStack(Items.field_151035_b));
        // The crafting path takes 100 ticks: nothing at 99, everything at 100.
        g.tick(99);
        assertTrue(inv.getStackInSlot(1).func_190926_b());
        g.tick(1);
        // Grid cell i goes to output slot i + 1. Cell 2 goes to slot 3 and cell 4 to slot 5, while
        // the empty cell 3 leaves slot 4 empty. The single input is used up.
        assertStack(inv.getStackInSlot(3), Items.field_151042_j, 1);
        assertStack(inv.getStackInSlot(5), Items.field_151055_y, 1);
        assertTrue(inv.getStackInSlot(4).func_190926_b());
        assertTrue(inv.getStackInSlot(0).func_190926_b());

        // a recipe that makes nine: nine nuggets give back the one ingot; a lone nugget waits
        for (int i = 1; i <= 9; i++) inv.setStackInSlot(i, ItemStack.field_190927_a);
        // A 1 × 1 recipe turning one field_151042_j into 9 field_191525_da, so reversing it needs
        // nine of the input.
        g.world.func_199532_z().func_223389_a(Collections.singletonList(new ShapedRecipe(new ResourceLocation("test", "nuggets"), "", 1, 1, NonNullList.func_191197_a(1, Ingredient.func_199804_a(Items.field_151042_j)), new ItemStack(Items.field_191525_da, 9))));
        inv.setStackInSlot(0, new ItemStack(Items.field_191525_da, 10));
        // 10 inputs and one 100-tick cycle: 9 are taken, 1 is left, and slot 1 holds one
        // field_151042_j.
        g.tick(100);
        assertStack(inv.getStackInSlot(1), Items.field_151042_j, 1);
        assertStack(inv.getStackInSlot(0), Items.field_191525_da, 1);
        inv.setStackInSlot(1, ItemStack.field_190927_a);
        // With only 1 left, fewer than the recipe's 9, another 100 ticks produce nothing.
        g.tick(100);
        assertTrue(inv.getStackInSlot(1).func_190926_b());
    }

    @Test
    void extractorWaitsWhileAnOutputSlotIsTakenOrNoPathMatches() {
        Game g = new Game();
        IItemHandlerModifiable inv = inv(placeExtractor(g.world));
        g.tick(5); // empty input: nothing
        inv.setStackInSlot(0, new ItemStack(Items.field_221585_m));
        // An item in output slot 9 blocks the cycle, even though the result would go to slot 1.
        inv.setStackInSlot(9, new ItemStack(Items.field_151055_y));
        // 250 ticks, more than one 200-tick cycle, and the input stays untouched.
        g.tick(250);
        assertStack(inv.getStackInSlot(0), Items.field_221585_m, 1);
        assertTrue(inv.getStackInSlot(1).func_190926_b());
        // If the blocked ticks had kept counting, the output would appear on the first tick after
        // slot 9 is cleared.
        inv.setStackInSlot(9, ItemStack.field_190927_a);
        g.tick(199); // the progress started over
        assertTrue(inv.getStackInSlot(1).func_190926_b());

        inv.setStackInSlot(0, new ItemStack(Items.field_151055_y));
        g.tick(300); // a stick: no recipe of any kind
        assertStack(inv.getStackInSlot(0), Items.field_151055_y, 1);
        // Not one of the output slots 1 to 9 received anything.
        for (int i = 1; i <= 9; i++) assertTrue(inv.getStackInSlot(i).func_190926_b());
    }
}
