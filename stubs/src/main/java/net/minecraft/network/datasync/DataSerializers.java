// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.network.datasync;

import net.minecraft.entity.Pose;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

import java.util.Optional;
import java.util.UUID;

public class DataSerializers {
    public static final IDataSerializer<Byte> field_187191_a = new IDataSerializer<Byte>() {};
    public static final IDataSerializer<Integer> field_187192_b = new IDataSerializer<Integer>() {};
    public static final IDataSerializer<Float> field_187193_c = new IDataSerializer<Float>() {};
    public static final IDataSerializer<String> field_187194_d = new IDataSerializer<String>() {};
    public static final IDataSerializer<ITextComponent> field_187195_e = new IDataSerializer<ITextComponent>() {};
    public static final IDataSerializer<Optional<ITextComponent>> field_200544_f = new IDataSerializer<Optional<ITextComponent>>() {};
    public static final IDataSerializer<ItemStack> field_187196_f = new IDataSerializer<ItemStack>() { @Override public ItemStack func_192717_a(ItemStack v) { return v.func_77946_l(); } };
    public static final IDataSerializer<Boolean> field_187198_h = new IDataSerializer<Boolean>() {};
    public static final IDataSerializer<BlockPos> field_187200_j = new IDataSerializer<BlockPos>() {};
    public static final IDataSerializer<Optional<BlockPos>> field_187201_k = new IDataSerializer<Optional<BlockPos>>() {};
    public static final IDataSerializer<Optional<UUID>> field_187203_m = new IDataSerializer<Optional<UUID>>() {};
    public static final IDataSerializer<CompoundNBT> field_192734_n = new IDataSerializer<CompoundNBT>() {};
    public static final IDataSerializer<Pose> field_213314_s = new IDataSerializer<Pose>() {};
}
