// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER;
    public boolean isClient() { return this == CLIENT; }
}
