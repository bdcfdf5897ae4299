// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** An egg with two colours that spawns its entity type on the clicked block's face. */
public class SpawnEggItem extends Item {
    private final int field_195988_c, field_195989_d;
    private final EntityType<?> field_195990_e;
    public SpawnEggItem(EntityType<?> type, int primaryColor, int secondaryColor, Item.Properties properties) {
        super(properties);
        this.field_195990_e = type; this.field_195988_c = primaryColor; this.field_195989_d = secondaryColor;
    }
    public int func_195983_a(int tintIndex) { return tintIndex == 0 ? field_195988_c : field_195989_d; }
    protected EntityType<?> getDefaultType() { return field_195990_e; }
    /**
     * Ignores the tag and gives the default type; the game takes the type from an id in the
     * stack's EntityTag compound.
     */
    public EntityType<?> func_208076_b(net.minecraft.nbt.CompoundNBT nbt) { return getDefaultType(); }
    @Override public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        if (world.field_72995_K) return ActionResultType.SUCCESS;
        ItemStack stack = context.func_195996_i();
        BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
        Entity entity = func_208076_b(stack.func_77978_p()).func_200721_a(world);
        if (entity != null) {
            entity.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
            world.func_217376_c(entity);
            stack.func_190918_g(1);
        }
        return ActionResultType.CONSUME;
    }
}
