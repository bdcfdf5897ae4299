// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class TextComponent implements IFormattableTextComponent {
    private final Style style = new Style();
    private final List<ITextComponent> siblings = new ArrayList<>();
    /** This component's own text, without siblings. */
    public abstract String func_150261_e();
    @Override public String getString() { StringBuilder b = new StringBuilder(func_150261_e()); siblings.forEach(s -> b.append(s.getString())); return b.toString(); }
    @Override public IFormattableTextComponent func_240699_a_(TextFormatting format) { style.formats.add(format); return this; }
    @Override public IFormattableTextComponent func_240701_a_(TextFormatting... formats) { style.formats.addAll(Arrays.asList(formats)); return this; }
    @Override public String toString() { return getString(); }
}
