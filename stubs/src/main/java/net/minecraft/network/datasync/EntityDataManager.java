// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.network.datasync;

import net.minecraft.entity.Entity;

import java.util.HashMap;
import java.util.Map;

/** Per-entity synced values; ids are handed out per class, after those of its superclasses. */
public class EntityDataManager {
    private static final Map<Class<? extends Entity>, Integer> NEXT_ID_MAP = new HashMap<>();
    private final Entity entity;
    private final Map<Integer, Object> entries = new HashMap<>();
    private boolean dirty;

    public EntityDataManager(Entity entity) { this.entity = entity; }

    public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, IDataSerializer<T> serializer) {
        int id;
        if (NEXT_ID_MAP.containsKey(clazz)) id = NEXT_ID_MAP.get(clazz) + 1;
        else {
            int j = 0;
            for (Class<?> c = clazz; c != Entity.class; ) {
                c = c.getSuperclass();
                if (NEXT_ID_MAP.containsKey(c)) { j = NEXT_ID_MAP.get(c) + 1; break; }
            }
            id = j;
        }
        if (id > 254) throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
        NEXT_ID_MAP.put(clazz, id);
        return serializer.func_187161_a(id);
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        if (entries.containsKey(key.func_187155_a())) throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a() + "!");
        entries.put(key.func_187155_a(), value);
    }
    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        if (!entries.containsKey(key.func_187155_a())) throw new IllegalArgumentException("Unregistered data parameter " + key + " for " + entity.getClass().getSimpleName());
        return (T) entries.get(key.func_187155_a());
    }
    public <T> void func_187227_b(DataParameter<T> key, T value) {
        Object old = func_187225_a(key);
        // Unlike the game, which also tells the entity that a synced value changed, this only
        // stores a copy and sets dirty.
        if (!java.util.Objects.equals(old, value)) { entries.put(key.func_187155_a(), key.func_187156_b().func_192717_a(value)); dirty = true; }
    }
}
