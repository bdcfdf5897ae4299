// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.client.world;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;

/** The client's copy of a world (isRemote true). */
public class ClientWorld extends World {
    public ClientWorld(RegistryKey<World> dimension) { super(dimension, true); }
}
