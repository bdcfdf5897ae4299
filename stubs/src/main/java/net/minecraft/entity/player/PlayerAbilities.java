// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.player;

public class PlayerAbilities {
    public boolean field_75102_a; // disableDamage
    public boolean field_75100_b; // isFlying
    public boolean field_75101_c; // allowFlying
    public boolean field_75098_d; // isCreativeMode
    public boolean field_75099_e = true; // allowEdit
    private float flySpeed = 0.05F, walkSpeed = 0.1F;
    public float func_75093_a() { return flySpeed; }
    public void func_195931_a(float speed) { flySpeed = speed; }
    public float func_75094_b() { return walkSpeed; }
    public void func_82877_b(float speed) { walkSpeed = speed; }
}
