// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.network.datasync;

public interface IDataSerializer<T> {
    default DataParameter<T> func_187161_a(int id) { return new DataParameter<>(id, this); }
    default T func_192717_a(T value) { return value; }
}
