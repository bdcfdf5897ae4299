// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.entity.EntityType;
import net.minecraft.item.SpawnEggItem;

/** A spawn egg whose entity type is looked up late (from a RegistryObject). */
public class ForgeSpawnEggItem extends SpawnEggItem {
    private final Supplier<? extends EntityType<?>> typeSupplier;
    public ForgeSpawnEggItem(Supplier<? extends EntityType<?>> type, int backgroundColor, int highlightColor, Properties props) {
        super(null, backgroundColor, highlightColor, props);
        this.typeSupplier = type;
    }
    @Override protected EntityType<?> getDefaultType() { return typeSupplier.get(); }
}
