// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.util.InputMappings;
import net.minecraftforge.client.settings.IKeyConflictContext;
import net.minecraftforge.client.settings.KeyConflictContext;

/** A named key: held state (isKeyDown) and a count of presses not yet consumed (isPressed). */
public class KeyBinding {
    private static final List<KeyBinding> field_74516_a = new ArrayList<>();
    private final String field_74515_c;
    private final String field_151471_f;
    private final IKeyConflictContext keyConflictContext;
    private final InputMappings.Input field_74512_d;
    private boolean field_74513_e;
    private int field_151474_i;

    public KeyBinding(String description, IKeyConflictContext keyConflictContext, InputMappings.Type inputType, int keyCode, String category) {
        this.field_74515_c = description; this.keyConflictContext = keyConflictContext; this.field_74512_d = inputType.func_197944_a(keyCode); this.field_151471_f = category;
        field_74516_a.add(this);
    }
    public KeyBinding(String description, int keyCode, String category) { this(description, KeyConflictContext.UNIVERSAL, InputMappings.Type.KEYSYM, keyCode, category); }

    /** A key went down: each binding on it that is live now gets one more press. */
    public static void func_197980_a(InputMappings.Input key) { for (KeyBinding kb : field_74516_a) if (kb.field_74512_d == key && kb.keyConflictContext.isActive()) ++kb.field_151474_i; }
    public static void func_197981_a(InputMappings.Input key, boolean held) { for (KeyBinding kb : field_74516_a) if (kb.field_74512_d == key) kb.field_74513_e = held; }

    public boolean func_151468_f() { if (field_151474_i == 0) return false; --field_151474_i; return true; }
    /**
     * Ignores key modifiers; the game's isKeyDown also needs the binding's modifier, such as
     * Shift, to be held.
     */
    public boolean func_151470_d() { return field_74513_e && keyConflictContext.isActive(); }
}
