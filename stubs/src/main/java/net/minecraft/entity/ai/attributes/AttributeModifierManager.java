// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.ai.attributes;

import java.util.*;

public class AttributeModifierManager {
    private final Map<Attribute, ModifiableAttributeInstance> instances = new HashMap<>();
    private final Set<ModifiableAttributeInstance> dirty = new HashSet<>();
    private final AttributeModifierMap defaults;
    public AttributeModifierManager(AttributeModifierMap defaults) { this.defaults = defaults; }
    public ModifiableAttributeInstance func_233779_a_(Attribute attribute) {
        // Every change marks its instance dirty here; the game marks only attributes flagged to
        // sync.
        return instances.computeIfAbsent(attribute, a -> defaults.func_233806_a_(dirty::add, a));
    }
    public boolean func_233790_b_(Attribute attribute) { return instances.get(attribute) != null || defaults.func_233809_c_(attribute); }
    public double func_233795_c_(Attribute attribute) { ModifiableAttributeInstance i = instances.get(attribute); return i != null ? i.func_111126_e() : defaults.func_233804_a_(attribute); }
}
