/*
 * Declares registry keys for two dimensions, each with a world key and a dimension type key in the
 * intuitionadventure namespace; the keys only name entries and create none.
 */
package com.lanvezo.intuitionadventure.worldgen.dimension;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;

public class ModDimensions {
    // Dimension keys
    public static final RegistryKey<World> AMETHYST_REALM_KEY = RegistryKey.func_240903_a_(
        Registry.field_239699_ae_,
        new ResourceLocation("intuitionadventure", "amethyst_realm")
    );

    /**
     * Built on the dimension type registry rather than the world registry, so it names a type, not
     * a world.
     */
    public static final RegistryKey<net.minecraft.world.DimensionType> AMETHYST_REALM_TYPE = RegistryKey.func_240903_a_(
        Registry.field_239698_ad_,
        new ResourceLocation("intuitionadventure", "amethyst_realm_type")
    );

    public static final RegistryKey<World> THE_ABYSS_KEY = RegistryKey.func_240903_a_(
        Registry.field_239699_ae_,
        new ResourceLocation("intuitionadventure", "the_abyss")
    );

    public static final RegistryKey<net.minecraft.world.DimensionType> THE_ABYSS_TYPE = RegistryKey.func_240903_a_(
        Registry.field_239698_ad_,
        new ResourceLocation("intuitionadventure", "the_abyss_type")
    );

    /**
     * Only logs; calling it loads the class, which builds the static keys above.
     */
    public static void register() {
        System.out.println("Registering ModDimensions for intuitionadventure");
    }
}
