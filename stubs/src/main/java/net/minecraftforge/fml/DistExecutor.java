// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.fml;

import net.minecraftforge.api.distmarker.Dist;

import java.util.function.Supplier;

/** Runs code only on one physical side; the outer supplier keeps that side's classes out of the caller until it runs there. */
public final class DistExecutor {
    private DistExecutor() {}
    public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) { if (dist == ModLoader.getDist()) toRun.get().run(); }
}
