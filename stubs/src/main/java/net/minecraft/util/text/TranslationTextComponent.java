// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.util.text;

/** No language files in the stand-in: the key stands for its text, followed by any arguments. */
public class TranslationTextComponent extends TextComponent {
    private final String key;
    private final Object[] args;
    public TranslationTextComponent(String key, Object... args) { this.key = key; this.args = args; }
    public String func_150268_i() { return key; }
    @Override public String func_150261_e() {
        StringBuilder b = new StringBuilder(key);
        for (Object a : args) b.append(' ').append(a instanceof ITextComponent ? ((ITextComponent) a).getString() : String.valueOf(a));
        return b.toString();
    }
}
