// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.DoubleNBT;
import net.minecraft.nbt.FloatNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.StringNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

import javax.annotation.Nullable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class Entity {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    protected static final DataParameter<Byte> field_184240_ax = EntityDataManager.func_187226_a(Entity.class, DataSerializers.field_187191_a); // FLAGS
    protected static final DataParameter<Boolean> field_184234_aB = EntityDataManager.func_187226_a(Entity.class, DataSerializers.field_187198_h); // NO_GRAVITY
    protected static final DataParameter<Pose> field_213330_X = EntityDataManager.func_187226_a(Entity.class, DataSerializers.field_213314_s); // POSE

    private final EntityType<?> type;
    private int entityId = NEXT_ID.incrementAndGet();
    public World field_70170_p;
    public int field_70173_aa;
    protected final Random field_70146_Z = new Random(0L); // seeded: a stand-in run repeats itself
    protected final EntityDataManager field_70180_af;
    protected UUID field_96093_i = UUID.randomUUID();
    public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70142_S, field_70137_T, field_70136_U;
    public boolean field_70145_X;
    public float field_70138_W = 0.6F;
    public float field_70143_R;
    public boolean field_70122_E, field_70123_F, field_70124_G;
    public boolean field_70128_L;
    public int field_70172_ad;
    protected boolean field_70171_ac;
    private double posX, posY, posZ;
    private Vector3d motion = Vector3d.field_186680_a;
    private AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
    private EntitySize size;
    private float eyeHeight;
    private int fire;
    private int field_242273_aw; // portal cooldown
    private ITextComponent customName;
    private CompoundNBT persistentData;
    private final Set<ServerPlayerEntity> trackingPlayers = new LinkedHashSet<>();

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
        this.size = type.func_220334_j();
        this.field_70180_af = new EntityDataManager(this);
        this.field_70180_af.func_187214_a(field_184240_ax, (byte) 0);
        this.field_70180_af.func_187214_a(field_184234_aB, false);
        this.field_70180_af.func_187214_a(field_213330_X, Pose.STANDING);
        this.func_70088_a();
        this.func_70107_b(0.0D, 0.0D, 0.0D);
        this.eyeHeight = func_213316_a(Pose.STANDING, size);
        EntityEvent.Size event = new EntityEvent.Size(this, Pose.STANDING, size, eyeHeight);
        MinecraftForge.EVENT_BUS.post(event);
        this.size = event.getNewSize();
        this.eyeHeight = event.getNewEyeHeight();
        // Forge's Entity constructor then posts EntityConstructing and gathers capabilities; this
        // stub does neither.
        this.func_70107_b(0.0D, 0.0D, 0.0D);
    }

    protected abstract void func_70088_a();
    /**
     * Returns null here; in the game this method is abstract and each entity builds its own spawn
     * packet.
     */
    public IPacket<?> func_213297_N() { return null; }

    // ---- identity ----
    public EntityType<?> func_200600_R() { return type; }
    public int func_145782_y() { return entityId; }
    public void func_145769_d(int id) { entityId = id; }
    public UUID func_110124_au() { return field_96093_i; }
    public void func_184221_a(UUID uuid) { field_96093_i = uuid; }
    public World func_130014_f_() { return field_70170_p; }
    public CompoundNBT getPersistentData() { if (persistentData == null) persistentData = new CompoundNBT(); return persistentData; }
    public EntityDataManager func_184212_Q() { return field_70180_af; }

    // ---- names ----
    public ITextComponent func_200200_C_() { return customName != null ? customName : type.func_212546_e(); }
    public ITextComponent func_145748_c_() { return func_200200_C_(); }
    @Nullable public ITextComponent func_200201_e() { return customName; }
    public void func_200203_b(@Nullable ITextComponent name) { customName = name; }

    // ---- position ----
    public double func_226277_ct_() { return posX; }
    public double func_226278_cu_() { return posY; }
    public double func_226281_cx_() { return posZ; }
    public double func_226282_d_(double factor) { return posX + (2.0D * field_70146_Z.nextDouble() - 1.0D) * size.field_220315_a * factor; }
    public double func_226283_e_(double factor) { return posY + size.field_220316_b * factor; }
    public double func_226279_cv_() { return func_226283_e_(field_70146_Z.nextDouble()); }
    public double func_226280_cw_() { return posY + eyeHeight; }
    public double func_226287_g_(double factor) { return posZ + (2.0D * field_70146_Z.nextDouble() - 1.0D) * size.field_220315_a * factor; }
    public Vector3d func_213303_ch() { return new Vector3d(posX, posY, posZ); }
    /**
     * Ignores partialTicks in this stub; the game interpolates between the previous and current
     * position.
     */
    public Vector3d func_174824_e(float partialTicks) { return new Vector3d(posX, func_226280_cw_(), posZ); }
    public BlockPos func_233580_cy_() { return new BlockPos(posX, posY, posZ); }
    public void func_226286_f_(double x, double y, double z) { posX = x; posY = y; posZ = z; }
    public void func_70107_b(double x, double y, double z) {
        func_226286_f_(x, y, z);
        float w = size.field_220315_a / 2.0F;
        boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + size.field_220316_b, z + w);
    }
    public void func_233576_c_(Vector3d pos) { func_70107_b(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c); }
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        field_70169_q = field_70142_S = x; field_70167_r = field_70137_T = y; field_70166_s = field_70136_U = z;
        field_70177_z = field_70126_B = yaw; field_70125_A = field_70127_C = pitch;
        func_70107_b(x, y, z);
    }
    public AxisAlignedBB func_174813_aQ() { return boundingBox; }

    // ---- size ----
    public EntitySize func_213305_a(Pose pose) { return type.func_220334_j(); }
    protected float func_213316_a(Pose pose, EntitySize size) { return size.field_220316_b * 0.85F; }
    public float func_213311_cf() { return size.field_220315_a; }
    public float func_213302_cg() { return size.field_220316_b; }
    public float func_70047_e() { return eyeHeight; }
    public Pose func_213283_Z() { return field_70180_af.func_187225_a(field_213330_X); }
    public void func_213301_b(Pose pose) { field_70180_af.func_187227_b(field_213330_X, pose); }
    public void func_213323_x_() {
        Pose pose = func_213283_Z();
        EntitySize newSize = func_213305_a(pose);
        EntityEvent.Size event = new EntityEvent.Size(this, pose, size, newSize, eyeHeight, func_213316_a(pose, newSize));
        MinecraftForge.EVENT_BUS.post(event);
        size = event.getNewSize();
        eyeHeight = event.getNewEyeHeight();
        func_70107_b(posX, posY, posZ);
    }

    // ---- motion ----
    public Vector3d func_213322_ci() { return motion; }
    public void func_213317_d(Vector3d m) { motion = m; }
    public void func_213293_j(double x, double y, double z) { motion = new Vector3d(x, y, z); }
    public boolean field_70160_al;
    public boolean func_233570_aj_() { return field_70122_E; }
    public boolean func_189652_ae() { return field_70180_af.func_187225_a(field_184234_aB); }
    public void func_189654_d(boolean noGravity) { field_70180_af.func_187227_b(field_184234_aB, noGravity); }

    /** Moves by the given offset; stops at solid blocks (feet column) and lands on them. */
    public void func_213315_a(MoverType type, Vector3d move) {
        if (field_70145_X) { func_70107_b(posX + move.field_72450_a, posY + move.field_72448_b, posZ + move.field_72449_c); return; }
        double nx = posX + move.field_72450_a, ny = posY + move.field_72448_b, nz = posZ + move.field_72449_c;
        field_70123_F = false;
        boolean landed = false;
        if (field_70170_p != null) {
            // Only the block at the destination's feet is tested, and a step needs stepHeight of
            // at least 1; the game sweeps the whole box against collision shapes and steps any
            // rise up to stepHeight.
            if (isSolid(new BlockPos(nx, posY + 0.001D, nz))) {
                BlockPos step = new BlockPos(nx, posY + 1.001D, nz);
                if (field_70138_W >= 1.0F && !isSolid(step) && move.field_72448_b <= 0.0D) { ny = Math.max(ny, Math.floor(posY + 0.001D) + 1.0D); }
                else { nx = posX; nz = posZ; field_70123_F = true; }
            }
            if (move.field_72448_b <= 0.0D) {
                int top = MathHelper.func_76128_c(posY - 1.0E-4D);
                for (int y = top; y >= MathHelper.func_76128_c(ny); y--) {
                    if (isSolid(new BlockPos(nx, y, nz))) { ny = y + 1.0D; landed = true; break; }
                }
            } else if (isSolid(new BlockPos(nx, ny + size.field_220316_b, nz))) {
                ny = Math.floor(ny + size.field_220316_b) - size.field_220316_b; motion = new Vector3d(motion.field_72450_a, 0.0D, motion.field_72449_c);
            }
        }
        // True only on landing in this stub; the game also sets it when a ceiling stops upward
        // movement.
        field_70124_G = landed;
        boolean wasOnGround = field_70122_E;
        // A move with no vertical part keeps onGround here; the game sets it only when a downward
        // move is stopped.
        field_70122_E = landed || (move.field_72448_b == 0.0D && wasOnGround);
        // Vertical motion is always zeroed here; the game lets the landed block's onLanded decide,
        // so slime blocks and beds bounce.
        if (landed) motion = new Vector3d(motion.field_72450_a, 0.0D, motion.field_72449_c);
        // Both horizontal parts are zeroed here; the game zeroes only the axis that was blocked.
        if (field_70123_F) motion = new Vector3d(0.0D, motion.field_72448_b, 0.0D);
        func_184231_a(ny - posY, field_70122_E, field_70170_p == null ? null : field_70170_p.func_180495_p(new BlockPos(nx, ny - 0.2D, nz)), new BlockPos(nx, ny - 0.2D, nz));
        func_70107_b(nx, ny, nz);
        BlockPos on = new BlockPos(nx, ny - 0.2D, nz); // the block stood on: an entity resting on it walks on it
        if (field_70122_E && !func_225608_bj_() && field_70170_p != null) field_70170_p.func_180495_p(on).func_177230_c().func_176199_a(field_70170_p, on, this);
        func_145775_I();
    }
    /** Runs the entityInside hook of each block the box is in (as the game does after a move), until the entity changes world. */
    protected void func_145775_I() {
        World w = field_70170_p; AxisAlignedBB b = func_174813_aQ();
        if (w == null) return;
        for (int x = MathHelper.func_76128_c(b.field_72340_a + 0.001D); x <= MathHelper.func_76128_c(b.field_72336_d - 0.001D); x++)
            for (int y = MathHelper.func_76128_c(b.field_72338_b + 0.001D); y <= MathHelper.func_76128_c(b.field_72337_e - 0.001D); y++)
                for (int z = MathHelper.func_76128_c(b.field_72339_c + 0.001D); z <= MathHelper.func_76128_c(b.field_72334_f - 0.001D); z++) {
                    if (field_70170_p != w) return;
                    BlockPos p = new BlockPos(x, y, z); BlockState s = w.func_180495_p(p);
                    s.func_177230_c().func_196262_a(s, w, p, this);
                }
    }
    private boolean isSolid(BlockPos pos) {
        BlockState state = field_70170_p.func_180495_p(pos);
        // Every block but air, water and lava counts as a full cube here; the game uses each
        // block's collision shape, so grass or torches do not block.
        return !state.func_196958_f() && state.func_177230_c() != Blocks.field_150355_j && state.func_177230_c() != Blocks.field_150353_l;
    }
    protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {
        // The fall hook is called straight away with multiplier 1; the game goes through the
        // landed block's onFallenUpon, which hay bales use to cut the damage.
        if (onGround) { if (field_70143_R > 0.0F) { func_225503_b_(field_70143_R, 1.0F); } field_70143_R = 0.0F; }
        else if (y < 0.0D) field_70143_R -= (float) y;
    }
    public boolean func_225503_b_(float distance, float damageMultiplier) { return false; }
    protected void func_180429_a(BlockPos pos, BlockState state) {}

    // ---- rotation / look ----
    public Vector3d func_70040_Z() { return func_174806_f(field_70125_A, field_70177_z); }
    protected final Vector3d func_174806_f(float pitch, float yaw) {
        float f = pitch * ((float) Math.PI / 180F), f1 = -yaw * ((float) Math.PI / 180F);
        float f2 = MathHelper.func_76134_b(f1), f3 = MathHelper.func_76126_a(f1), f4 = MathHelper.func_76134_b(f), f5 = MathHelper.func_76126_a(f);
        return new Vector3d(f3 * f4, -f5, f2 * f4);
    }

    // ---- distance ----
    public double func_70092_e(double x, double y, double z) { double dx = posX - x, dy = posY - y, dz = posZ - z; return dx * dx + dy * dy + dz * dz; }
    public double func_70068_e(Entity e) { return func_70092_e(e.posX, e.posY, e.posZ); }
    public double func_195048_a(Vector3d v) { return func_70092_e(v.field_72450_a, v.field_72448_b, v.field_72449_c); }

    // ---- ticking ----
    public void func_70071_h_() {
        func_70030_z();
        if (field_70170_p != null && !field_70170_p.field_72995_K) updateTrackingPlayers();
    }
    public void func_70030_z() {
        field_70169_q = field_70142_S = posX; field_70167_r = field_70137_T = posY; field_70166_s = field_70136_U = posZ;
        field_70126_B = field_70177_z; field_70127_C = field_70125_A;
        field_70171_ac = func_70090_H();
        // Lava never sets fire here and the burning flag is never synced; the game does both in
        // its base tick.
        if (fire > 0) {
            if (func_230279_az_()) { fire = Math.max(0, fire - 4); }
            else { if (fire % 20 == 0) func_70097_a(DamageSource.field_76370_b, 1.0F); --fire; }
            if (field_70171_ac) fire = 0;
        }
        if (posY < -64.0D) func_70076_C();
        if (field_242273_aw > 0) --field_242273_aw;
        ++field_70173_aa;
    }
    protected void func_70076_C() { func_70106_y(); }

    // ---- tracking (the game's entity tracker: players within range see the entity) ----
    private void updateTrackingPlayers() {
        double range = type.func_233602_m_() * 16.0D;
        List<ServerPlayerEntity> seen = new ArrayList<>();
        for (PlayerEntity p : field_70170_p.func_217369_A()) {
            if (p == this || !(p instanceof ServerPlayerEntity)) continue;
            double dx = p.func_226277_ct_() - posX, dz = p.func_226281_cx_() - posZ;
            // A circle here; the game tests a square of that half-width on X and Z, also capped by
            // the view distance.
            if (dx * dx + dz * dz <= range * range && p.func_70089_S()) seen.add((ServerPlayerEntity) p);
        }
        for (ServerPlayerEntity p : new ArrayList<>(trackingPlayers)) if (!seen.contains(p)) { trackingPlayers.remove(p); func_184203_c(p); }
        for (ServerPlayerEntity p : seen) if (trackingPlayers.add(p)) func_184178_b(p);
    }
    public void func_184178_b(ServerPlayerEntity player) {}
    public void func_184203_c(ServerPlayerEntity player) {}

    // ---- life ----
    public boolean func_70089_S() { return !field_70128_L; }
    public void func_70106_y() {
        field_70128_L = true;
        for (ServerPlayerEntity p : new ArrayList<>(trackingPlayers)) { trackingPlayers.remove(p); func_184203_c(p); }
    }
    public void remove(boolean keepData) { func_70106_y(); }
    public boolean func_70097_a(DamageSource source, float amount) { if (func_180431_b(source)) return false; return false; }
    public boolean func_180431_b(DamageSource source) { return field_70128_L && !source.func_76357_e(); }
    public boolean func_70067_L() { return false; }
    public boolean func_230279_az_() { return type.func_220338_c(); }
    /**
     * Only the fire counter is read; the game also reads the synced burning flag on clients.
     */
    public boolean func_70027_ad() { return !func_230279_az_() && fire > 0; }
    public void func_70015_d(int seconds) { int t = seconds * 20; if (fire < t) fire = t; }
    public void func_241209_g_(int ticks) { fire = ticks; }
    public int func_223314_ad() { return fire; }
    /**
     * Only a water block at the feet counts in this stub; the game uses fluid height across the
     * box, so waterlogged blocks count too.
     */
    public boolean func_70090_H() { return field_70170_p != null && field_70170_p.func_180495_p(func_233580_cy_()).func_177230_c() == Blocks.field_150355_j; }
    public boolean func_180799_ab() { return field_70170_p != null && field_70170_p.func_180495_p(func_233580_cy_()).func_177230_c() == Blocks.field_150353_l; }

    // ---- flags ----
    protected boolean func_70083_f(int flag) { return (field_70180_af.func_187225_a(field_184240_ax) & 1 << flag) != 0; }
    protected void func_70052_a(int flag, boolean set) {
        byte b = field_70180_af.func_187225_a(field_184240_ax);
        field_70180_af.func_187227_b(field_184240_ax, (byte) (set ? b | 1 << flag : b & ~(1 << flag)));
    }
    public boolean func_225608_bj_() { return func_70083_f(1); }
    public void func_226284_e_(boolean sneaking) { func_70052_a(1, sneaking); }
    public boolean func_213453_ef() { return func_225608_bj_(); }
    public boolean func_225510_bt_() { return func_70083_f(6); }
    public void func_184195_f(boolean glowing) { func_70052_a(6, glowing); }
    /**
     * Always false here, so sounds always play; the game reads a synced silent value.
     */
    public boolean func_174814_R() { return false; }

    // ---- sounds ----
    public SoundCategory func_184176_by() { return SoundCategory.NEUTRAL; }
    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        if (!func_174814_R() && field_70170_p != null) field_70170_p.func_184148_a(null, posX, posY, posZ, sound, func_184176_by(), volume, pitch);
    }

    // ---- drops ----
    @Nullable public ItemEntity func_199703_a(IItemProvider item) { return func_199702_a(item, 0); }
    @Nullable public ItemEntity func_199702_a(IItemProvider item, int offsetY) { return func_70099_a(new ItemStack(item), (float) offsetY); }
    @Nullable public ItemEntity func_199701_a_(ItemStack stack) { return func_70099_a(stack, 0.0F); }
    @Nullable public ItemEntity func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_190926_b() || field_70170_p == null || field_70170_p.field_72995_K) return null;
        ItemEntity item = new ItemEntity(field_70170_p, posX, posY + offsetY, posZ, stack);
        item.func_174869_p();
        if (captureDrops != null) captureDrops.add(item); else field_70170_p.func_217376_c(item);
        return item;
    }
    protected java.util.Collection<ItemEntity> captureDrops;

    // ---- interaction ----
    public void func_70100_b_(PlayerEntity player) {}
    public ActionResultType func_184230_a(PlayerEntity player, Hand hand) { return ActionResultType.PASS; }
    public Iterable<ItemStack> func_184193_aE() { return new ArrayList<>(); }
    public void func_184201_a(net.minecraft.inventory.EquipmentSlotType slot, ItemStack stack) {}
    public boolean func_70075_an() { return true; }
    public boolean func_184222_aU() { return true; }
    public int func_82147_ab() { return 300; }
    public void func_242279_ag() { field_242273_aw = func_82147_ab(); }
    public boolean func_242280_ah() { return field_242273_aw > 0; }


    // ---- tags, riding, name visibility ----
    private final Set<String> tags = new LinkedHashSet<>();
    private boolean customNameVisible;
    @Nullable private Entity ridingEntity;
    private final List<Entity> passengers = new ArrayList<>();
    public Set<String> func_184216_O() { return tags; }
    public boolean func_184211_a(String tag) { return tags.size() < 1024 && tags.add(tag); }
    public void func_174805_g(boolean visible) { customNameVisible = visible; }
    public boolean func_184218_aH() { return ridingEntity != null; }
    public boolean func_184207_aI() { return !passengers.isEmpty(); }
    public boolean func_184220_m(Entity vehicle) {
        // The game also refuses a vehicle that itself rides this entity, one that cannot take this
        // passenger, and a mount cancelled by Forge's event.
        if (vehicle == this || vehicle == ridingEntity) return false;
        if (ridingEntity != null) func_184210_p();
        ridingEntity = vehicle; vehicle.passengers.add(this);
        return true;
    }
    public void func_184210_p() { if (ridingEntity != null) { ridingEntity.passengers.remove(this); ridingEntity = null; } }
    public void func_184226_ay() { for (Entity p : new ArrayList<>(passengers)) p.func_184210_p(); }

    // ---- saving (Forge serializeNBT / deserializeNBT) ----
    public CompoundNBT serializeNBT() {
        CompoundNBT nbt = new CompoundNBT();
        // The id is written whenever the type has a registry name; the game leaves it out for
        // types that are not serializable.
        if (type.getRegistryName() != null) nbt.func_74778_a("id", type.getRegistryName().toString());
        return func_189511_e(nbt);
    }
    public void deserializeNBT(CompoundNBT nbt) { func_70020_e(nbt); }
    public CompoundNBT func_189511_e(CompoundNBT nbt) {
        ListNBT pos = new ListNBT(); pos.add(DoubleNBT.func_229684_a_(posX)); pos.add(DoubleNBT.func_229684_a_(posY)); pos.add(DoubleNBT.func_229684_a_(posZ));
        nbt.func_218657_a("Pos", pos);
        ListNBT mot = new ListNBT(); mot.add(DoubleNBT.func_229684_a_(motion.field_72450_a)); mot.add(DoubleNBT.func_229684_a_(motion.field_72448_b)); mot.add(DoubleNBT.func_229684_a_(motion.field_72449_c));
        nbt.func_218657_a("Motion", mot);
        ListNBT rot = new ListNBT(); rot.add(FloatNBT.func_229689_a_(field_70177_z)); rot.add(FloatNBT.func_229689_a_(field_70125_A));
        nbt.func_218657_a("Rotation", rot);
        nbt.func_74776_a("FallDistance", field_70143_R);
        nbt.func_74768_a("Fire", fire);
        nbt.func_74757_a("OnGround", field_70122_E);
        nbt.func_186854_a("UUID", field_96093_i);
        // Saved and read back as plain text here; the game writes and parses the name as JSON
        // text.
        if (customName != null) nbt.func_74778_a("CustomName", customName.getString());
        if (customNameVisible) nbt.func_74757_a("CustomNameVisible", true);
        if (func_189652_ae()) nbt.func_74757_a("NoGravity", true);
        if (func_225510_bt_()) nbt.func_74757_a("Glowing", true);
        if (!tags.isEmpty()) { ListNBT t = new ListNBT(); for (String tag : tags) t.add(StringNBT.func_229705_a_(tag)); nbt.func_218657_a("Tags", t); }
        if (persistentData != null) nbt.func_218657_a("ForgeData", persistentData.func_74737_b());
        func_213281_b(nbt);
        return nbt;
    }
    public void func_70020_e(CompoundNBT nbt) {
        ListNBT pos = nbt.func_150295_c("Pos", 6), mot = nbt.func_150295_c("Motion", 6), rot = nbt.func_150295_c("Rotation", 5);
        // Motion is used as stored; the game turns any part larger than 10 into 0 and rejects a
        // non-finite position or rotation.
        if (mot.size() == 3) motion = new Vector3d(num(mot, 0), num(mot, 1), num(mot, 2));
        if (pos.size() == 3) { func_70107_b(num(pos, 0), num(pos, 1), num(pos, 2)); field_70169_q = field_70142_S = posX; field_70167_r = field_70137_T = posY; field_70166_s = field_70136_U = posZ; }
        if (rot.size() == 2) { field_70177_z = field_70126_B = (float) num(rot, 0); field_70125_A = field_70127_C = (float) num(rot, 1); }
        field_70143_R = nbt.func_74760_g("FallDistance");
        fire = nbt.func_74762_e("Fire");
        field_70122_E = nbt.func_74767_n("OnGround");
        if (nbt.func_186855_b("UUID")) field_96093_i = nbt.func_186857_a("UUID");
        if (nbt.func_74764_b("CustomName")) customName = new net.minecraft.util.text.StringTextComponent(nbt.func_74779_i("CustomName"));
        customNameVisible = nbt.func_74767_n("CustomNameVisible");
        func_189654_d(nbt.func_74767_n("NoGravity"));
        func_184195_f(nbt.func_74767_n("Glowing"));
        if (nbt.func_74764_b("Tags")) { tags.clear(); for (net.minecraft.nbt.INBT t : nbt.func_150295_c("Tags", 8)) if (t instanceof StringNBT) tags.add(((StringNBT) t).func_150285_a_()); }
        if (nbt.func_74764_b("ForgeData")) persistentData = nbt.func_74775_l("ForgeData").func_74737_b();
        func_70037_a(nbt);
    }
    private static double num(ListNBT list, int i) { net.minecraft.nbt.INBT t = list.get(i); return t instanceof DoubleNBT ? ((DoubleNBT) t).get() : t instanceof FloatNBT ? ((FloatNBT) t).get() : 0.0D; }
    protected void func_70037_a(CompoundNBT nbt) {}
    protected void func_213281_b(CompoundNBT nbt) {}

    // ---- dimensions (Forge) ----
    /** Moves this entity into another world through the teleporter (the same object moves; the old world drops it). */
    @Nullable public Entity changeDimension(net.minecraft.world.server.ServerWorld destination, net.minecraftforge.common.util.ITeleporter teleporter) {
        if (!(field_70170_p instanceof net.minecraft.world.server.ServerWorld) || field_70128_L) return null;
        net.minecraft.world.server.ServerWorld from = (net.minecraft.world.server.ServerWorld) field_70170_p;
        func_184226_ay(); func_184210_p();
        return teleporter.placeEntity(this, from, destination, field_70177_z, spawnPortal -> {
            from.func_217467_h(this);
            for (ServerPlayerEntity p : new ArrayList<>(trackingPlayers)) { trackingPlayers.remove(p); func_184203_c(p); }
            field_70170_p = destination;
            if (this instanceof ServerPlayerEntity) destination.func_217435_c((ServerPlayerEntity) this); else destination.func_217376_c(this);
            return this;
        });
    }

    @Override public String toString() { return getClass().getSimpleName() + "['" + func_200200_C_().getString() + "'/" + entityId + ", x=" + posX + ", y=" + posY + ", z=" + posZ + "]"; }
}
