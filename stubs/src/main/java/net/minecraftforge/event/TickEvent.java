// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.event;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.LogicalSide;

/** Posted at the START and END of each tick of the server, a world, a player, the client. */
public class TickEvent extends Event {
    public enum Type { WORLD, PLAYER, CLIENT, SERVER }
    public enum Phase { START, END }

    public final Type type;
    public final LogicalSide side;
    public final Phase phase;

    public TickEvent(Type type, LogicalSide side, Phase phase) { this.type = type; this.side = side; this.phase = phase; }

    public static class ServerTickEvent extends TickEvent {
        public ServerTickEvent(Phase phase) { super(Type.SERVER, LogicalSide.SERVER, phase); }
    }
    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) { super(Type.CLIENT, LogicalSide.CLIENT, phase); }
    }
    public static class WorldTickEvent extends TickEvent {
        public final World world;
        public WorldTickEvent(LogicalSide side, Phase phase, World world) { super(Type.WORLD, side, phase); this.world = world; }
    }
    public static class PlayerTickEvent extends TickEvent {
        public final PlayerEntity player;
        public PlayerTickEvent(Phase phase, PlayerEntity player) { super(Type.PLAYER, player.field_70170_p.field_72995_K ? LogicalSide.CLIENT : LogicalSide.SERVER, phase); this.player = player; }
    }
}
