// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
    /** Posted for each key event of the window (action: 0 release, 1 press, 2 repeat). */
    public static class KeyInputEvent extends InputEvent {
        /**
         * Forge also has getScanCode and getAction.
         */
        private final int key, scanCode, action, modifiers;
        public KeyInputEvent(int key, int scanCode, int action, int modifiers) { this.key = key; this.scanCode = scanCode; this.action = action; this.modifiers = modifiers; }
        public int getKey() { return key; }
        public int getModifiers() { return modifiers; }
    }
}
