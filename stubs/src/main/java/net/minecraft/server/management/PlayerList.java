// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;

/** The players on the server: those in any of its worlds. */
public class PlayerList {
    private final MinecraftServer server;
    public PlayerList(MinecraftServer server) { this.server = server; }
    /**
     * Rebuilt from the worlds on each call, unlike the game's own kept list.
     */
    public List<ServerPlayerEntity> func_181057_v() {
        List<ServerPlayerEntity> out = new ArrayList<>();
        for (ServerWorld w : server.func_212370_w()) out.addAll(w.func_217369_A());
        return out;
    }
    @Nullable public ServerPlayerEntity func_177451_a(java.util.UUID id) {
        for (ServerPlayerEntity p : func_181057_v()) if (p.func_110124_au().equals(id)) return p;
        return null;
    }
}
