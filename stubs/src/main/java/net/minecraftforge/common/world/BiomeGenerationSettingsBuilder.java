// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.gen.feature.ConfiguredFeature;

/** A mutable copy of a biome's generation settings (for BiomeLoadingEvent). */
public class BiomeGenerationSettingsBuilder extends BiomeGenerationSettings.Builder {
    /**
     * Carvers and structure starts are not copied in this stub, unlike Forge.
     */
    public BiomeGenerationSettingsBuilder(BiomeGenerationSettings orig) {
        field_242504_a = Optional.of(orig.func_242500_d());
        for (List<Supplier<ConfiguredFeature<?, ?>>> stage : orig.func_242498_c()) field_242507_d.add(new ArrayList<>(stage));
    }
}
