/*
 * Builds one configured surface builder for the rift from a stock surface builder and three block
 * states, and registers it in a world-gen registry under the intuitionadventure namespace.
 */
package com.lanvezo.intuitionadventure.worldgen;

import com.lanvezo.intuitionadventure.block.ModBlocks;

import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.ISurfaceBuilderConfig;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

public class ModConfiguredSurfaceBuilders {

    /**
     * Set when the class loads, which calls ModBlocks.ABYSSAL_STONE.get(), so loading must wait
     * until that block is registered.
     */
    public static final ConfiguredSurfaceBuilder<SurfaceBuilderConfig> RIFT_SURFACE = register(
    	"rift_surface",
		SurfaceBuilder.field_215396_G.func_242929_a(
			new SurfaceBuilderConfig(
                ModBlocks.ABYSSAL_STONE.get().func_176223_P(),
				Blocks.field_196781_gR.func_176223_P(),
				Blocks.field_150343_Z.func_176223_P()
			)
		)
	);

	/**
	 * Returns whatever the registry call gives back, so the field holds the registered object.
	 */
	private static <SC extends ISurfaceBuilderConfig> ConfiguredSurfaceBuilder<SC> register(String name, ConfiguredSurfaceBuilder<SC> csb) {
		return WorldGenRegistries.func_243664_a(
			WorldGenRegistries.field_243651_c, 
			new ResourceLocation("intuitionadventure", name), 
			csb
		);
	}
}
