/*
 * Declares ten client key bindings as static constants, built when the class first loads. All
 * share one category, are limited to the in-game context and default to single keyboard keys. This
 * class does not register them with the client, and only registered bindings show in the controls
 * screen or receive presses.
 */
package com.lanvezo.intuitionadventure.client;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.InputMappings;
import net.minecraftforge.client.settings.KeyConflictContext;
import org.lwjgl.glfw.GLFW;

public class ModKeyBindings {

    /**
     * Translation key shared by every binding, so the controls screen groups them under one
     * heading. The language file gives its display text.
     */
    public static final String CATEGORY = "key.category.intuitionadventure";

    /**
     * The first argument is the binding's translation key. The in-game context keeps these from
     * conflicting with GUI-only bindings on the same key. K is only a default that players can
     * rebind.
     */
    public static final KeyBinding K_KEY = new KeyBinding("key.intuitionadventure.k_key", KeyConflictContext.IN_GAME, InputMappings.Type.KEYSYM, GLFW.GLFW_KEY_K, CATEGORY);

    public static final KeyBinding B_KEY = new KeyBinding("key.intuitionadventure.b_key",
            KeyConflictContext.IN_GAME,
            InputMappings.Type.KEYSYM,
            GLFW.GLFW_KEY_B, CATEGORY);

    public static final KeyBinding P_KEY = new KeyBinding("key.intuitionadventure.p_key",
            KeyConflictContext.IN_GAME,
            InputMappings.Type.KEYSYM,
            GLFW.GLFW_KEY_P, CATEGORY);

    public static final KeyBinding G_KEY = new KeyBinding("key.intuitionadventure.g_key",
            KeyConflictContext.IN_GAME,
            InputMappings.Type.KEYSYM,
            GLFW.GLFW_KEY_G, CATEGORY);

    public static final KeyBinding T_KEY = new KeyBinding("key.intuitionadventure.t_key",
            KeyConflictContext.IN_GAME,
            InputMappings.Type.KEYSYM,
            GLFW.GLFW_KEY_T, CATEGORY);

    // Bind ZOOM_KEY to Z by default (GLFW_KEY_Z is 90)
    public static final KeyBinding ZOOM_KEY = new KeyBinding(
            "key.intuitionadventure.zoom",
            KeyConflictContext.IN_GAME,
            InputMappings.Type.KEYSYM,
            GLFW.GLFW_KEY_Z,
            CATEGORY
    );

    /**
     * L and H use the same in-game context and category as every other binding here.
     */
    public static final KeyBinding L_KEY = new KeyBinding(
            "key.intuitionadventure.l_key",
            KeyConflictContext.IN_GAME,
            InputMappings.Type.KEYSYM,
            GLFW.GLFW_KEY_L,
            CATEGORY
    );

    public static final KeyBinding H_KEY = new KeyBinding(
            "key.intuitionadventure.h_key",
            KeyConflictContext.IN_GAME,
            InputMappings.Type.KEYSYM,
            GLFW.GLFW_KEY_H,
            CATEGORY
    );

    /**
     * V and R follow the same pattern: a translation key, in-game context only, and a keyboard key
     * code as the default.
     */
    public static final KeyBinding V_KEY = new KeyBinding("key.intuitionadventure.v_key", KeyConflictContext.IN_GAME, InputMappings.Type.KEYSYM, GLFW.GLFW_KEY_V, CATEGORY);
    public static final KeyBinding R_KEY = new KeyBinding("key.intuitionadventure.r_key", KeyConflictContext.IN_GAME, InputMappings.Type.KEYSYM, GLFW.GLFW_KEY_R, CATEGORY);

}
