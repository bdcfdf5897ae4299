/*
 * Registers the extractor's container type through a Forge deferred register. The factory builds
 * an ExtractorContainer on the client when a menu opens: it reads the block position from the
 * extra packet data, and takes the world and player from the player inventory.
 */
package com.lanvezo.intuitionadventure.tileentity.container;

import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModContainers {
    public static final DeferredRegister<ContainerType<?>> CONTAINERS =
            DeferredRegister.create(ForgeRegistries.CONTAINERS, "intuitionadventure");

    public static final RegistryObject<ContainerType<ExtractorContainer>> EXTRACTOR_CONTAINER =
            CONTAINERS.register("extractor", () ->
                    IForgeContainerType.create((windowId, inv, data) -> {
                        // The buffer is read in the order the server wrote it, and here the
                        // position is the only value read, so any extra data written must be read
                        // after it.
                        BlockPos pos = data.func_179259_c();
                        World world = inv.field_70458_d.field_70170_p;
                        return new ExtractorContainer(windowId, world, pos, inv, inv.field_70458_d);
                    })
            );

    /**
     * Must be called with the mod event bus during setup, or EXTRACTOR_CONTAINER has no value when
     * get() is called.
     */
    public static void register(IEventBus bus) {
        CONTAINERS.register(bus);
    }
}
