// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;

public class EffectInstance implements Comparable<EffectInstance> {
    private final Effect potion;
    private int duration, amplifier;
    private boolean ambient, showParticles, showIcon;
    public EffectInstance(Effect potion) { this(potion, 0, 0); }
    public EffectInstance(Effect potion, int duration) { this(potion, duration, 0); }
    public EffectInstance(Effect potion, int duration, int amplifier) { this(potion, duration, amplifier, false, true); }
    public EffectInstance(Effect potion, int duration, int amplifier, boolean ambient, boolean showParticles) { this(potion, duration, amplifier, ambient, showParticles, showParticles); }
    public EffectInstance(Effect potion, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.potion = potion; this.duration = duration; this.amplifier = amplifier; this.ambient = ambient; this.showParticles = showParticles; this.showIcon = showIcon;
    }
    public EffectInstance(EffectInstance other) { this(other.potion, other.duration, other.amplifier, other.ambient, other.showParticles, other.showIcon); }
    /** Merges another instance of the same effect: the stronger or longer wins; returns whether anything changed. */
    public boolean func_199308_a(EffectInstance other) {
        // Another effect gives false here with nothing changed; the game logs a warning and merges
        // anyway.
        if (potion != other.potion) return false;
        boolean changed = false;
        if (other.amplifier > amplifier) { amplifier = other.amplifier; duration = other.duration; changed = true; }
        else if (other.amplifier == amplifier && duration < other.duration) { duration = other.duration; changed = true; }
        if (!other.ambient && ambient || changed) { ambient = other.ambient; changed = true; }
        if (other.showParticles != showParticles) { showParticles = other.showParticles; changed = true; }
        if (other.showIcon != showIcon) { showIcon = other.showIcon; changed = true; }
        return changed;
    }
    public Effect func_188419_a() { return potion; }
    public int func_76459_b() { return duration; }
    public int func_76458_c() { return amplifier; }
    /** One tick: applies the effect when due and counts down; false once it has run out. */
    public boolean func_76455_a(LivingEntity entity, Runnable onChanged) {
        // onChanged is never run here; the game runs it when a hidden weaker effect takes over as
        // this one ends.
        if (duration > 0) {
            if (potion.func_76397_a(duration, amplifier)) potion.func_76394_a(entity, amplifier);
            --duration;
        }
        return duration > 0;
    }
    public String func_76453_d() { return potion.func_76393_a(); }
    @Override public String toString() { return func_76453_d() + (amplifier > 0 ? " x " + (amplifier + 1) : "") + ", Duration: " + duration; }
    @Override public boolean equals(Object o) {
        if (!(o instanceof EffectInstance)) return false;
        EffectInstance e = (EffectInstance) o;
        return duration == e.duration && amplifier == e.amplifier && ambient == e.ambient && potion.equals(e.potion);
    }
    @Override public int hashCode() { return ((potion.hashCode() * 31 + duration) * 31 + amplifier) * 31 + (ambient ? 1 : 0); }
    /**
     * Orders by duration alone; the game's order also weighs ambience and effect colour.
     */
    @Override public int compareTo(EffectInstance o) { return Integer.compare(duration, o.duration); }
}
