/*
 * Defines registry keys for two mod worlds and their matching dimension types, all under the
 * intuitionadventure namespace; other code, such as the teleporter's choice of height, compares a
 * world's key against them.
 */
package com.lanvezo.intuitionadventure.world.dimension;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;

public class ModDimensions {
    public static final RegistryKey<World> THE_ABYSS = RegistryKey.func_240903_a_(
            Registry.field_239699_ae_, new ResourceLocation("intuitionadventure", "the_abyss"));
    
    public static final RegistryKey<DimensionType> THE_ABYSS_TYPE = RegistryKey.func_240903_a_(
            Registry.field_239698_ad_, new ResourceLocation("intuitionadventure", "the_abyss_type"));

    public static final RegistryKey<World> AMETHYST_DIMENSION = RegistryKey.func_240903_a_(
            Registry.field_239699_ae_, new ResourceLocation("intuitionadventure", "amethyst_dimension"));
    
    public static final RegistryKey<DimensionType> AMETHYST_TYPE = RegistryKey.func_240903_a_(
            Registry.field_239698_ad_, new ResourceLocation("intuitionadventure", "amethyst_type"));

    /**
     * Has an empty body; calling it only makes sure the class, and so the four keys above, has
     * been initialized.
     */
    public static void register() {
    }
}
