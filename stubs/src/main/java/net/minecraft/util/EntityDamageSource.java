// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

import javax.annotation.Nullable;

public class EntityDamageSource extends DamageSource {
    @Nullable protected final Entity field_76386_o;
    public EntityDamageSource(String damageType, @Nullable Entity source) { super(damageType); this.field_76386_o = source; }
    @Nullable @Override public Entity func_76346_g() { return field_76386_o; }
    @Override public boolean func_76350_n() { return field_76386_o instanceof LivingEntity && !(field_76386_o instanceof PlayerEntity); }
    @Override public String toString() { return "EntityDamageSource (" + field_76386_o + ")"; }
}
