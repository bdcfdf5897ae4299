// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.text.ITextComponent;

/** The player this client controls. */
public class ClientPlayerEntity extends AbstractClientPlayerEntity {
    protected final Minecraft field_71159_c;
    /** Messages shown to this player (chat, or the action bar when actionBar was true), in order. */
    public final List<ITextComponent> shownMessages = new ArrayList<>();
    public ClientPlayerEntity(Minecraft mc, ClientWorld world, GameProfile profile) {
        super(world, profile);
        this.field_71159_c = mc;
    }
    /**
     * Only records: actionBar is ignored and nothing is shown, unlike the game.
     */
    @Override public void func_146105_b(ITextComponent message, boolean actionBar) { shownMessages.add(message); }
}
