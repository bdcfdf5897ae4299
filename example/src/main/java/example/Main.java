/*
 * Boots the mod in a console program and reports what it added. log4j is sent to standard output,
 * the mods load for Dist.CLIENT, and the player is set on a block placed at (0, 63, 0). The server
 * is then stepped 300 times. Finally the registry entries under "intuitionadventure" and the
 * packet channel's indices are printed.
 */
package example;

import com.lanvezo.intuitionadventure.network.ModPacketHandler;
import com.mojang.authlib.GameProfile;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import java.util.UUID;
import java.util.stream.Collectors;

/** Does Forge's and Minecraft's part: loads the mod, opens the overworld with one player, runs ticks, prints what the mod registered. */
public class Main {
    public static void main(String[] args) {
        // These must be set before the first logger is created, because log4j picks its context
        // factory and simple-logger settings when it starts.
        System.setProperty("org.apache.logging.log4j.simplelog.level", "INFO");
        System.setProperty("org.apache.logging.log4j.simplelog.logFile", "system.out");
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");

        ModLoader.loadMods(Dist.CLIENT);
        MinecraftServer server = new MinecraftServer();
        ServerWorld overworld = server.func_241755_D_();
        ServerPlayerEntity player = new ServerPlayerEntity(server, overworld, new GameProfile(UUID.randomUUID(), "Steve"));
        overworld.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150348_b.func_176223_P());
        // The x and z of 0.5 centre the player over the block placed at (0, 63, 0), one level
        // above it.
        player.func_70107_b(0.5, 64, 0.5);
        overworld.func_217435_c(player);
        for (int i = 0; i < 300; i++) server.func_71217_p(() -> true);

        print("items", ForgeRegistries.ITEMS);
        print("blocks", ForgeRegistries.BLOCKS);
        print("entity types", ForgeRegistries.ENTITIES);
        print("biomes", ForgeRegistries.BIOMES);
        print("features", ForgeRegistries.FEATURES);
        // Each channel entry prints as index=SimpleName, so a message class Foo at index 0 shows
        // as 0=Foo.
        System.out.println("packets on " + ModPacketHandler.INSTANCE.getName() + ": " + ModPacketHandler.INSTANCE.getMessageIndices().entrySet().stream()
                .map(e -> e.getValue() + "=" + e.getKey().getSimpleName()).collect(Collectors.joining(", ")));
        System.out.println("ticked " + overworld.func_82737_E() + " ticks; " + player.func_200200_C_().getString() + " at " + player.func_233580_cy_());
    }

    private static void print(String what, IForgeRegistry<?> registry) {
        // Keys whose func_110624_b() is not "intuitionadventure" are dropped, and the rest print
        // by func_110623_a() joined with ", ". A registry with none of them prints just the label
        // and a colon.
        System.out.println(what + ": " + registry.getKeys().stream().filter(id -> id.func_110624_b().equals("intuitionadventure"))
                .map(id -> id.func_110623_a()).collect(Collectors.joining(", ")));
    }
}
