// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.event.world;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    private final IWorld world;
    private final BlockPos pos;
    private final BlockState state;
    public BlockEvent(IWorld world, BlockPos pos, BlockState state) { this.world = world; this.pos = pos; this.state = state; }
    public IWorld getWorld() { return world; }
    public BlockPos getPos() { return pos; }
    public BlockState getState() { return state; }

    /** A player is about to break a block; cancel to keep it. */
    @Cancelable
    public static class BreakEvent extends BlockEvent {
        private final PlayerEntity player;
        public BreakEvent(World world, BlockPos pos, BlockState state, PlayerEntity player) { super(world, pos, state); this.player = player; }
        public PlayerEntity getPlayer() { return player; }
    }
}
