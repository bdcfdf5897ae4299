// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundNBT;

/** A dimension's saved data by name. Saving writes each dirty entry to NBT (kept in memory); loading reads it back. */
public class DimensionSavedDataManager {
    private final Map<String, WorldSavedData> loaded = new HashMap<>();
    private final Map<String, CompoundNBT> saved = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends WorldSavedData> T func_215752_a(Supplier<T> factory, String name) {
        T data = func_215753_b(factory, name);
        if (data == null) { data = factory.get(); func_215757_a(data); }
        return data;
    }
    @SuppressWarnings("unchecked")
    @Nullable public <T extends WorldSavedData> T func_215753_b(Supplier<T> factory, String name) {
        WorldSavedData data = loaded.get(name);
        if (data == null && saved.containsKey(name)) {
            data = factory.get();
            data.func_76184_a(saved.get(name).func_74737_b());
            loaded.put(name, data);
        }
        return (T) data;
    }
    public void func_215757_a(WorldSavedData data) { loaded.put(data.func_195925_e(), data); }
    /** Writes every dirty entry ("data" tag as on disk) and clears its dirty flag. */
    public void func_212775_b() {
        for (WorldSavedData data : loaded.values()) {
            if (!data.func_76188_b()) continue;
            CompoundNBT file = new CompoundNBT();
            file.func_218657_a("data", data.func_189551_b(new CompoundNBT()));
            // The game writes each entry to a file in the world's data folder; in this stub it
            // only stays in this map.
            saved.put(data.func_195925_e(), file.func_74775_l("data"));
            data.func_76186_a(false);
        }
    }
}
