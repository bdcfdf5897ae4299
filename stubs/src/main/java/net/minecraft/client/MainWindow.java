// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.client;

/** The game window; sizes in GUI-scaled pixels are what overlays lay out against. */
public class MainWindow {
    private final int framebufferWidth, framebufferHeight;
    private final double guiScaleFactor;
    public MainWindow(int width, int height, double guiScale) { this.framebufferWidth = width; this.framebufferHeight = height; this.guiScaleFactor = guiScale; }
    public int func_198107_o() { int w = (int) (framebufferWidth / guiScaleFactor); return framebufferWidth / guiScaleFactor > w ? w + 1 : w; }
    public int func_198087_p() { int h = (int) (framebufferHeight / guiScaleFactor); return framebufferHeight / guiScaleFactor > h ? h + 1 : h; }
}
