/*
 * Defines a thrown magic projectile that, on the server, deals 15 magic damage to any entity it
 * strikes and then removes itself on any impact. On the client it renders as the aetherial wand
 * item. It spawns through Forge's entity spawning packet.
 */
package com.lanvezo.intuitionadventure.entity;

import com.lanvezo.intuitionadventure.item.ModItems;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

public class MagicBoltEntity extends ThrowableEntity implements IRendersAsItem {
    public MagicBoltEntity(EntityType<? extends ThrowableEntity> type, World world) { super(type, world); }
    /**
     * Looks up the magic bolt type from the mod's registry, so this constructor can only be used
     * after entity registration has run.
     */
    public MagicBoltEntity(LivingEntity shooter, World world) { super(ModEntities.MAGIC_BOLT.get(), shooter, world); }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        // Only the server applies damage and removal. The client copy follows the server, so
        // nothing happens twice.
        if (!this.field_70170_p.field_72995_K) {
            if (result.func_216346_c() == RayTraceResult.Type.ENTITY) {
                ((EntityRayTraceResult)result).func_216348_a().func_70097_a(DamageSource.field_76376_m, 15.0F);
            }
            // Removal runs for every hit type, blocks included, so the bolt never continues past
            // its first impact.
            this.func_70106_y();
        }
    }
    @Override protected void func_70088_a() {}
    /**
     * Forge's spawning packet is used so that clients can create this custom entity type.
     */
    @Override public IPacket<?> func_213297_N() { return NetworkHooks.getEntitySpawningPacket(this); }
    @Override @OnlyIn(Dist.CLIENT) public ItemStack func_184543_l() { return new ItemStack(ModItems.AETHERIAL_WAND.get()); }
}
