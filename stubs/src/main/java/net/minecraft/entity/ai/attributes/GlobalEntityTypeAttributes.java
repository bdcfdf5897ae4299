// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.ai.attributes;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;

import java.util.HashMap;
import java.util.Map;

/** Default attributes by entity type: the vanilla ones, plus those Forge's EntityAttributeCreationEvent puts. */
public class GlobalEntityTypeAttributes {
    /**
     * Holds only the types set below; any other type gives null, though the game lists many more.
     */
    private static final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> MAP = new HashMap<>();
    static {
        MAP.put(EntityType.field_200729_aH, PlayerEntity.func_234570_el_().func_233813_a_());
        MAP.put(EntityType.field_200756_av, MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233821_d_, 0.5D).func_233815_a_(Attributes.field_233819_b_, 48.0D).func_233813_a_());
        MAP.put(EntityType.field_200725_aD, ZombieEntity.func_234342_eQ_().func_233813_a_());
        MAP.put(EntityType.field_233592_ba_, ZombieEntity.func_234342_eQ_().func_233815_a_(Attributes.field_233821_d_, 0.23D).func_233815_a_(Attributes.field_233823_f_, 5.0D).func_233813_a_());
        MAP.put(EntityType.field_233591_ai_, MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233818_a_, 16.0D).func_233815_a_(Attributes.field_233821_d_, 0.35D).func_233815_a_(Attributes.field_233823_f_, 5.0D).func_233813_a_());
        MAP.put(EntityType.field_200722_aA, MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233821_d_, 0.25D).func_233813_a_());
        MAP.put(EntityType.field_200792_f, MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233823_f_, 6.0D).func_233815_a_(Attributes.field_233821_d_, 0.23D).func_233813_a_());
        MAP.put(EntityType.field_200797_k, MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233821_d_, 0.25D).func_233813_a_());
        MAP.put(EntityType.field_200802_p, MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 200.0D).func_233813_a_());
        AttributeModifierMap animal = MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 10.0D).func_233815_a_(Attributes.field_233821_d_, 0.25D).func_233813_a_();
        MAP.put(EntityType.field_200784_X, animal);
        MAP.put(EntityType.field_200796_j, animal);
        MAP.put(EntityType.field_200737_ac, MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 8.0D).func_233815_a_(Attributes.field_233821_d_, 0.23D).func_233813_a_());
        MAP.put(EntityType.field_200795_i, MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 4.0D).func_233815_a_(Attributes.field_233821_d_, 0.25D).func_233813_a_());
        MAP.put(EntityType.field_200757_aw, MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 100.0D).func_233815_a_(Attributes.field_233821_d_, 0.25D).func_233815_a_(Attributes.field_233820_c_, 1.0D).func_233815_a_(Attributes.field_233823_f_, 15.0D).func_233813_a_());
    }
    public static void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) { MAP.put(type, map); }
    public static AttributeModifierMap get(EntityType<?> type) { return MAP.get(type); }
    public static AttributeModifierMap func_233835_a_(EntityType<? extends LivingEntity> type) { return MAP.get(type); }
}
