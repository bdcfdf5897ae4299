package com.lanvezo.intuitionadventure.network;

import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.network.NetworkEvent;

public class KingdomBuilder {
    public final int mode;
    private static final java.util.Map<java.util.UUID, Long> thoughtCooldowns = new java.util.HashMap<>();
    private static final java.util.Map<java.util.UUID, Long> growCooldowns = new java.util.HashMap<>();
    private static final java.util.Map<java.util.UUID, Long> kingdomCooldowns = new java.util.HashMap<>();

    public KingdomBuilder(int mode) { this.mode = mode; }

    public static void encode(KingdomBuilder msg, PacketBuffer buf) { buf.writeInt(msg.mode); }
    public static KingdomBuilder decode(PacketBuffer buf) { return new KingdomBuilder(buf.readInt()); }

    public static void handle(KingdomBuilder msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayerEntity player = ctx.get().getSender();
            if (player == null) return;
            World world = player.field_70170_p;
            BlockPos center = player.func_233580_cy_().func_177977_b();
            java.util.UUID id = player.func_110124_au();
            long time = world.func_82737_E();
            
            if (msg.mode == 0) {
                if (thoughtCooldowns.containsKey(id) && (time - thoughtCooldowns.get(id) < 100)) { player.func_146105_b(new net.minecraft.util.text.StringTextComponent("Thought Forms recharging..."), true); return; }
                thoughtCooldowns.put(id, time);
                BlockPos.func_218281_b(center.func_177982_a(-3, -1, -3), center.func_177982_a(3, 1, 3)).forEach(p -> { if(world.func_180495_p(p).func_177230_c() != Blocks.field_150357_h) world.func_175655_b(p, false); });
            } else if (msg.mode == 1) {
                if (growCooldowns.containsKey(id) && (time - growCooldowns.get(id) < 200)) { player.func_146105_b(new net.minecraft.util.text.StringTextComponent("Grow Land recharging..."), true); return; }
                growCooldowns.put(id, time);
                
                BlockState fillState = Blocks.field_196658_i.func_176223_P();
                net.minecraft.util.RegistryKey<World> dim = world.func_234923_W_();
                if (dim == World.field_234919_h_) fillState = Blocks.field_150424_aL.func_176223_P();
                else if (dim == World.field_234920_i_) fillState = Blocks.field_150377_bs.func_176223_P();
                else {
                    Biome.Category biomeCat = world.func_226691_t_(center).func_201856_r();
                    if (biomeCat == Biome.Category.DESERT || biomeCat == Biome.Category.BEACH) fillState = Blocks.field_150354_m.func_176223_P();
                    else if (biomeCat == Biome.Category.MESA) fillState = Blocks.field_196611_F.func_176223_P();
                    else if (biomeCat == Biome.Category.ICY) fillState = Blocks.field_196604_cC.func_176223_P();
                }
                
                for (int x = -5; x <= 5; ++x) {
                    for (int z = -5; z <= 5; ++z) {
                        world.func_180501_a(center.func_177982_a(x, 0, z), fillState, 2);
                    }
                }
            } else if (msg.mode == 2) {
                if (kingdomCooldowns.containsKey(id) && (time - kingdomCooldowns.get(id) < 600)) { player.func_146105_b(new net.minecraft.util.text.StringTextComponent("Kingdom Planter needs energy!"), true); return; }
                kingdomCooldowns.put(id, time);
                
                BlockState brick = Blocks.field_196696_di.func_176223_P();
                BlockState glass = Blocks.field_150359_w.func_176223_P();
                
                for (int x = -4; x <= 4; x++) {
                    for (int y = 0; y <= 4; y++) {
                        for (int z = -4; z <= 4; z++) {
                            BlockPos target = center.func_177982_a(x, y, z);
                            if (y == 0 || y == 4) world.func_180501_a(target, brick, 2);
                            else if (x == -4 || x == 4 || z == -4 || z == 4) {
                                if (y == 2 && (x == 0 || z == 0)) world.func_180501_a(target, glass, 2);
                                else world.func_180501_a(target, brick, 2);
                            } else world.func_180501_a(target, Blocks.field_150350_a.func_176223_P(), 2);
                        }
                    }
                }
                
                world.func_180501_a(center.func_177982_a(0, 1, 4), Blocks.field_180413_ao.func_176223_P().func_206870_a(net.minecraft.block.DoorBlock.field_176523_O, net.minecraft.state.properties.DoubleBlockHalf.LOWER).func_206870_a(net.minecraft.block.DoorBlock.field_176520_a, Direction.NORTH), 2);
                world.func_180501_a(center.func_177982_a(0, 2, 4), Blocks.field_180413_ao.func_176223_P().func_206870_a(net.minecraft.block.DoorBlock.field_176523_O, net.minecraft.state.properties.DoubleBlockHalf.UPPER).func_206870_a(net.minecraft.block.DoorBlock.field_176520_a, Direction.NORTH), 2);
                world.func_180501_a(center.func_177982_a(-2, 1, -2), Blocks.field_180407_aO.func_176223_P(), 2);
                world.func_180501_a(center.func_177982_a(-2, 2, -2), Blocks.field_196663_cq.func_176223_P(), 2);
                world.func_180501_a(center.func_177982_a(-3, 1, -2), Blocks.field_150476_ad.func_176223_P().func_206870_a(net.minecraft.block.StairsBlock.field_176309_a, Direction.EAST), 2);
                world.func_180501_a(center.func_177982_a(2, 1, -3), Blocks.field_196550_aA.func_176223_P().func_206870_a(net.minecraft.block.BedBlock.field_176472_a, net.minecraft.state.properties.BedPart.HEAD).func_206870_a(net.minecraft.block.HorizontalBlock.field_185512_D, Direction.SOUTH), 2);
                world.func_180501_a(center.func_177982_a(2, 1, -4), Blocks.field_196550_aA.func_176223_P().func_206870_a(net.minecraft.block.BedBlock.field_176472_a, net.minecraft.state.properties.BedPart.FOOT).func_206870_a(net.minecraft.block.HorizontalBlock.field_185512_D, Direction.SOUTH), 2);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
