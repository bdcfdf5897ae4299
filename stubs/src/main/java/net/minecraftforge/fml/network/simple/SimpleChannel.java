// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.fml.network.simple;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

/** Encodes each message into a buffer, decodes it on the other side and hands it to its handler with a context. */
public class SimpleChannel {
    private static final class Codec<M> {
        final int index; final BiConsumer<M, PacketBuffer> encoder; final Function<PacketBuffer, M> decoder; final BiConsumer<M, Supplier<NetworkEvent.Context>> handler;
        Codec(int index, BiConsumer<M, PacketBuffer> e, Function<PacketBuffer, M> d, BiConsumer<M, Supplier<NetworkEvent.Context>> h) { this.index = index; encoder = e; decoder = d; handler = h; }
    }
    private final ResourceLocation name;
    private final Map<Class<?>, Codec<?>> codecs = new LinkedHashMap<>();

    public SimpleChannel(ResourceLocation name) { this.name = name; }
    public ResourceLocation getName() { return name; }
    public Map<Class<?>, Integer> getMessageIndices() { Map<Class<?>, Integer> m = new LinkedHashMap<>(); codecs.forEach((k, v) -> m.put(k, v.index)); return m; }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        for (Codec<?> c : codecs.values()) if (c.index == index) throw new IllegalArgumentException("Duplicate message index " + index + " on " + name);
        codecs.put(type, new Codec<>(index, encoder, decoder, handler));
    }

    /** From the client to the integrated server: the sender is the server's player with the client player's id. */
    public <M> void sendToServer(M message) {
        ServerPlayerEntity sender = ServerLifecycleHooks.getCurrentServer().func_184103_al().func_177451_a(Minecraft.func_71410_x().field_71439_g.func_110124_au());
        deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, sender));
    }

    /**
     * Ignores the target: the handler runs here at once with a null sender, where Forge sends the
     * packet to the target's client.
     */
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
    }

    /**
     * Encodes and decodes in-process and calls the handler on the caller's thread; Forge writes to
     * the connection and handles it on receipt, on the network thread.
     */
    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, NetworkEvent.Context context) {
        Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
        if (codec == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
        PacketBuffer buffer = new PacketBuffer();
        codec.encoder.accept(message, buffer);
        M decoded = codec.decoder.apply(buffer);
        codec.handler.accept(decoded, () -> context);
    }
}
