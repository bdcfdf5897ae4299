// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class AttributeModifierMap {
    private final Map<Attribute, ModifiableAttributeInstance> instances;
    public AttributeModifierMap(Map<Attribute, ModifiableAttributeInstance> instances) { this.instances = new HashMap<>(instances); }
    private ModifiableAttributeInstance getOrThrow(Attribute attribute) {
        ModifiableAttributeInstance i = instances.get(attribute);
        if (i == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return i;
    }
    public double func_233804_a_(Attribute attribute) { return getOrThrow(attribute).func_111126_e(); }
    public ModifiableAttributeInstance func_233806_a_(Consumer<ModifiableAttributeInstance> onChanged, Attribute attribute) {
        ModifiableAttributeInstance def = instances.get(attribute);
        if (def == null) return null;
        ModifiableAttributeInstance i = new ModifiableAttributeInstance(attribute, onChanged);
        i.func_233763_a_(def);
        return i;
    }
    public boolean func_233809_c_(Attribute attribute) { return instances.containsKey(attribute); }
    public static MutableAttribute func_233803_a_() { return new MutableAttribute(); }

    public static class MutableAttribute {
        private final Map<Attribute, ModifiableAttributeInstance> instances = new HashMap<>();
        private boolean built;
        private ModifiableAttributeInstance create(Attribute attribute) {
            ModifiableAttributeInstance i = new ModifiableAttributeInstance(attribute, a -> { if (built) throw new UnsupportedOperationException("Tried to change value for default attribute instance: " + attribute); });
            instances.put(attribute, i);
            return i;
        }
        public MutableAttribute func_233814_a_(Attribute attribute) { create(attribute); return this; }
        public MutableAttribute func_233815_a_(Attribute attribute, double value) { create(attribute).func_111128_a(value); return this; }
        public AttributeModifierMap func_233813_a_() { built = true; return new AttributeModifierMap(instances); }
    }
}
