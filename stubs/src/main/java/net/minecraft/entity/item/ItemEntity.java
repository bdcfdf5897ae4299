// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import javax.annotation.Nullable;
import java.util.UUID;

/** A dropped stack: falls, waits out its pickup delay, despawns after 6000 ticks. */
public class ItemEntity extends Entity {
    private static final DataParameter<ItemStack> field_184533_c = EntityDataManager.func_187226_a(ItemEntity.class, DataSerializers.field_187196_f);
    private int age, pickupDelay;
    private int health = 5;
    @Nullable private UUID thrower, owner;

    public ItemEntity(EntityType<? extends ItemEntity> type, World world) { super(type, world); }
    public ItemEntity(World world, double x, double y, double z) {
        this(EntityType.field_200765_E, world);
        func_70107_b(x, y, z);
        field_70177_z = field_70146_Z.nextFloat() * 360.0F;
        func_213293_j(field_70146_Z.nextDouble() * 0.2D - 0.1D, 0.2D, field_70146_Z.nextDouble() * 0.2D - 0.1D);
    }
    public ItemEntity(World world, double x, double y, double z, ItemStack stack) { this(world, x, y, z); func_92058_a(stack); }

    @Override protected void func_70088_a() { func_184212_Q().func_187214_a(field_184533_c, ItemStack.field_190927_a); }
    public ItemStack func_92059_d() { return func_184212_Q().func_187225_a(field_184533_c); }
    public void func_92058_a(ItemStack stack) { func_184212_Q().func_187227_b(field_184533_c, stack); }
    @Override public void func_70071_h_() {
        if (func_92059_d().func_190926_b()) { func_70106_y(); return; }
        super.func_70071_h_();
        if (pickupDelay > 0 && pickupDelay != 32767) --pickupDelay;
        // The game also floats items up in water and lava and merges nearby equal stacks; here
        // only gravity applies.
        if (!func_189652_ae()) func_213317_d(func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
        func_213315_a(MoverType.SELF, func_213322_ci());
        float f = func_233570_aj_() ? 0.98F * 0.6F : 0.98F;
        func_213317_d(func_213322_ci().func_216372_d(f, 0.98D, f));
        if (age != -32768) ++age;
        if (!field_70170_p.field_72995_K && age >= 6000) func_70106_y();
    }
    @Override public boolean func_70097_a(DamageSource source, float amount) {
        if (func_180431_b(source) || field_70170_p.field_72995_K || field_70128_L) return false;
        // The game spares nether stars from explosions and fire-resistant items from fire, and
        // returns false even when hurt.
        health = (int) (health - amount);
        if (health <= 0) func_70106_y();
        return true;
    }
    public void func_174869_p() { pickupDelay = 10; }
    /** A player touching the item picks it up once the delay is over. */
    @Override public void func_70100_b_(PlayerEntity player) {
        if (field_70170_p.field_72995_K || pickupDelay != 0 || (owner != null && !owner.equals(player.func_110124_au()))) return;
        ItemStack stack = func_92059_d();
        int count = stack.func_190916_E();
        // The game also plays the pickup animation and records the pickup stat and trigger.
        if (player.field_71071_by.func_70441_a(stack)) {
            if (stack.func_190926_b()) func_70106_y();
            else if (stack.func_190916_E() != count) func_92058_a(stack);
        } else if (stack.func_190916_E() != count) func_92058_a(stack);
        if (stack.func_190926_b()) func_70106_y();
    }
}
