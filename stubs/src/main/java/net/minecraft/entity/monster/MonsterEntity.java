// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import java.util.Random;

public abstract class MonsterEntity extends CreatureEntity implements IMob {
    protected MonsterEntity(EntityType<? extends MonsterEntity> type, World world) { super(type, world); this.field_70728_aV = 5; }
    public static AttributeModifierMap.MutableAttribute func_234295_eP_() { return MobEntity.func_233666_p_().func_233814_a_(Attributes.field_233823_f_); }
    @Override public SoundCategory func_184176_by() { return SoundCategory.HOSTILE; }
    @Override public void func_70636_d() { super.func_70636_d(); }
    /** Monsters spawn off peaceful, on a block. */
    public static boolean func_223324_d(EntityType<? extends MonsterEntity> type, IWorld world, SpawnReason reason, BlockPos pos, Random random) {
        // Vanilla also requires the position to be dark enough before these rules pass; this stub
        // checks only difficulty and the general mob spawn rules.
        return world.func_175659_aa() != Difficulty.PEACEFUL && MobEntity.func_223315_a(type, world, reason, pos, random);
    }
}
