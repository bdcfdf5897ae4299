// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.api.distmarker;

/**
 * Nothing here removes marked members; under Forge the loader strips them from the other side's
 * classes.
 */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.CLASS)
public @interface OnlyIn { Dist value(); }
