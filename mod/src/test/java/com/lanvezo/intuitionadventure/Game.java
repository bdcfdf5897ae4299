/*
 * Sets up a running game for the tests. The static block loads the mod once per test JVM, so
 * registered content is shared. Each constructor call makes its own server, takes its world and
 * joins one player, so one Game's world state does not reach another's.
 */
package com.lanvezo.intuitionadventure;

import com.mojang.authlib.GameProfile;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import java.util.UUID;

/** What the game does before a test: the mod loaded once through Forge's loading, a fresh server, a player in a world. */
public final class Game {
    public final MinecraftServer server;
    public final ServerWorld world;
    public final ServerPlayerEntity player;

    static {
        // Set before the mods load, so their logging uses log4j's simple logger context.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        ModLoader.loadMods(Dist.CLIENT);
    }

    public Game() {
        server = new MinecraftServer();
        world = server.func_241755_D_();
        player = join(world, "Steve");
    }

    public ServerPlayerEntity join(ServerWorld in, String name) {
        // A random UUID for each join keeps players distinct. Each player starts at (0.5, 64,
        // 0.5), where ItemsTest puts a block under it.
        ServerPlayerEntity p = new ServerPlayerEntity(server, in, new GameProfile(UUID.randomUUID(), name));
        p.func_70107_b(0.5, 64, 0.5);
        in.func_217435_c(p);
        return p;
    }

    public void tick(int ticks) {
        // One server tick per loop, so tests can count timings exactly.
        for (int i = 0; i < ticks; i++) server.func_71217_p(() -> true);
    }
}
