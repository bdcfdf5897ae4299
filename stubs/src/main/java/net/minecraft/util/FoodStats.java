// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.util;

import net.minecraft.entity.player.PlayerEntity;

/** A player's hunger: food level 0-20, saturation, exhaustion (4 exhaustion = 1 saturation or food point). */
public class FoodStats {
    private int foodLevel = 20;
    private float foodSaturationLevel = 5.0F;
    private float foodExhaustionLevel;
    public void func_75122_a(int food, float saturationModifier) {
        foodLevel = Math.min(food + foodLevel, 20);
        foodSaturationLevel = Math.min(foodSaturationLevel + (float) food * saturationModifier * 2.0F, (float) foodLevel);
    }
    /**
     * Only spends exhaustion; the game's tick also heals or starves the player.
     */
    public void func_75118_a(PlayerEntity player) {
        if (foodExhaustionLevel > 4.0F) {
            foodExhaustionLevel -= 4.0F;
            if (foodSaturationLevel > 0.0F) foodSaturationLevel = Math.max(foodSaturationLevel - 1.0F, 0.0F);
            else foodLevel = Math.max(foodLevel - 1, 0);
        }
    }
    public int func_75116_a() { return foodLevel; }
    public boolean func_75121_c() { return foodLevel < 20; }
    public void func_75114_a(int foodLevel) { this.foodLevel = foodLevel; }
    public void func_75119_b(float saturation) { this.foodSaturationLevel = saturation; }
}
