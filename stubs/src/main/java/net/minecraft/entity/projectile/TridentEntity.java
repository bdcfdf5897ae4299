// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;

/** Thrown trident: 8 damage to the first entity hit, then it drops back. */
public class TridentEntity extends AbstractArrowEntity {
    private ItemStack thrownStack;
    private boolean dealtDamage;
    public TridentEntity(EntityType<? extends TridentEntity> type, World world) { super(type, world); thrownStack = ItemStack.field_190927_a; }
    public TridentEntity(World world, LivingEntity thrower, ItemStack stack) { super(EntityType.field_203098_aL, thrower, world); thrownStack = stack.func_77946_l(); }
    @Override protected void func_213868_a(EntityRayTraceResult result) {
        Entity target = result.func_216348_a();
        Entity owner = func_234616_v_();
        dealtDamage = true;
        // The game adds the Impaling bonus to the 8 damage, skips endermen and can call lightning
        // with Channeling; this deals a flat 8 whatever the stack holds.
        if (target.func_70097_a(DamageSource.func_203096_a(this, owner == null ? this : owner), 8.0F) && owner instanceof LivingEntity) ((LivingEntity) owner).func_130011_c(target);
        func_213317_d(func_213322_ci().func_216372_d(-0.01D, -0.1D, -0.01D));
    }
    @Override protected ItemStack func_184550_j() { return thrownStack.func_77946_l(); }
    @Override protected boolean func_230298_a_(Entity target) { return !dealtDamage && super.func_230298_a_(target); }
}
