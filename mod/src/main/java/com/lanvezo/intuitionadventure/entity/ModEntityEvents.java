/*
 * Supplies the base attributes for five custom living entities when the mod event bus fires the
 * attribute creation event. Each registered entity type is paired with the finished attribute map
 * built by its own class.
 */
package com.lanvezo.intuitionadventure.entity;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "intuitionadventure", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEntityEvents {
    @SubscribeEvent
    public static void entityAttributes(EntityAttributeCreationEvent event) {
        // Each createAttributes call returns a builder, which is built here into the map that the
        // event stores for that type.
        event.put(ModEntities.STONE_DRAGON.get(), StoneDragonEntity.createAttributes().func_233813_a_());
        event.put(ModEntities.LEVIATHAN.get(), LeviathanEntity.createAttributes().func_233813_a_());
        event.put(ModEntities.ABYSSAL_WRAITH.get(), AbyssalWraithEntity.createAttributes().func_233813_a_());
        event.put(ModEntities.KARMA_HUNTER.get(), KarmaHunterEntity.createAttributes().func_233813_a_());
        event.put(ModEntities.VOID_FEENED.get(), VoidFeenedEntity.createAttributes().func_233813_a_());
    }
}
