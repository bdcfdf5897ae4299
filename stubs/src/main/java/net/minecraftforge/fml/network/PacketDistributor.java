// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.ServerPlayerEntity;

import java.util.function.Function;
import java.util.function.Supplier;

public class PacketDistributor<T> {
    /**
     * Only PLAYER is here; Forge also has ALL, SERVER, TRACKING_ENTITY and others.
     */
    public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>(p -> new PacketTarget(p.get()));
    private final Function<Supplier<T>, PacketTarget> targeter;
    private PacketDistributor(Function<Supplier<T>, PacketTarget> targeter) { this.targeter = targeter; }
    public PacketTarget with(Supplier<T> input) { return targeter.apply(input); }

    public static class PacketTarget {
        public final ServerPlayerEntity player;
        PacketTarget(ServerPlayerEntity player) { this.player = player; }
    }
}
