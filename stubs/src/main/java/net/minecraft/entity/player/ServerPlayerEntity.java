// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ServerPlayerEntity extends PlayerEntity {
    public final MinecraftServer field_71133_b;
    private boolean spectator;
    public int field_71139_cq;
    public final net.minecraft.server.management.PlayerInteractionManager field_71134_c = new net.minecraft.server.management.PlayerInteractionManager();
    /** What the game would send to this player's client: chat and status (action bar) messages, in order. */
    public final List<ITextComponent> sentMessages = new ArrayList<>();

    public ServerPlayerEntity(MinecraftServer server, ServerWorld world, GameProfile profile) {
        // Vanilla passes the world's shared spawn angle instead of 0 and then shifts the player to
        // a spot near spawn.
        super(world, world.func_241135_u_(), 0.0F, profile);
        this.field_71133_b = server;
        field_71134_c.field_73090_b = this;
    }
    public void func_71128_l() { field_71139_cq = field_71139_cq % 100 + 1; }
    public ServerWorld func_71121_q() { return (ServerWorld) field_70170_p; }
    @Override public boolean func_175149_v() { return spectator; }
    @Override public boolean func_184812_l_() { return field_71075_bZ.field_75098_d; }
    @Override public void func_146105_b(ITextComponent message, boolean actionBar) { sentMessages.add(message); }
    public void func_145747_a(ITextComponent message, UUID sender) { sentMessages.add(message); }
}
