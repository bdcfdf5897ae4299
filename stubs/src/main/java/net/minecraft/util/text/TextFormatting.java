// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.util.text;

public enum TextFormatting {
    DARK_RED('4', 0xAA0000), DARK_PURPLE('5', 0xAA00AA), GOLD('6', 0xFFAA00), GRAY('7', 0xAAAAAA), BLUE('9', 0x5555FF), GREEN('a', 0x55FF55),
    AQUA('b', 0x55FFFF), RED('c', 0xFF5555), YELLOW('e', 0xFFFF55), WHITE('f', 0xFFFFFF), BOLD('l', null), ITALIC('o', null);

    private final char code;
    private final Integer color;
    TextFormatting(char code, Integer color) { this.code = code; this.color = color; }
    @Override public String toString() { return "\u00a7" + code; }
}
