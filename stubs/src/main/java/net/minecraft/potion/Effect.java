// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.util.DamageSource;
import net.minecraftforge.registries.ForgeRegistryEntry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class Effect extends ForgeRegistryEntry<Effect> {
    private final Map<Attribute, AttributeModifier> attributeModifierMap = new LinkedHashMap<>();
    private final EffectType type;
    private final int liquidColor;
    String name;

    protected Effect(EffectType type, int liquidColor) { this.type = type; this.liquidColor = liquidColor; }

    /** What the effect does each time func_76397_a says it is ready. */
    public void func_76394_a(LivingEntity entity, int amplifier) {
        // Instant health always heals and instant damage always hurts here, and hunger does
        // nothing; in the game undead mobs are hurt and healed instead, and hunger exhausts
        // players.
        if (this == Effects.field_76428_l) { if (entity.func_110143_aJ() < entity.func_110138_aP()) entity.func_70691_i(1.0F); }
        else if (this == Effects.field_76436_u) { if (entity.func_110143_aJ() > 1.0F) entity.func_70097_a(DamageSource.field_76376_m, 1.0F); }
        else if (this == Effects.field_82731_v) { entity.func_70097_a(DamageSource.field_82727_n, 1.0F); }
        else if (this == Effects.field_76432_h) { entity.func_70691_i((float) Math.max(4 << amplifier, 0)); }
        else if (this == Effects.field_76433_i) { entity.func_70097_a(DamageSource.field_76376_m, (float) (6 << amplifier)); }
    }
    /**
     * Hunger is never ready here; in the game it is ready every tick.
     */
    public boolean func_76397_a(int duration, int amplifier) {
        if (this == Effects.field_76428_l) { int k = 50 >> amplifier; return k <= 0 || duration % k == 0; }
        if (this == Effects.field_76436_u) { int k = 25 >> amplifier; return k <= 0 || duration % k == 0; }
        if (this == Effects.field_82731_v) { int k = 40 >> amplifier; return k <= 0 || duration % k == 0; }
        return func_76403_b();
    }
    public boolean func_76403_b() { return this == Effects.field_76432_h || this == Effects.field_76433_i; }
    public String func_76393_a() { if (name == null) name = getRegistryName() == null ? "effect.unknown" : "effect." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a(); return name; }

    public Effect func_220304_a(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        attributeModifierMap.put(attribute, new AttributeModifier(UUID.fromString(uuid), "effect", amount, operation));
        return this;
    }
    public void func_111187_a(LivingEntity entity, AttributeModifierManager manager, int amplifier) {
        for (Map.Entry<Attribute, AttributeModifier> e : attributeModifierMap.entrySet()) {
            ModifiableAttributeInstance i = manager.func_233779_a_(e.getKey());
            if (i != null) i.func_111124_b(e.getValue());
        }
        if (this == Effects.field_76444_x) entity.func_110149_m(Math.max(0.0F, entity.func_110139_bj() - (float) (4 * (amplifier + 1))));
        if (this == Effects.field_180152_w && entity.func_110143_aJ() > entity.func_110138_aP()) entity.func_70606_j(entity.func_110138_aP());
    }
    public void func_111185_a(LivingEntity entity, AttributeModifierManager manager, int amplifier) {
        for (Map.Entry<Attribute, AttributeModifier> e : attributeModifierMap.entrySet()) {
            ModifiableAttributeInstance i = manager.func_233779_a_(e.getKey());
            if (i != null) {
                AttributeModifier m = e.getValue();
                i.func_111124_b(m);
                i.func_233769_c_(new AttributeModifier(m.func_111167_a(), func_76393_a() + " " + amplifier, func_111183_a(amplifier, m), m.func_220375_c()));
            }
        }
        if (this == Effects.field_76444_x) entity.func_110149_m(entity.func_110139_bj() + (float) (4 * (amplifier + 1)));
    }
    public double func_111183_a(int amplifier, AttributeModifier modifier) { return modifier.func_111164_d() * (amplifier + 1); }
}
