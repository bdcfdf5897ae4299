// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.client;

/** Cursor position as the window reports it. */
public class MouseHelper {
    /**
     * Never set, so both stay 0, unlike the game, which tracks the cursor.
     */
    private double mouseX, mouseY;
    public double func_198024_e() { return mouseX; }
    public double func_198026_f() { return mouseY; }
}
