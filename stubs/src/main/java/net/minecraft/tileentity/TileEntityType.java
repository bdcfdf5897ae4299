// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.tileentity;

import com.google.common.collect.ImmutableSet;
import java.util.Set;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** A kind of tile entity: makes new ones and knows the blocks it may sit in. */
public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
    public static final TileEntityType<MobSpawnerTileEntity> field_200979_j = func_200966_a("mob_spawner", Builder.func_223042_a(MobSpawnerTileEntity::new, net.minecraft.block.Blocks.field_150474_ac));

    private static <T extends TileEntity> TileEntityType<T> func_200966_a(String id, Builder<T> builder) {
        // Builds with no data-fixer type, where the game passes the one it looks up for this id.
        TileEntityType<T> type = builder.func_206865_a(null);
        type.setRegistryName(new net.minecraft.util.ResourceLocation("minecraft", id));
        net.minecraftforge.registries.ForgeRegistries.TILE_ENTITIES.register(type);
        return type;
    }

    private final Supplier<? extends T> field_200968_ac;
    private final Set<Block> field_223046_I;

    /**
     * The data-fixer argument is ignored; the game stores it.
     */
    public TileEntityType(Supplier<? extends T> factory, Set<Block> validBlocks, @Nullable com.mojang.datafixers.types.Type<?> dataFixerType) { this.field_200968_ac = factory; this.field_223046_I = validBlocks; }

    @Nullable public T func_200968_a() { return field_200968_ac.get(); }

    public static final class Builder<T extends TileEntity> {
        private final Supplier<? extends T> factory;
        private final Set<Block> blocks;
        private Builder(Supplier<? extends T> factory, Set<Block> blocks) { this.factory = factory; this.blocks = blocks; }
        public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... validBlocks) { return new Builder<>(factory, ImmutableSet.copyOf(validBlocks)); }
        public TileEntityType<T> func_206865_a(@Nullable com.mojang.datafixers.types.Type<?> dataFixerType) { return new TileEntityType<>(factory, blocks, dataFixerType); }
    }
}
