/*
 * Collects the mod's entity types in a deferred register under the intuitionadventure namespace.
 * Each entry pairs a constructor reference with a classification, a hitbox size and its id. The
 * suppliers run only after register attaches ENTITIES to an event bus, so the RegistryObject
 * fields cannot be used before registration has happened.
 */
package com.lanvezo.intuitionadventure.entity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModEntities {
    /**
     * This namespace combines with each entry's name to form its registry id, so changing either
     * one changes the id.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "intuitionadventure");

    public static final RegistryObject<EntityType<AbyssalWraithEntity>> ABYSSAL_WRAITH = ENTITIES.register("abyssal_wraith", () ->
        EntityType.Builder.<AbyssalWraithEntity>func_220322_a(AbyssalWraithEntity::new, EntityClassification.MONSTER)
        .func_220321_a(0.6F, 1.95F)
        .func_206830_a("abyssal_wraith"));

    /**
     * LeviathanEntity grows this 2.0 by 2.0 box by 20 on each side for its flight-strip and
     * slam-victim searches.
     */
    public static final RegistryObject<EntityType<LeviathanEntity>> LEVIATHAN = ENTITIES.register("leviathan", () ->
        EntityType.Builder.<LeviathanEntity>func_220322_a(LeviathanEntity::new, EntityClassification.MONSTER)
        .func_220321_a(2.0F, 2.0F)
        .func_206830_a("leviathan"));

    public static final RegistryObject<EntityType<StoneDragonEntity>> STONE_DRAGON = ENTITIES.register("stone_dragon", () ->
        EntityType.Builder.<StoneDragonEntity>func_220322_a(StoneDragonEntity::new, EntityClassification.MONSTER)
        .func_220321_a(12.0F, 10.0F)
        .func_206830_a("stone_dragon"));

    /**
     * This is the only MISC entry; the others are MONSTER, apart from the guild villager, which is
     * CREATURE.
     */
    public static final RegistryObject<EntityType<MagicBoltEntity>> MAGIC_BOLT = ENTITIES.register("magic_bolt", () ->
            EntityType.Builder.<MagicBoltEntity>func_220322_a(MagicBoltEntity::new, EntityClassification.MISC)
            .func_220321_a(0.5F, 0.5F)
            .func_206830_a("magic_bolt"));

    public static final RegistryObject<EntityType<KarmaHunterEntity>> KARMA_HUNTER = ENTITIES.register("karma_hunter", () ->
            EntityType.Builder.<KarmaHunterEntity>func_220322_a(KarmaHunterEntity::new, EntityClassification.MONSTER)
            .func_220321_a(0.6F, 1.95F)
            .func_206830_a("karma_hunter"));

    public static final RegistryObject<EntityType<VoidFeenedEntity>> VOID_FEENED = ENTITIES.register("void_feened", () ->
            EntityType.Builder.<VoidFeenedEntity>func_220322_a(VoidFeenedEntity::new, EntityClassification.MONSTER)
            .func_220321_a(0.8F, 2.5F)
            .func_206830_a("void_feened"));

    public static final RegistryObject<EntityType<GuildVillagerEntity>> GUILD_VILLAGER = ENTITIES.register("guild_villager", () ->
        EntityType.Builder.<GuildVillagerEntity>func_220322_a(GuildVillagerEntity::new, EntityClassification.CREATURE)
        .func_220321_a(0.6F, 1.95F)
        .func_206830_a("guild_villager"));

    /**
     * None of the suppliers above run until this attaches ENTITIES to the given bus.
     */
    public static void register(IEventBus eventBus) {
        ENTITIES.register(eventBus);
    }
}
