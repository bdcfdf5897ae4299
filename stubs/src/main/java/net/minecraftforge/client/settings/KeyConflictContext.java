// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.client.settings;

import net.minecraft.client.Minecraft;

/** When a key binding is live: always, only with a screen open, or only in game (no screen). */
public enum KeyConflictContext implements IKeyConflictContext {
    UNIVERSAL {
        @Override public boolean isActive() { return true; }
        @Override public boolean conflicts(IKeyConflictContext other) { return true; }
    },
    GUI {
        @Override public boolean isActive() { return Minecraft.func_71410_x().field_71462_r != null; }
        @Override public boolean conflicts(IKeyConflictContext other) { return this == other; }
    },
    IN_GAME {
        @Override public boolean isActive() { return !GUI.isActive(); }
        @Override public boolean conflicts(IKeyConflictContext other) { return this == other; }
    }
}
