// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.util;

/** The vanilla sounds the mod plays; each named by its field. */
public class SoundEvents {
    public static final SoundEvent field_187521_aK = s("field_187521_aK");
    public static final SoundEvent field_187522_aL = s("field_187522_aL");
    public static final SoundEvent field_187524_aN = s("field_187524_aN");
    public static final SoundEvent field_187525_aO = s("field_187525_aO");
    public static final SoundEvent field_187526_aP = s("field_187526_aP");
    public static final SoundEvent field_187539_bB = s("field_187539_bB");
    public static final SoundEvent field_187561_bM = s("field_187561_bM");
    public static final SoundEvent field_187571_bR = s("field_187571_bR");
    public static final SoundEvent field_187604_bf = s("field_187604_bf");
    public static final SoundEvent field_187605_cG = s("field_187605_cG");
    public static final SoundEvent field_187649_bu = s("field_187649_bu");
    public static final SoundEvent field_187674_a = s("field_187674_a");
    public static final SoundEvent field_187692_g = s("field_187692_g");
    public static final SoundEvent field_187725_r = s("field_187725_r");
    public static final SoundEvent field_187754_de = s("field_187754_de");
    public static final SoundEvent field_187767_eL = s("field_187767_eL");
    public static final SoundEvent field_187802_ec = s("field_187802_ec");
    public static final SoundEvent field_187835_fT = s("field_187835_fT");
    public static final SoundEvent field_187849_gA = s("field_187849_gA");
    public static final SoundEvent field_187853_gC = s("field_187853_gC");
    public static final SoundEvent field_187855_gD = s("field_187855_gD");
    public static final SoundEvent field_187889_gU = s("field_187889_gU");
    public static final SoundEvent field_187913_gm = s("field_187913_gm");
    public static final SoundEvent field_187914_gn = s("field_187914_gn");
    public static final SoundEvent field_187915_go = s("field_187915_go");
    public static final SoundEvent field_187925_gy = s("field_187925_gy");
    public static final SoundEvent field_187941_ho = s("field_187941_ho");
    public static final SoundEvent field_193808_ex = s("field_193808_ex");
    public static final SoundEvent field_203274_ip = s("field_203274_ip");
    public static final SoundEvent field_206933_aM = s("field_206933_aM");
    public static final SoundEvent field_206938_K = s("field_206938_K");
    public static final SoundEvent field_219604_Z = s("field_219604_Z");
    public static final SoundEvent field_232681_Q_ = s("field_232681_Q_");
    public static final SoundEvent field_232711_f_ = s("field_232711_f_");
    public static final SoundEvent field_232722_g_ = s("field_232722_g_");
    public static final SoundEvent field_232821_nI_ = s("field_232821_nI_");
    public static final SoundEvent field_232839_o_ = s("field_232839_o_");
    /**
     * Each id here is the lowercased field name, so it does not match the game's dotted sound ids.
     */
    private static SoundEvent s(String name) { SoundEvent e = new SoundEvent(new ResourceLocation(name.toLowerCase())); e.setRegistryName(e.func_187503_a()); return e; }
}
