// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.util;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import java.util.Optional;
import java.util.function.BiFunction;

public interface IWorldPosCallable {
    <T> Optional<T> func_221484_a(BiFunction<World, BlockPos, T> action);
    default <T> T func_221485_a(BiFunction<World, BlockPos, T> action, T fallback) { return func_221484_a(action).orElse(fallback); }
    static IWorldPosCallable func_221488_a(World world, BlockPos pos) {
        return new IWorldPosCallable() {
            // Null results give empty here; the game's Optional.of throws instead.
            @Override public <T> Optional<T> func_221484_a(BiFunction<World, BlockPos, T> action) { return Optional.ofNullable(action.apply(world, pos)); }
        };
    }
}
