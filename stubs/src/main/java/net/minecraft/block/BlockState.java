// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;
import java.util.Map;
import net.minecraft.block.material.Material;
import net.minecraft.state.Property;
import net.minecraft.tags.ITag;

/** A block with values for its properties; equal by block and values. */
public class BlockState {
    private final Block block;
    private final ImmutableMap<Property<?>, Comparable<?>> values;

    public BlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values) { this.block = block; this.values = values; }

    public Block func_177230_c() { return block; }
    public Material func_185904_a() { return block.field_149764_J; }
    public boolean func_196958_f() { return block.isAir(this); }
    public boolean func_203425_a(Block b) { return block == b; }
    /** Right-click on the block: the block's use. */
    public net.minecraft.util.ActionResultType func_227031_a_(net.minecraft.world.World world, net.minecraft.entity.player.PlayerEntity player, net.minecraft.util.Hand hand, net.minecraft.util.math.BlockRayTraceResult hit) { return block.func_225533_a_(this, world, hit.func_216350_a(), player, hand, hit); }
    public boolean func_235714_a_(ITag<Block> tag) { return tag.func_230235_a_(block); }

    public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
        Comparable<?> v = values.get(property);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        return property.func_177699_b().cast(v);
    }

    public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) {
        Comparable<?> old = values.get(property);
        if (old == null) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        if (!property.func_177700_c().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block + ", it is not an allowed value");
        if (old.equals(value)) return this;
        // Each changed value builds a new BlockState here, so two equal states are not the same
        // object. In vanilla every combination is built once and states can be compared with ==,
        // but here they must be compared with equals.
        ImmutableMap.Builder<Property<?>, Comparable<?>> b = ImmutableMap.builder();
        for (Map.Entry<Property<?>, Comparable<?>> e : values.entrySet()) b.put(e.getKey(), e.getKey() == property ? value : e.getValue());
        return new BlockState(block, b.build());
    }

    @Override public boolean equals(Object o) { return o instanceof BlockState && ((BlockState) o).block == block && ((BlockState) o).values.equals(values); }
    @Override public int hashCode() { return 31 * System.identityHashCode(block) + values.hashCode(); }
    @Override public String toString() { return "Block{" + block.getRegistryName() + "}" + (values.isEmpty() ? "" : values.toString()); }
}
