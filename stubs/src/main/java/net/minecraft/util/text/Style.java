// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.util.text;

import java.util.EnumSet;
import java.util.Set;

/** The formattings applied to a component. */
public class Style {
    public final Set<TextFormatting> formats = EnumSet.noneOf(TextFormatting.class);
    public boolean has(TextFormatting f) { return formats.contains(f); }
}
