// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.fml.network;

import net.minecraftforge.fml.LogicalSide;

public enum NetworkDirection {
    PLAY_TO_SERVER(LogicalSide.SERVER), PLAY_TO_CLIENT(LogicalSide.CLIENT);
    private final LogicalSide receptionSide;
    NetworkDirection(LogicalSide side) { receptionSide = side; }
    public LogicalSide getReceptionSide() { return receptionSide; }
}
