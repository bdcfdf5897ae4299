// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.item;

public class Food {
    private final int field_221470_a;
    private final float field_221471_b;
    private final boolean field_221472_c, field_221473_d, field_221474_e;
    private Food(int hunger, float saturation, boolean meat, boolean alwaysEdible, boolean fastEat) {
        this.field_221470_a = hunger; this.field_221471_b = saturation; this.field_221472_c = meat; this.field_221473_d = alwaysEdible; this.field_221474_e = fastEat;
    }
    public int func_221466_a() { return field_221470_a; }
    public float func_221469_b() { return field_221471_b; }
    public boolean func_221468_d() { return field_221473_d; }
    public boolean func_221465_e() { return field_221474_e; }

    /**
     * Vanilla's builder can also mark food as meat or fast to eat and add effects; this one
     * cannot, so both of those flags stay false in every Food it builds.
     */
    public static class Builder {
        private int hunger; private float saturation; private boolean meat, alwaysEdible, fastEat;
        public Builder func_221456_a(int hunger) { this.hunger = hunger; return this; }
        public Builder func_221454_a(float saturation) { this.saturation = saturation; return this; }
        public Builder func_221455_b() { this.alwaysEdible = true; return this; }
        public Food func_221453_d() { return new Food(hunger, saturation, meat, alwaysEdible, fastEat); }
    }
}
