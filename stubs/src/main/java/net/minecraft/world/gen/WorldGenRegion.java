// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world.gen;

import java.util.List;
import java.util.Random;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.IWorldInfo;

/**
 * The part of a world that generation may touch: the chunks within 'radius' chunks of a centre chunk.
 * Reads and writes go to the world; writes outside the region are refused (false), as the game does.
 */
public class WorldGenRegion implements ISeedReader {
    private final ServerWorld world;
    private final int centerX, centerZ, radius;

    public WorldGenRegion(ServerWorld world, int chunkX, int chunkZ, int radius) { this.world = world; this.centerX = chunkX; this.centerZ = chunkZ; this.radius = radius; }

    public boolean contains(BlockPos pos) { return Math.abs((pos.func_177958_n() >> 4) - centerX) <= radius && Math.abs((pos.func_177952_p() >> 4) - centerZ) <= radius; }

    /**
     * Block and height reads here reach the whole world at any position. The game's region reads
     * only from its own chunks and throws for a chunk outside them.
     */
    @Override public BlockState func_180495_p(BlockPos pos) { return world.func_180495_p(pos); }
    @Override @Nullable public TileEntity func_175625_s(BlockPos pos) { return contains(pos) ? world.func_175625_s(pos) : null; }
    @Override public boolean func_180501_a(BlockPos pos, BlockState state, int flags) { return contains(pos) && world.func_180501_a(pos, state, flags); }
    @Override public boolean func_175655_b(BlockPos pos, boolean drop) { return contains(pos) && world.func_175655_b(pos, drop); }
    /**
     * The game adds the entity to the region's chunk, while this stub hands it to the world.
     */
    @Override public boolean func_217376_c(Entity entity) { return world.func_217376_c(entity); }
    @Override public int func_201676_a(Heightmap.Type type, int x, int z) { return world.func_201676_a(type, x, z); }
    @Override public boolean func_201670_d() { return false; }
    @Override public IWorldInfo func_72912_H() { return world.func_72912_H(); }
    @Override public Random func_201674_k() { return world.func_201674_k(); }
    @Override public int func_201696_r(BlockPos pos) { return world.func_201696_r(pos); }
    @Override public Biome func_226691_t_(BlockPos pos) { return world.func_226691_t_(pos); }
    @Override public DifficultyInstance func_175649_E(BlockPos pos) { return world.func_175649_E(pos); }
    @Override public List<? extends PlayerEntity> func_217369_A() { return world.func_217369_A(); }
    @Override public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, @Nullable Predicate<? super T> filter) { return world.func_175647_a(clazz, box, filter); }
    @Override public MinecraftServer func_73046_m() { return world.func_73046_m(); }
    @Override public ServerWorld func_201672_e() { return world; }
    @Override public long func_72905_C() { return world.func_72905_C(); }
}
