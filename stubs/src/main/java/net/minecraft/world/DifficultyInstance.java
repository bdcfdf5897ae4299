// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world;

/** Local difficulty, as the game works it out from difficulty, world time and moon phase. */
public class DifficultyInstance {
    private final Difficulty difficulty;
    private final float additionalDifficulty;

    public DifficultyInstance(Difficulty difficulty, long worldTime, long chunkInhabitedTime, float moonPhaseFactor) {
        this.difficulty = difficulty;
        this.additionalDifficulty = calculate(difficulty, worldTime, chunkInhabitedTime, moonPhaseFactor);
    }
    public Difficulty func_151525_a() { return difficulty; }
    private static float calculate(Difficulty d, long worldTime, long inhabited, float moon) {
        if (d == Difficulty.PEACEFUL) return 0.0F;
        boolean hard = d == Difficulty.HARD;
        float f = 0.75F;
        float t = Math.max(0, Math.min(1, ((float) worldTime - 72000.0F) / 1440000.0F)) * 0.25F;
        f += t;
        float g = 0.0F;
        g += Math.max(0, Math.min(1, (float) inhabited / 3600000.0F)) * (hard ? 1.0F : 0.75F);
        g += Math.max(0, Math.min(t, moon * 0.25F));
        if (d == Difficulty.EASY) g *= 0.5F;
        f += g;
        return (float) d.func_151525_a() * f;
    }
}
