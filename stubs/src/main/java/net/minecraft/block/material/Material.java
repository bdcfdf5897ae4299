// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.block.material;

/** What a block is made of: whether it is liquid, solid, and whether it can be replaced by placing over it. */
public final class Material {
    public static final Material field_151579_a = new Material(false, false, true);   // AIR
    public static final Material field_151567_E = new Material(false, false, false);  // PORTAL
    public static final Material field_151586_h = new Material(true, false, true);    // WATER
    public static final Material field_151587_i = new Material(true, false, true);    // LAVA
    public static final Material field_151585_k = new Material(false, false, false);  // PLANTS
    public static final Material field_151578_c = new Material(false, true, false);   // EARTH
    public static final Material field_151577_b = new Material(false, true, false);   // ORGANIC (grass)
    public static final Material field_151595_p = new Material(false, true, false);   // SAND
    public static final Material field_151575_d = new Material(false, true, false);   // WOOD
    public static final Material field_151580_n = new Material(false, true, false);   // WOOL
    public static final Material field_151592_s = new Material(false, true, false);   // GLASS
    public static final Material field_151576_e = new Material(false, true, false);   // ROCK
    public static final Material field_151573_f = new Material(false, true, false);   // IRON
    public static final Material field_151574_g = new Material(false, true, false);   // ANVIL
    public static final Material field_151596_z = new Material(false, true, false);   // SNOW_BLOCK

    private final boolean liquid, solid, replaceable;
    public Material(boolean liquid, boolean solid, boolean replaceable) { this.liquid = liquid; this.solid = solid; this.replaceable = replaceable; }
    /**
     * Only replaceability can be read here; the game's Material also reports liquid, solid,
     * flammable and motion blocking.
     */
    public boolean func_76222_j() { return replaceable; }
}
