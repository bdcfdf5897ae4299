/*
 * Declares the mod's items as RegistryObjects on one DeferredRegister for the intuitionadventure
 * namespace: materials, spawn eggs, tools, armor sets, relics, weapons and a block item. Each
 * entry pairs a registry name with a supplier. The supplier is not called here; it runs when the
 * registry is filled after register(IEventBus) has attached ITEMS to the mod bus, so get() on a
 * field only yields an item from then on. Entries draw on ModEntities, ModBlocks,
 * ModArmorMaterial, ModItemTier and VanguardArmorMaterial, and ModArmorMaterial in turn reads
 * AMETHYST, LEVIATHAN_SCALE and VOID_FIEND_SHARD as repair ingredients.
 */
package com.lanvezo.intuitionadventure.item;

import com.lanvezo.intuitionadventure.block.ModBlocks;
import com.lanvezo.intuitionadventure.entity.ModEntities;
import com.lanvezo.intuitionadventure.item.custom.PerceptionRelicItem;
import com.lanvezo.intuitionadventure.item.custom.PoweredArmorItem;
import com.lanvezo.intuitionadventure.item.custom.ResonanceArmorItem;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.AxeItem;
import net.minecraft.item.BlockItem;
import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemTier;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItems {

    /**
     * An inline tool tier whose six methods return fixed values, from 650 in func_200926_a down to
     * the repair ingredient. Only AMETHYST_SWORD is built on it.
     */
    private static final IItemTier AMETHYST_TIER = new IItemTier() {
        @Override public int func_200926_a() { return 650; }
        @Override public float func_200928_b() { return 6.0F; }
        @Override public float func_200929_c() { return 0.8F; }
        @Override public int func_200925_d() { return 2; }
        @Override public int func_200927_e() { return 22; }
        // AMETHYST is read each time this method is called, not when the tier is created. That
        // makes the reference to a field declared further down legal, but it only yields an item
        // once AMETHYST has been registered.
        @Override public Ingredient func_200924_f() { return Ingredient.func_199804_a(AMETHYST.get()); }
    };

    /**
     * Every entry below goes onto this one list. DeferredRegister rejects a registry name given to
     * two register calls, so each string must be unique.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "intuitionadventure");

    public static final RegistryObject<Item> AMETHYST =
            ITEMS.register("amethyst", () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));

    /**
     * A method reference fits the Supplier only through a no-argument constructor, so
     * AetherialWandItem builds its own Properties. The same holds for the other ::new entries
     * below.
     */
    public static final RegistryObject<Item> AETHERIAL_WAND =
            ITEMS.register("aetherial_wand", AetherialWandItem::new);

    /**
     * Each spawn egg gets the entity's RegistryObject itself rather than its get() value, leaving
     * ForgeSpawnEggItem to resolve the entity type later. The two int arguments are the egg
     * colours.
     */
    public static final RegistryObject<Item> STONE_DRAGON_SPAWN_EGG =
            ITEMS.register("stone_dragon_spawn_egg", () -> new ForgeSpawnEggItem(ModEntities.STONE_DRAGON, 0x808080, 0x000000, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));

    public static final RegistryObject<Item> LEVIATHAN_SPAWN_EGG =
            ITEMS.register("leviathan_spawn_egg", () -> new ForgeSpawnEggItem(ModEntities.LEVIATHAN, 0x0000FF, 0x000000, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));

    public static final RegistryObject<Item> ABYSSAL_WRAITH_SPAWN_EGG =
            ITEMS.register("abyssal_wraith_spawn_egg", () -> new ForgeSpawnEggItem(ModEntities.ABYSSAL_WRAITH, 0x1A1625, 0xD000FF, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));

    public static final RegistryObject<Item> KARMA_HUNTER_SPAWN_EGG =
            ITEMS.register("karma_hunter_spawn_egg", () -> new ForgeSpawnEggItem(ModEntities.KARMA_HUNTER, 0x2C2C2C, 0x7A0000, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));

    public static final RegistryObject<Item> VOID_FEENED_SPAWN_EGG =
            ITEMS.register("void_feened_spawn_egg", () -> new ForgeSpawnEggItem(ModEntities.VOID_FEENED, 0x111111, 0x9400D3, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));

    /**
     * AMETHYST, LEVIATHAN_SCALE and VOID_FIEND_SHARD are also the repair ingredients named in
     * ModArmorMaterial. Renaming or removing one of them also changes how the matching armor is
     * repaired.
     */
    public static final RegistryObject<Item> LEVIATHAN_SCALE =
            ITEMS.register("leviathan_scale", () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));

    /**
     * The int and float go straight to the LeviathanSlayerItem constructor on top of
     * ItemTier.NETHERITE.
     */
    public static final RegistryObject<Item> LEVIATHAN_SLAYER =
            ITEMS.register("leviathan_slayer", () -> new LeviathanSlayerItem(ItemTier.NETHERITE, 117, -2.4f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));

    /**
     * The four Leviathan pieces differ only in slot. They share ModArmorMaterial.LEVIATHAN_SCALE,
     * whose per-slot arrays set each piece's durability and protection.
     */
    public static final RegistryObject<Item> LEVIATHAN_HELMET =
            ITEMS.register("leviathan_helmet", () -> new LeviathanArmorItem(ModArmorMaterial.LEVIATHAN_SCALE, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
    public static final RegistryObject<Item> LEVIATHAN_CHESTPLATE =
            ITEMS.register("leviathan_chestplate", () -> new LeviathanArmorItem(ModArmorMaterial.LEVIATHAN_SCALE, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
    public static final RegistryObject<Item> LEVIATHAN_LEGGINGS =
            ITEMS.register("leviathan_leggings", () -> new LeviathanArmorItem(ModArmorMaterial.LEVIATHAN_SCALE, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
    public static final RegistryObject<Item> LEVIATHAN_BOOTS =
            ITEMS.register("leviathan_boots", () -> new LeviathanArmorItem(ModArmorMaterial.LEVIATHAN_SCALE, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));

    /**
     * For SwordItem, the int and float after the tier are added to the tier's damage and speed.
     * The same 3 and -2.4f appear on VOID_FIEND_SWORD and ASTRAL_EDGE.
     */
    public static final RegistryObject<Item> AMETHYST_SWORD =
            ITEMS.register("amethyst_sword", () -> new SwordItem(AMETHYST_TIER, 3, -2.4f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
    /**
     * The pickaxe, axe, shovel and hoe here take ItemTier.DIAMOND instead of AMETHYST_TIER, so
     * changes to AMETHYST_TIER reach only the sword.
     */
    public static final RegistryObject<Item> AMETHYST_PICKAXE =
            ITEMS.register("amethyst_pickaxe", () -> new PickaxeItem(ItemTier.DIAMOND, 1, -2.8f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)));
    public static final RegistryObject<Item> AMETHYST_AXE =
            ITEMS.register("amethyst_axe", () -> new AxeItem(ItemTier.DIAMOND, 5.0f, -3.0f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)));
    public static final RegistryObject<Item> AMETHYST_SHOVEL =
            ITEMS.register("amethyst_shovel", () -> new ShovelItem(ItemTier.DIAMOND, 1.5f, -3.0f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)));
    public static final RegistryObject<Item> AMETHYST_HOE =
            ITEMS.register("amethyst_hoe", () -> new HoeItem(ItemTier.DIAMOND, -3, 0.0f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)));

    /**
     * Plain ArmorItem pieces on ModArmorMaterial.AMETHYST, so all their stats come from that
     * material's fields and arrays.
     */
    public static final RegistryObject<Item> AMETHYST_HELMET =
            ITEMS.register("amethyst_helmet", () -> new ArmorItem(ModArmorMaterial.AMETHYST, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
    public static final RegistryObject<Item> AMETHYST_CHESTPLATE =
            ITEMS.register("amethyst_chestplate", () -> new ArmorItem(ModArmorMaterial.AMETHYST, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
    public static final RegistryObject<Item> AMETHYST_LEGGINGS =
            ITEMS.register("amethyst_leggings", () -> new ArmorItem(ModArmorMaterial.AMETHYST, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
    public static final RegistryObject<Item> AMETHYST_BOOTS =
            ITEMS.register("amethyst_boots", () -> new ArmorItem(ModArmorMaterial.AMETHYST, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));

    /**
     * Like AetherialWandItem, AbyssalScytheItem is built through a no-argument constructor that
     * supplies its own Properties.
     */
    public static final RegistryObject<Item> ABYSSAL_SCYTHE =
            ITEMS.register("abyssal_scythe", AbyssalScytheItem::new);

    /**
     * ModBlocks.EXTRACTOR.get() runs inside the supplier, so it needs the block to be registered
     * before this item's supplier runs.
     */
    public static final RegistryObject<Item> EXTRACTOR =
            ITEMS.register("extractor", () -> new BlockItem(ModBlocks.EXTRACTOR.get(), new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));

    /**
     * The trailing func_200917_a(1) is applied to this relic, ANIMUS_RELIC and MOB_BATTLE_STAFF
     * and to no other entry here.
     */
    public static final RegistryObject<Item> PERCEPTION_RELIC = ITEMS.register("perception_relic",
            () -> new PerceptionRelicItem(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1)));

    /**
     * The Void Fiend tools take their tier values from ModItemTier.VOID_FIEND. They keep the same
     * per-tool modifiers as the amethyst tools, except that the hoe passes -2 and -3.0f where the
     * amethyst hoe passes -3 and 0.0f.
     */
    public static final RegistryObject<Item> VOID_FIEND_SWORD =
            ITEMS.register("void_fiend_sword", () -> new SwordItem(ModItemTier.VOID_FIEND, 3, -2.4f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
    public static final RegistryObject<Item> VOID_FIEND_PICKAXE =
            ITEMS.register("void_fiend_pickaxe", () -> new PickaxeItem(ModItemTier.VOID_FIEND, 1, -2.8f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)));
    public static final RegistryObject<Item> VOID_FIEND_AXE =
            ITEMS.register("void_fiend_axe", () -> new AxeItem(ModItemTier.VOID_FIEND, 5.0f, -3.0f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)));
    public static final RegistryObject<Item> VOID_FIEND_SHOVEL =
            ITEMS.register("void_fiend_shovel", () -> new ShovelItem(ModItemTier.VOID_FIEND, 1.5f, -3.0f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)));
    public static final RegistryObject<Item> VOID_FIEND_HOE =
            ITEMS.register("void_fiend_hoe", () -> new HoeItem(ModItemTier.VOID_FIEND, -2, -3.0f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)));

    /**
     * The armor class is VoidFeenedArmorItem, on material VOID_FIEND, whose repair ingredient is
     * VOID_FIEND_SHARD declared just below.
     */
    public static final RegistryObject<Item> VOID_FIEND_HELMET =
            ITEMS.register("void_fiend_helmet", () -> new VoidFeenedArmorItem(ModArmorMaterial.VOID_FIEND, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
    public static final RegistryObject<Item> VOID_FIEND_CHESTPLATE =
            ITEMS.register("void_fiend_chestplate", () -> new VoidFeenedArmorItem(ModArmorMaterial.VOID_FIEND, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
    public static final RegistryObject<Item> VOID_FIEND_LEGGINGS =
            ITEMS.register("void_fiend_leggings", () -> new VoidFeenedArmorItem(ModArmorMaterial.VOID_FIEND, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
    public static final RegistryObject<Item> VOID_FIEND_BOOTS =
            ITEMS.register("void_fiend_boots", () -> new VoidFeenedArmorItem(ModArmorMaterial.VOID_FIEND, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));

    /**
     * VOID_FIEND_SHARD is declared after the armor that repairs with it. This works because
     * ModArmorMaterial reads it lazily.
     */
    public static final RegistryObject<Item> VOID_FIEND_SHARD =
            ITEMS.register("void_fiend_shard", () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));

    public static final RegistryObject<Item> ANIMUS_RELIC = ITEMS.register("animus_relic",
            () -> new AnimusRelicItem(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1)));
    public static final RegistryObject<Item> APEX_GREATSWORD = ITEMS.register("apex_greatsword", ApexGreatswordItem::new);
    /**
     * This is the only entry that calls func_200918_c, here with 384, before its item group.
     */
    public static final RegistryObject<Item> LEVIATHAN_BOW = ITEMS.register("leviathan_bow",
            () -> new LeviathanBowItem(new Item.Properties().func_200918_c(384).func_200916_a(ItemGroup.field_78037_j)));
    public static final RegistryObject<Item> ABYSS_IGNITER = ITEMS.register("abyss_igniter", AbyssIgniterItem::new);
    public static final RegistryObject<Item> AMETHYST_WAND = ITEMS.register("amethyst_wand", AmethystWandItem::new);
    /**
     * AstralEdgeItem takes the same tier and modifiers as LEVIATHAN_SLAYER except for the int,
     * which is 3 here.
     */
    public static final RegistryObject<Item> ASTRAL_EDGE = ITEMS.register("astral_edge",
            () -> new AstralEdgeItem(ItemTier.NETHERITE, 3, -2.4f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
    public static final RegistryObject<Item> DRAGON_HEART = ITEMS.register("dragon_heart",
            () -> new DragonHeartItem(new Item.Properties().func_200916_a(ItemGroup.field_78039_h)));
    /**
     * This supplier creates the staff that stores the FirstFighter pick, with the same
     * single-count setting as the relics.
     */
    public static final RegistryObject<Item> MOB_BATTLE_STAFF = ITEMS.register("mob_battle_staff",
            () -> new MobBattleStaffItem(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200917_a(1)));

    /**
     * The Resonance and Powered sets share VanguardArmorMaterial.INSTANCE and differ only in armor
     * class, so durability and protection match slot for slot.
     */
    public static final RegistryObject<Item> RESONANCE_HELMET = ITEMS.register("resonance_helmet", () -> new ResonanceArmorItem(VanguardArmorMaterial.INSTANCE, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
    public static final RegistryObject<Item> RESONANCE_CHESTPLATE = ITEMS.register("resonance_chestplate", () -> new ResonanceArmorItem(VanguardArmorMaterial.INSTANCE, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
    public static final RegistryObject<Item> RESONANCE_LEGGINGS = ITEMS.register("resonance_leggings", () -> new ResonanceArmorItem(VanguardArmorMaterial.INSTANCE, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
    public static final RegistryObject<Item> RESONANCE_BOOTS = ITEMS.register("resonance_boots", () -> new ResonanceArmorItem(VanguardArmorMaterial.INSTANCE, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));

    public static final RegistryObject<Item> POWERED_HELMET = ITEMS.register("powered_helmet", () -> new PoweredArmorItem(VanguardArmorMaterial.INSTANCE, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
    public static final RegistryObject<Item> POWERED_CHESTPLATE = ITEMS.register("powered_chestplate", () -> new PoweredArmorItem(VanguardArmorMaterial.INSTANCE, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
    public static final RegistryObject<Item> POWERED_LEGGINGS = ITEMS.register("powered_leggings", () -> new PoweredArmorItem(VanguardArmorMaterial.INSTANCE, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
    public static final RegistryObject<Item> POWERED_BOOTS = ITEMS.register("powered_boots", () -> new PoweredArmorItem(VanguardArmorMaterial.INSTANCE, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));

    /**
     * Call this once with the mod event bus during setup. Until then nothing above is registered,
     * and get() on any field yields no item.
     */
    public static void register(IEventBus eventBus) { ITEMS.register(eventBus); }
}
