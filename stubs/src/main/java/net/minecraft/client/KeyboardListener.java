// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.InputMappings;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

/** Turns window key events into key binding state and posts InputEvent.KeyInputEvent (action: 0 release, 1 press, 2 repeat). */
public class KeyboardListener {
    /**
     * Ignores windowPointer; the game acts only on events from its own window.
     */
    public void func_197961_a(long windowPointer, int key, int scanCode, int action, int modifiers) {
        InputMappings.Input input = InputMappings.func_197954_a(key, scanCode);
        if (action == 0) {
            KeyBinding.func_197981_a(input, false);
        } else {
            KeyBinding.func_197981_a(input, true);
            KeyBinding.func_197980_a(input);
        }
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key, scanCode, action, modifiers));
    }
}
