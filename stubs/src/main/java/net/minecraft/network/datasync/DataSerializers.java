// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.network.datasync;

import net.minecraft.entity.Pose;
import net.minecraft.item.ItemStack;

/**
 * Unlike the game's serializers, these cannot write or read packet buffers.
 */
public class DataSerializers {
    public static final IDataSerializer<Byte> field_187191_a = new IDataSerializer<Byte>() {};
    public static final IDataSerializer<Float> field_187193_c = new IDataSerializer<Float>() {};
    public static final IDataSerializer<ItemStack> field_187196_f = new IDataSerializer<ItemStack>() { @Override public ItemStack func_192717_a(ItemStack v) { return v.func_77946_l(); } };
    public static final IDataSerializer<Boolean> field_187198_h = new IDataSerializer<Boolean>() {};
    public static final IDataSerializer<Pose> field_213314_s = new IDataSerializer<Pose>() {};
}
