/*
 * Handles a one-int network message that asks the server to run one of three area abilities around
 * the sending player: clearing a box of blocks, laying an 11 by 11 layer of a ground block chosen
 * by dimension and biome, or building a furnished 9 by 9 cabin. encode and decode carry only the
 * mode number, and handle queues the work, which reads the sender, its world and the world time.
 * Each mode keeps its own per-player cooldown in a static map and checks AbilityPacket.mayEdit
 * before it touches blocks.
 */
package com.lanvezo.intuitionadventure.network;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.block.BedBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DoorBlock;
import net.minecraft.block.StairsBlock;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.state.properties.BedPart;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.network.NetworkEvent;

public class KingdomBuilder {
    /**
     * Mode values other than 0, 1 or 2 match no branch in handle, so such a message changes
     * nothing.
     */
    public final int mode; // 0 = Thought Forms (Mode 1), 1 = Grow Land (Mode 2), 2 = Kingdom Planter (Mode 3)
    /**
     * These maps hold the world time of each player's last accepted use for each mode. Being
     * static, they are shared by all messages and keep their entries as long as the class is
     * loaded.
     */
    private static final Map<UUID, Long> lastThoughtUse = new HashMap<>();
    private static final Map<UUID, Long> lastGrowUse = new HashMap<>(); 
    private static final Map<UUID, Long> lastKingdomUse = new HashMap<>(); // 30-second cooldown for Kingdom

    public KingdomBuilder(int mode) { this.mode = mode; }

    /**
     * Writes only the mode, so decode must read exactly one int to stay in step.
     */
    public static void encode(KingdomBuilder msg, PacketBuffer buf) { buf.writeInt(msg.mode); }
    public static KingdomBuilder decode(PacketBuffer buf) { return new KingdomBuilder(buf.readInt()); }

    public static void handle(KingdomBuilder msg, Supplier<NetworkEvent.Context> ctx) {
        // All block edits happen inside this queued task, not directly in the call to handle.
        ctx.get().enqueueWork(() -> {
            ServerPlayerEntity player = ctx.get().getSender();
            // Without a sending player there is no world or position to work from.
            if (player == null) return;
            World world = player.field_70170_p;
            // All three modes take their offsets from this center, so it sets the layer each one
            // works on.
            BlockPos center = player.func_233580_cy_().func_177977_b();
            UUID uuid = player.func_110124_au();
            long worldTime = world.func_82737_E();

            // Cooldown check example: with a last use at time 1000 and a limit of 100, time 1099
            // gives 99 and is refused, while 1100 is accepted.
            if (msg.mode == 0) {
                // --- THOUGHT FORMS (clears the blocks around the player, except bedrock) ---
                if (lastThoughtUse.containsKey(uuid) && (worldTime - lastThoughtUse.get(uuid) < 100)) {
                    player.func_146105_b(new StringTextComponent("Thought Forms recharging..."), true);
                    return; 
                }
                // The time is stored before any block is edited, so the cooldown is used up even
                // if mayEdit refuses every position.
                lastThoughtUse.put(uuid, worldTime); 
                        
                // The corners at offsets -3..3, -1..1 and -3..3 span 7 by 3 by 7, or 147
                // positions.
                BlockPos.func_218281_b(center.func_177982_a(-3, -1, -3), center.func_177982_a(3, 1, 3)).forEach(pos -> {
                    // A refused position is skipped, and the rest of the box is still cleared.
                    if (!AbilityPacket.mayEdit(player, pos)) return;
                    if (world.func_180495_p(pos).func_177230_c() != Blocks.field_150357_h) {
                        world.func_175655_b(pos, false);
                    }
                });
            } else if (msg.mode == 1) {
                // --- GROW LAND ---
                if (lastGrowUse.containsKey(uuid) && (worldTime - lastGrowUse.get(uuid) < 200)) {
                    player.func_146105_b(new StringTextComponent("Grow Land recharging..."), true);
                    return;
                }
                lastGrowUse.put(uuid, worldTime);

                // This stays the ground block unless the dimension checks or the biome category
                // below replace it.
                BlockState groundBlock = Blocks.field_196658_i.func_176223_P(); 
                if (world.func_234923_W_() == World.field_234919_h_) groundBlock = Blocks.field_150424_aL.func_176223_P(); 
                else if (world.func_234923_W_() == World.field_234920_i_) groundBlock = Blocks.field_150377_bs.func_176223_P(); 
                else {
                    // Only the biome at the center is checked, so all 121 positions get the same
                    // block even when the area spans several biomes.
                    Biome.Category category = world.func_226691_t_(center).func_201856_r();
                    if (category == Biome.Category.DESERT || category == Biome.Category.BEACH) groundBlock = Blocks.field_150354_m.func_176223_P(); 
                    else if (category == Biome.Category.MESA) groundBlock = Blocks.field_196611_F.func_176223_P(); 
                    else if (category == Biome.Category.ICY) groundBlock = Blocks.field_196604_cC.func_176223_P(); 
                }

                // Offsets -5..5 on both axes give 11 by 11 = 121 positions, all at the center's
                // height.
                for (int x = -5; x <= 5; x++) {
                    for (int z = -5; z <= 5; z++) {
                        if (!AbilityPacket.mayEdit(player, center.func_177982_a(x, 0, z))) continue;
                        world.func_180501_a(center.func_177982_a(x, 0, z), groundBlock, 2);
                    }
                }
            } else if (msg.mode == 2) {
                // --- KINGDOM PLANTER ---
                if (lastKingdomUse.containsKey(uuid) && (worldTime - lastKingdomUse.get(uuid) < 600)) {
                    player.func_146105_b(new StringTextComponent("Kingdom Planter needs energy!"), true);
                    return;
                }
                // Unlike modes 0 and 1, every position in the 9 by 5 by 9 box (405 positions) must
                // pass mayEdit before anything is built. One refusal returns without recording the
                // cooldown. The door and furniture placed later all fall inside this box.
                for (BlockPos p : BlockPos.func_218278_a(center.func_177982_a(-4, 0, -4), center.func_177982_a(4, 4, 4))) if (!AbilityPacket.mayEdit(player, p)) return;
                lastKingdomUse.put(uuid, worldTime);

                // Create a 9x9 hollow cabin platform
                BlockState wall = Blocks.field_196696_di.func_176223_P(); // Stone Bricks
                BlockState window = Blocks.field_150359_w.func_176223_P(); // Glass
                
                // 1. Build Floor & Walls
                for (int x = -4; x <= 4; x++) {
                    for (int y = 0; y <= 4; y++) {
                        for (int z = -4; z <= 4; z++) {
                            BlockPos target = center.func_177982_a(x, y, z);
                            // Layers 0 and 4 are solid. Layers 1 to 3 get a perimeter shell and an
                            // air interior that replaces whatever stood there.
                            if (y == 0 || y == 4) {
                                world.func_180501_a(target, wall, 2); // Floor and Ceiling
                            } else if (x == -4 || x == 4 || z == -4 || z == 4) {
                                // Walls with a window on y=2
                                if (y == 2 && (x == 0 || z == 0)) {
                                    // With y at 2 and x or z at 0 on the perimeter, each of the
                                    // four walls gets one glass block in its middle.
                                    world.func_180501_a(target, window, 2);
                                } else {
                                    world.func_180501_a(target, wall, 2);
                                }
                            } else {
                                world.func_180501_a(target, Blocks.field_150350_a.func_176223_P(), 2); // Air inside
                            }
                        }
                    }
                }

                // 2. Add Door at the front
                world.func_180501_a(center.func_177982_a(0, 1, 4), Blocks.field_180413_ao.func_176223_P().func_206870_a(DoorBlock.field_176523_O, DoubleBlockHalf.LOWER).func_206870_a(DoorBlock.field_176520_a, Direction.NORTH), 2);
                // The door halves overwrite the wall at z 4, so they must come after the shell
                // loop. The upper half also replaces that wall's window.
                world.func_180501_a(center.func_177982_a(0, 2, 4), Blocks.field_180413_ao.func_176223_P().func_206870_a(DoorBlock.field_176523_O, DoubleBlockHalf.UPPER).func_206870_a(DoorBlock.field_176520_a, Direction.NORTH), 2);

                // 3. Add Furniture
                world.func_180501_a(center.func_177982_a(-2, 1, -2), Blocks.field_180407_aO.func_176223_P(), 2);
                // Furniture is placed after the interior was filled with air, so the shell loop
                // does not erase it.
                world.func_180501_a(center.func_177982_a(-2, 2, -2), Blocks.field_196663_cq.func_176223_P(), 2);
                
                // Chair (Stairs)
                world.func_180501_a(center.func_177982_a(-3, 1, -2), Blocks.field_150476_ad.func_176223_P().func_206870_a(StairsBlock.field_176309_a, Direction.EAST), 2);

                // Bed (head and foot halves)
                world.func_180501_a(center.func_177982_a(2, 1, -3), Blocks.field_196550_aA.func_176223_P().func_206870_a(BedBlock.field_176472_a, BedPart.HEAD).func_206870_a(BedBlock.field_185512_D, Direction.SOUTH), 2);
                // The foot half sits at z -4, where the shell loop placed a wall block, so it
                // replaces that wall block.
                world.func_180501_a(center.func_177982_a(2, 1, -4), Blocks.field_196550_aA.func_176223_P().func_206870_a(BedBlock.field_176472_a, BedPart.FOOT).func_206870_a(BedBlock.field_185512_D, Direction.SOUTH), 2);
            }
        });
        // Marks the message handled no matter which branch the queued task takes or whether it
        // returns early.
        ctx.get().setPacketHandled(true);
    }
}
