// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.event;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class ForgeEventFactory {
    /** Whether the entity may grief (change blocks): the world's mobGriefing rule. */
    public static boolean getMobGriefingEvent(World world, @Nullable Entity entity) { return world.func_82736_K().func_223586_b(GameRules.field_223599_b); }
}
