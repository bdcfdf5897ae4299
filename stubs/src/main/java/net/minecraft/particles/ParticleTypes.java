// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.particles;

/** The vanilla particles the mod shows; each named by its field. */
public class ParticleTypes {
    /**
     * Unlike the game's, these types are not entered in the particle registry and carry no
     * registry name.
     */
    public static final BasicParticleType field_197594_E = new BasicParticleType("field_197594_E");
    public static final BasicParticleType field_197599_J = new BasicParticleType("field_197599_J");
    public static final BasicParticleType field_197607_R = new BasicParticleType("field_197607_R");
    public static final BasicParticleType field_197614_g = new BasicParticleType("field_197614_g");
    public static final BasicParticleType field_197622_o = new BasicParticleType("field_197622_o");
    public static final BasicParticleType field_197623_p = new BasicParticleType("field_197623_p");
    public static final BasicParticleType field_197624_q = new BasicParticleType("field_197624_q");
    public static final BasicParticleType field_197627_t = new BasicParticleType("field_197627_t");
    public static final BasicParticleType field_197632_y = new BasicParticleType("field_197632_y");
    public static final BasicParticleType field_218419_B = new BasicParticleType("field_218419_B");
    public static final BasicParticleType field_239812_C_ = new BasicParticleType("field_239812_C_");
    public static final BasicParticleType field_239819_as_ = new BasicParticleType("field_239819_as_");
}
