// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IWorldPosCallable;

/** A menu: a list of slots over inventories, with the shift-click moving of stacks. */
public abstract class Container {
    public final List<Slot> field_75151_b = new ArrayList<>();
    public final int field_75152_c;
    @Nullable private final ContainerType<?> field_216965_e;

    protected Container(@Nullable ContainerType<?> type, int id) { this.field_216965_e = type; this.field_75152_c = id; }

    public ContainerType<?> func_216957_a() {
        if (field_216965_e == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return field_216965_e;
    }

    /**
     * The game's method also adds a matching entry to its list of last-synced stacks; this stub
     * keeps no such list and does no change syncing to clients.
     */
    protected Slot func_75146_a(Slot slot) { slot.field_75222_d = field_75151_b.size(); field_75151_b.add(slot); return slot; }
    public Slot func_75139_a(int index) { return field_75151_b.get(index); }

    public abstract boolean func_75145_c(PlayerEntity player);
    public ItemStack func_82846_b(PlayerEntity player, int index) { return ItemStack.field_190927_a; }

    /** Whether the player is still at the block (within 8 blocks of its centre) and the block is still there. */
    protected static boolean func_216963_a(IWorldPosCallable worldPos, PlayerEntity player, Block block) {
        return worldPos.func_221485_a((world, pos) -> world.func_180495_p(pos).func_203425_a(block)
                && player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) <= 64.0D, true);
    }

    /** Moves the stack into the slots start..end-1 (backwards if reverse): first onto equal stacks, then into empty slots. */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        int i = reverse ? end - 1 : start;
        if (stack.func_77985_e()) {
            while (!stack.func_190926_b() && (reverse ? i >= start : i < end)) {
                Slot slot = field_75151_b.get(i);
                ItemStack in = slot.func_75211_c();
                if (!in.func_190926_b() && ItemStack.func_227827_a_(stack, in)) {
                    int total = in.func_190916_E() + stack.func_190916_E();
                    int max = Math.min(slot.func_178170_b(in), stack.func_77976_d());
                    if (total <= max) { stack.func_190920_e(0); in.func_190920_e(total); slot.func_75218_e(); moved = true; }
                    else if (in.func_190916_E() < max) { stack.func_190918_g(max - in.func_190916_E()); in.func_190920_e(max); slot.func_75218_e(); moved = true; }
                }
                i += reverse ? -1 : 1;
            }
        }
        if (!stack.func_190926_b()) {
            i = reverse ? end - 1 : start;
            while (reverse ? i >= start : i < end) {
                Slot slot = field_75151_b.get(i);
                if (slot.func_75211_c().func_190926_b() && slot.func_75214_a(stack)) {
                    int max = slot.func_178170_b(stack);
                    if (stack.func_190916_E() > max) slot.func_75215_d(stack.func_77979_a(max));
                    else slot.func_75215_d(stack.func_77979_a(stack.func_190916_E()));
                    slot.func_75218_e();
                    moved = true;
                    break;
                }
                i += reverse ? -1 : 1;
            }
        }
        return moved;
    }
}
