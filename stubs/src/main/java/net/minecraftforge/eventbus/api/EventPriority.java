// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.eventbus.api;

/**
 * Forge also has HIGH and LOW.
 */
public enum EventPriority { HIGHEST, NORMAL, LOWEST }
