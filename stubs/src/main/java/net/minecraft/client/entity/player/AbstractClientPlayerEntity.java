// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;

public abstract class AbstractClientPlayerEntity extends PlayerEntity {
    public AbstractClientPlayerEntity(ClientWorld world, GameProfile profile) {
        super(world, new BlockPos(0, 0, 0), 0.0F, profile);
    }
    /** Creative and spectator follow the abilities the server sent for the game mode (spectator: invulnerable, not creative). */
    @Override public boolean func_184812_l_() { return field_71075_bZ.field_75098_d; }
    /**
     * The game reads spectator mode from the player list, not abilities.
     */
    @Override public boolean func_175149_v() { return field_71075_bZ.field_75102_a && !field_71075_bZ.field_75098_d; }
    /** The field of view modifier (1 at rest), as Forge's FOVUpdateEvent leaves it. */
    public float func_175156_o() { net.minecraftforge.client.event.FOVUpdateEvent e = new net.minecraftforge.client.event.FOVUpdateEvent(this, 1.0F); net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(e); return e.getNewfov(); }
}
