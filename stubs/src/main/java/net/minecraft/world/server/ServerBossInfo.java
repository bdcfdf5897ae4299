// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world.server;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/** A boss bar on the server: keeps the players who see it. */
public class ServerBossInfo extends BossInfo {
    private final Set<ServerPlayerEntity> players = new LinkedHashSet<>();
    private boolean visible = true;
    public ServerBossInfo(ITextComponent name, Color color, Overlay overlay) { super(UUID.randomUUID(), name, color, overlay); }
    /**
     * This stub only records the player; the game also sends the bar to them while it is visible.
     */
    public void func_186760_a(ServerPlayerEntity player) { players.add(player); }
    public void func_186761_b(ServerPlayerEntity player) { players.remove(player); }
    public Collection<ServerPlayerEntity> func_186757_c() { return Collections.unmodifiableSet(players); }
}
