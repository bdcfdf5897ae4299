// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.client.util;

import java.util.HashMap;
import java.util.Map;

public class InputMappings {
    public static Input func_197954_a(int keyCode, int scanCode) { return keyCode == -1 ? Type.SCANCODE.func_197944_a(scanCode) : Type.KEYSYM.func_197944_a(keyCode); }

    public enum Type {
        /**
         * No MOUSE type, unlike the game.
         */
        KEYSYM, SCANCODE;
        private final Map<Integer, Input> inputs = new HashMap<>();
        public Input func_197944_a(int keyCode) { return inputs.computeIfAbsent(keyCode, k -> new Input(this, k)); }
    }

    /** One key or button; one instance per (type, code), so == compares them. */
    public static final class Input {
        private final Type type;
        private final int keyCode;
        private Input(Type type, int keyCode) { this.type = type; this.keyCode = keyCode; }
        @Override public String toString() { return type + ":" + keyCode; }
    }
}
