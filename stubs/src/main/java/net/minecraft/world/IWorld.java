// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world;

import java.util.List;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.IWorldInfo;

public interface IWorld extends IWorldReader {
    boolean func_180501_a(BlockPos pos, BlockState state, int flags);
    boolean func_217376_c(Entity entity);
    /** Breaks a block (air), dropping its item if asked. */
    boolean func_175655_b(BlockPos pos, boolean dropBlock);
    IWorldInfo func_72912_H();
    java.util.Random func_201674_k();
    /** Light at a position (0-15). */
    int func_201696_r(BlockPos pos);
    net.minecraft.world.biome.Biome func_226691_t_(BlockPos pos);
    DifficultyInstance func_175649_E(BlockPos pos);
    default Difficulty func_175659_aa() { return func_72912_H().func_176130_y(); }
    List<? extends PlayerEntity> func_217369_A();
    <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, @Nullable Predicate<? super T> filter);
    /**
     * Passes no filter, so spectators are returned, where the game filters them out.
     */
    default <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB box) { return func_175647_a(clazz, box, null); }
    @Nullable MinecraftServer func_73046_m();
    @Nullable default PlayerEntity func_217362_a(Entity entity, double distance) {
        PlayerEntity best = null; double bestSq = Double.MAX_VALUE;
        for (PlayerEntity p : func_217369_A()) {
            // Spectators are not skipped here, unlike the game.
            if (p == entity || !p.func_70089_S()) continue;
            double dx = p.func_226277_ct_() - entity.func_226277_ct_(), dy = p.func_226278_cu_() - entity.func_226278_cu_(), dz = p.func_226281_cx_() - entity.func_226281_cx_();
            double sq = dx * dx + dy * dy + dz * dz;
            if ((distance < 0 || sq < distance * distance) && sq < bestSq) { best = p; bestSq = sq; }
        }
        return best;
    }
}
