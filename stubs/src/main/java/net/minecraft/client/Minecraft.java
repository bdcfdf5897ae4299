// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.client;

import java.util.concurrent.CompletableFuture;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/** The client: player, world, what the crosshair is on, the open screen, settings, and the renderers. */
public class Minecraft {
    private static Minecraft field_71432_P;
    public ClientPlayerEntity field_71439_g;
    public ClientWorld field_71441_e;
    public RayTraceResult field_71476_x;
    public Entity field_147125_j;
    public Screen field_71462_r;
    public final GameSettings field_71474_y = new GameSettings();
    public final FontRenderer field_71466_p = new FontRenderer();
    public final MouseHelper field_71417_B = new MouseHelper();
    public final KeyboardListener field_195559_v = new KeyboardListener();
    /**
     * Fixed 854x480 at GUI scale 2, giving screens 427x240; the game takes size and scale from
     * settings.
     */
    private final MainWindow field_195558_d = new MainWindow(854, 480, 2.0D);
    private final TextureManager field_71446_o = new TextureManager();
    private final ItemRenderer field_175621_X = new ItemRenderer();
    private final EntityRendererManager field_175616_W = new EntityRendererManager();
    private final ItemColors field_184128_aI = new ItemColors();
    public final IngameGui field_71456_v = new IngameGui(this);
    public final GameRenderer field_71460_t = new GameRenderer(this);

    public static Minecraft func_71410_x() {
        if (field_71432_P == null) field_71432_P = new Minecraft();
        return field_71432_P;
    }
    public MainWindow func_228018_at_() { return field_195558_d; }
    public TextureManager func_110434_K() { return field_71446_o; }
    public ItemRenderer func_175599_af() { return field_175621_X; }
    public EntityRendererManager func_175598_ae() { return field_175616_W; }
    public ItemColors func_184125_al() { return field_184128_aI; }

    /** Opens the screen (laid out for the scaled window) or closes the current one with null. */
    public void func_147108_a(Screen screen) {
        // Unlike the game, no GuiOpenEvent is posted and the old screen is not closed.
        field_71462_r = screen;
        if (screen != null) screen.func_231158_b_(this, field_195558_d.func_198107_o(), field_195558_d.func_198087_p());
    }
    /** Reloads resources: the entity renderers are made from the registered factories. */
    public CompletableFuture<Void> func_213237_g() {
        RenderingRegistry.loadEntityRenderers(field_175616_W);
        return CompletableFuture.completedFuture(null);
    }
    /** One client tick: ClientTickEvent START, then END. */
    public void func_71407_l() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
