// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;

import javax.annotation.Nullable;

public class IndirectEntityDamageSource extends EntityDamageSource {
    @Nullable private final Entity indirectEntity;
    public IndirectEntityDamageSource(String damageType, Entity source, @Nullable Entity indirectEntity) { super(damageType, source); this.indirectEntity = indirectEntity; }
    @Nullable @Override public Entity func_76346_g() { return indirectEntity; }
}
