// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.BlockPos;

public class NetworkHooks {
    /** The packet that makes a mod entity appear on clients: it carries the entity. */
    public static class SpawnEntity implements IPacket<Object> {
        public final Entity entity;
        SpawnEntity(Entity entity) { this.entity = entity; }
    }
    public static IPacket<?> getEntitySpawningPacket(Entity entity) { return new SpawnEntity(entity); }

    /** Opens the provider's menu for the player on the server; the extra data (the block's position) goes to the client's screen factory. */
    public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, BlockPos pos) {
        player.func_71128_l();
        int windowId = ++player.field_71139_cq % 100 + 1;
        Container container = provider.createMenu(windowId, player.field_71071_by, player);
        player.field_71070_bA = container;
        lastOpened = new OpenContainer(container, provider.func_145748_c_(), pos);
    }

    /** What the last openGui sent to the client: the menu, its title and the extra data. */
    public static class OpenContainer {
        public final Container container; public final net.minecraft.util.text.ITextComponent title; public final BlockPos pos;
        OpenContainer(Container c, net.minecraft.util.text.ITextComponent t, BlockPos p) { container = c; title = t; pos = p; }
    }
    public static OpenContainer lastOpened;
}
