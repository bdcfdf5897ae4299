// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.fml.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

public class NetworkHooks {
    /** The packet that makes a mod entity appear on clients: it carries the entity. */
    public static class SpawnEntity implements IPacket<Object> {
        public final Entity entity;
        SpawnEntity(Entity entity) { this.entity = entity; }
    }
    public static IPacket<?> getEntitySpawningPacket(Entity entity) { return new SpawnEntity(entity); }

    /** Opens the provider's menu for the player on the server; the extra data (the block's position) goes to the client's screen factory. */
    public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, BlockPos pos) {
        // Unlike Forge, this neither closes the player's open menu first, adds the player as a
        // slot listener, nor posts the container-open event.
        player.func_71128_l();
        int windowId = player.field_71139_cq;
        Container container = provider.createMenu(windowId, player.field_71071_by, player);
        player.field_71070_bA = container;
        lastOpened = new OpenContainer(container, provider.func_145748_c_(), pos);
        Minecraft mc = ModLoader.getDist() == Dist.CLIENT ? Minecraft.func_71410_x() : null;
        if (mc != null && mc.field_71439_g != null) openOnClient(mc, container.func_216957_a(), windowId, provider.func_145748_c_(), pos);
    }

    /** The client's part: the menu made by its type from the extra data, its screen by the registered factory, shown. */
    private static <T extends Container> void openOnClient(Minecraft mc, ContainerType<T> type, int windowId, ITextComponent title, BlockPos pos) {
        ScreenManager.getScreenFactory(type, mc, windowId, title).ifPresent(f -> {
            T c = type.create(windowId, mc.field_71439_g.field_71071_by, new PacketBuffer().func_179255_a(pos));
            mc.field_71439_g.field_71070_bA = c;
            mc.func_147108_a(f.create(c, mc.field_71439_g.field_71071_by, title));
        });
    }

    /** What the last openGui sent to the client: the menu, its title and the extra data. */
    public static class OpenContainer {
        public final Container container; public final net.minecraft.util.text.ITextComponent title; public final BlockPos pos;
        OpenContainer(Container c, net.minecraft.util.text.ITextComponent t, BlockPos p) { container = c; title = t; pos = p; }
    }
    public static OpenContainer lastOpened;
}
