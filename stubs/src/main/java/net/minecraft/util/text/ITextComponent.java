// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.util.text;

public interface ITextComponent {
    /** The plain text of this component and its siblings. */
    String getString();
}
