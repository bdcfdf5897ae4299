// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.ai.attributes;

import java.util.*;
import java.util.function.Consumer;

public class ModifiableAttributeInstance {
    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private final Set<AttributeModifier> persistent = new HashSet<>();
    private final Consumer<ModifiableAttributeInstance> onChanged;
    private double baseValue;
    public ModifiableAttributeInstance(Attribute attribute, Consumer<ModifiableAttributeInstance> onChanged) { this.attribute = attribute; this.onChanged = onChanged; this.baseValue = attribute.func_111108_a(); }
    public double func_111125_b() { return baseValue; }
    public void func_111128_a(double value) { if (value != baseValue) { baseValue = value; onChanged.accept(this); } }
    public void func_233767_b_(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.func_111167_a(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        onChanged.accept(this);
    }
    public void func_233769_c_(AttributeModifier modifier) { func_233767_b_(modifier); persistent.add(modifier); }
    public void func_111124_b(AttributeModifier modifier) { if (modifiers.remove(modifier.func_111167_a()) != null) { persistent.remove(modifier); onChanged.accept(this); } }
    /**
     * The game caches this value until a change marks it stale; this stub recomputes on every
     * call, with the same result.
     */
    public double func_111126_e() {
        double d = baseValue;
        for (AttributeModifier m : modifiers.values()) if (m.func_220375_c() == AttributeModifier.Operation.ADDITION) d += m.func_111164_d();
        double r = d;
        for (AttributeModifier m : modifiers.values()) if (m.func_220375_c() == AttributeModifier.Operation.MULTIPLY_BASE) r += d * m.func_111164_d();
        for (AttributeModifier m : modifiers.values()) if (m.func_220375_c() == AttributeModifier.Operation.MULTIPLY_TOTAL) r *= 1.0D + m.func_111164_d();
        return attribute.func_111109_a(r);
    }
    public void func_233763_a_(ModifiableAttributeInstance other) { baseValue = other.baseValue; modifiers.clear(); modifiers.putAll(other.modifiers); persistent.clear(); persistent.addAll(other.persistent); onChanged.accept(this); }
}
