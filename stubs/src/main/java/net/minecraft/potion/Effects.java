// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.potion;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.ResourceLocation;

/**
 * Plain Effect objects only; the game uses Effect subclasses for instant, absorption, health boost
 * and weakness effects, and defines more effects than these.
 */
public class Effects {
    public static final Effect field_76424_c = register("speed", new Effect(EffectType.BENEFICIAL, 8171462).func_220304_a(Attributes.field_233821_d_, "91AEAA56-376B-4498-935B-2F7F68070635", 0.2D, AttributeModifier.Operation.MULTIPLY_TOTAL));
    public static final Effect field_76421_d = register("slowness", new Effect(EffectType.HARMFUL, 5926017).func_220304_a(Attributes.field_233821_d_, "7107DE5E-7CE8-4030-940E-514C1F160890", -0.15D, AttributeModifier.Operation.MULTIPLY_TOTAL));
    public static final Effect field_76419_f = register("mining_fatigue", new Effect(EffectType.HARMFUL, 4866583).func_220304_a(Attributes.field_233825_h_, "55FCED67-E92A-486E-9800-B47F202C4386", -0.1D, AttributeModifier.Operation.MULTIPLY_TOTAL));
    public static final Effect field_76432_h = register("instant_health", new Effect(EffectType.BENEFICIAL, 16262179));
    public static final Effect field_76433_i = register("instant_damage", new Effect(EffectType.HARMFUL, 4393481));
    public static final Effect field_76430_j = register("jump_boost", new Effect(EffectType.BENEFICIAL, 2293580));
    public static final Effect field_76431_k = register("nausea", new Effect(EffectType.HARMFUL, 5578058));
    public static final Effect field_76428_l = register("regeneration", new Effect(EffectType.BENEFICIAL, 13458603));
    public static final Effect field_76429_m = register("resistance", new Effect(EffectType.BENEFICIAL, 10044730));
    public static final Effect field_76426_n = register("fire_resistance", new Effect(EffectType.BENEFICIAL, 14981690));
    public static final Effect field_76427_o = register("water_breathing", new Effect(EffectType.BENEFICIAL, 3035801));
    public static final Effect field_76440_q = register("blindness", new Effect(EffectType.HARMFUL, 2039587));
    public static final Effect field_76439_r = register("night_vision", new Effect(EffectType.BENEFICIAL, 2039713));
    public static final Effect field_76438_s = register("hunger", new Effect(EffectType.HARMFUL, 5797459));
    public static final Effect field_76437_t = register("weakness", new Effect(EffectType.HARMFUL, 4738376).func_220304_a(Attributes.field_233823_f_, "22653B89-116E-49DC-9B6B-9971489B5BE5", -4.0D, AttributeModifier.Operation.ADDITION));
    public static final Effect field_76436_u = register("poison", new Effect(EffectType.HARMFUL, 5149489));
    public static final Effect field_82731_v = register("wither", new Effect(EffectType.HARMFUL, 3484199));
    public static final Effect field_180152_w = register("health_boost", new Effect(EffectType.BENEFICIAL, 16284963).func_220304_a(Attributes.field_233818_a_, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", 4.0D, AttributeModifier.Operation.ADDITION));
    public static final Effect field_76444_x = register("absorption", new Effect(EffectType.BENEFICIAL, 2445989));
    public static final Effect field_188423_x = register("glowing", new Effect(EffectType.NEUTRAL, 9740385));
    public static final Effect field_204839_B = register("slow_falling", new Effect(EffectType.BENEFICIAL, 16773073));
    public static final Effect field_206827_D = register("dolphins_grace", new Effect(EffectType.BENEFICIAL, 8954814));

    /**
     * Only sets the name; the game also registers the effect under a numeric id in the effect
     * registry.
     */
    private static Effect register(String id, Effect effect) { effect.setRegistryName(new ResourceLocation("minecraft", id)); return effect; }
}
