// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world;

import net.minecraft.util.text.ITextComponent;

import java.util.UUID;

public abstract class BossInfo {
    private final UUID uniqueId;
    protected ITextComponent field_186750_b;
    protected float field_186751_c;
    protected Color field_186752_d;
    protected Overlay field_186753_e;
    protected boolean field_186754_f, field_186756_h;
    public BossInfo(UUID uniqueId, ITextComponent name, Color color, Overlay overlay) { this.uniqueId = uniqueId; this.field_186750_b = name; this.field_186752_d = color; this.field_186753_e = overlay; this.field_186751_c = 1.0F; }
    public float func_186738_f() { return field_186751_c; }
    public void func_186735_a(float percent) { field_186751_c = percent; }
    public Color func_186736_g() { return field_186752_d; }
    public void func_186745_a(Color color) { field_186752_d = color; }
    public BossInfo func_186741_a(boolean darkenSky) { field_186754_f = darkenSky; return this; }
    public BossInfo func_186743_c(boolean createFog) { field_186756_h = createFog; return this; }

    /**
     * The game also has PINK first, so these ordinals sit one lower.
     */
    public enum Color { BLUE, RED, GREEN, YELLOW, PURPLE, WHITE }
    /**
     * The game also has NOTCHED_6, NOTCHED_12 and NOTCHED_20.
     */
    public enum Overlay { PROGRESS, NOTCHED_10 }
}
