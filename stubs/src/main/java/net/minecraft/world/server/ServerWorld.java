// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.GameRules;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.storage.DimensionSavedDataManager;

/** The server's world of one dimension; ticks its entities and tile entities, keeps its saved data. */
public class ServerWorld extends World implements ISeedReader {
    private final MinecraftServer server;
    private final DimensionType dimensionType;
    private final ChunkGenerator generator;
    private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();

    public ServerWorld(MinecraftServer server, RegistryKey<World> dimension, DimensionType type, ChunkGenerator generator) {
        super(dimension, false);
        this.server = server; this.dimensionType = type; this.generator = generator;
    }

    @Override public MinecraftServer func_73046_m() { return server; }
    @Override public net.minecraft.item.crafting.RecipeManager func_199532_z() { return server.func_199529_aN(); }
    @Override public ServerWorld func_201672_e() { return this; }
    @Override public long func_72905_C() { return server.getSeed(); }
    public ChunkGenerator getChunkGenerator() { return generator; }
    public DimensionSavedDataManager func_217481_x() { return savedData; }
    /** Every world keeps the overworld's times and rules, as the game's derived world info does. */
    private World main() { World o = server.func_241755_D_(); return o == null ? this : o; }
    @Override public long func_82737_E() { return main() == this ? gameTime : main().func_82737_E(); }
    @Override public long func_72820_D() { return main() == this ? dayTime : main().func_72820_D(); }
    @Override public GameRules func_82736_K() { return main() == this ? gameRules : main().func_82736_K(); }
    @Override public net.minecraft.world.storage.IWorldInfo func_72912_H() { return main() == this ? super.func_72912_H() : main().func_72912_H(); }
    public void func_241114_a_(long time) { if (main() == this) dayTime = time; else ((ServerWorld) main()).func_241114_a_(time); }
    /**
     * Always the top of column 0,0 in this stub; the game uses the spawn saved in the world info.
     */
    public BlockPos func_241135_u_() { return new BlockPos(0, func_201676_a(net.minecraft.world.gen.Heightmap.Type.MOTION_BLOCKING, 0, 0), 0); }

    /** Blocks never set come from the dimension's generator (flat layers), else air. */
    @Override public BlockState func_180495_p(BlockPos pos) {
        BlockState s = blocks.get(pos);
        if (s != null) return s;
        return generator.generatedState(pos);
    }
    @Override public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        boolean r = super.func_180501_a(pos, state, flags);
        if (state.func_196958_f() && !generator.generatedState(pos).func_196958_f()) blocks.put(pos.func_185334_h(), state);
        return r;
    }

    @Override public List<ServerPlayerEntity> func_217369_A() {
        List<ServerPlayerEntity> out = new ArrayList<>();
        for (PlayerEntity p : players) if (p instanceof ServerPlayerEntity) out.add((ServerPlayerEntity) p);
        return out;
    }
    @javax.annotation.Nullable public Entity func_217461_a(java.util.UUID id) {
        for (Entity e : entities) if (e.func_110124_au().equals(id)) return e;
        return null;
    }
    /** Adds a player (to the entities and the players). */
    public void func_217435_c(ServerPlayerEntity player) { func_217376_c(player); }

    /** Particles sent to the clients: how many of each kind. */
    public final Map<IParticleData, Integer> sentParticles = new java.util.HashMap<>();
    /**
     * This stub counts every player; the game counts only players near enough to be sent the
     * packet.
     */
    public <T extends IParticleData> int func_195598_a(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { sentParticles.merge(particle, count, Integer::sum); return players.size(); }

    /** One tick: every entity ticks (removed ones dropped), tickable tile entities tick; the overworld's game time +1, day time +1 while doDaylightCycle. */
    public void func_72835_b(BooleanSupplier hasTimeLeft) {
        for (Entity e : new ArrayList<>(entities)) {
            if (e.func_70089_S() && e.field_70170_p == this) e.func_70071_h_();
            if (!e.func_70089_S() && !e.field_70128_L) e.func_70106_y(); // a dead one is gone: its trackers stop tracking it
            if (!e.func_70089_S() || e.field_70170_p != this) func_217467_h(e);
        }
        for (Map.Entry<BlockPos, TileEntity> te : new ArrayList<>(tileEntities.entrySet())) {
            if (te.getValue() instanceof ITickableTileEntity && tileEntities.get(te.getKey()) == te.getValue()) ((ITickableTileEntity) te.getValue()).func_73660_a();
        }
        if (main() == this) gameTime++;
        if (main() == this && gameRules.func_223586_b(GameRules.field_223607_j)) dayTime++;
    }
}
