// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.GameSettings;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
    /** Adds the key binding to the game settings' key bindings. */
    public static synchronized void registerKeyBinding(KeyBinding key) {
        GameSettings settings = Minecraft.func_71410_x().field_71474_y;
        KeyBinding[] keys = java.util.Arrays.copyOf(settings.field_74324_K, settings.field_74324_K.length + 1);
        keys[keys.length - 1] = key;
        settings.field_74324_K = keys;
    }
}
