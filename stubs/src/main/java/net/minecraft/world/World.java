// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.storage.IWorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.world.ExplosionEvent;

/** A world: blocks by position (missing = air), tile entities, entities and players, times and rules. */
public class World implements IWorld {
    public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));
    public static final RegistryKey<World> field_234919_h_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("the_nether"));
    public static final RegistryKey<World> field_234920_i_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("the_end"));

    public final boolean field_72995_K;
    public final Random field_73012_v = new Random(0L); // seeded: a stand-in run repeats itself
    private final RegistryKey<World> dimension;
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected final List<PlayerEntity> players = new ArrayList<>();
    protected final GameRules gameRules = new GameRules();
    protected Difficulty difficulty = Difficulty.NORMAL;
    protected long gameTime, dayTime;
    private final IWorldInfo worldInfo = new IWorldInfo() {
        @Override public long func_82573_f() { return gameTime; }
        @Override public long func_76073_f() { return dayTime; }
        @Override public GameRules func_82574_x() { return gameRules; }
        @Override public Difficulty func_176130_y() { return difficulty; }
    };

    public World(RegistryKey<World> dimension, boolean isRemote) { this.dimension = dimension; this.field_72995_K = isRemote; }

    public RegistryKey<World> func_234923_W_() { return dimension; }
    @Override public boolean func_201670_d() { return field_72995_K; }
    @Override @Nullable public MinecraftServer func_73046_m() { return null; }
    @Override public IWorldInfo func_72912_H() { return worldInfo; }
    public GameRules func_82736_K() { return gameRules; }
    public long func_82737_E() { return gameTime; }
    public long func_72820_D() { return dayTime; }
    public void func_72877_b(long time) { dayTime = time; }
    public void setDifficulty(Difficulty d) { difficulty = d; }
    public int func_234938_ad_() { return 256; }
    private net.minecraft.item.crafting.RecipeManager recipeManager;
    public net.minecraft.item.crafting.RecipeManager func_199532_z() { if (recipeManager == null) recipeManager = new net.minecraft.item.crafting.RecipeManager(); return recipeManager; }
    /** True if no block (non-air) inside the box is in the way. */
    public boolean func_226665_a__(@Nullable Entity entity, AxisAlignedBB box) {
        int x0 = (int) Math.floor(box.field_72340_a), y0 = (int) Math.floor(box.field_72338_b), z0 = (int) Math.floor(box.field_72339_c);
        int x1 = (int) Math.ceil(box.field_72336_d), y1 = (int) Math.ceil(box.field_72337_e), z1 = (int) Math.ceil(box.field_72334_f);
        for (int x = x0; x < x1; x++) for (int y = y0; y < y1; y++) for (int z = z0; z < z1; z++) if (!func_180495_p(new BlockPos(x, y, z)).func_196958_f()) return false;
        return true;
    }
    /** First non-air block (water skipped unless fluids are asked for) on the line from start to end; a MISS result at end if none. */
    public net.minecraft.util.math.BlockRayTraceResult func_217299_a(net.minecraft.util.math.RayTraceContext ctx) {
        net.minecraft.util.math.vector.Vector3d a = ctx.func_222253_b(), b = ctx.func_222250_a();
        double dx = b.field_72450_a - a.field_72450_a, dy = b.field_72448_b - a.field_72448_b, dz = b.field_72449_c - a.field_72449_c;
        int x = (int) Math.floor(a.field_72450_a), y = (int) Math.floor(a.field_72448_b), z = (int) Math.floor(a.field_72449_c);
        int sx = dx > 0 ? 1 : -1, sy = dy > 0 ? 1 : -1, sz = dz > 0 ? 1 : -1;
        double tdx = dx == 0 ? Double.MAX_VALUE : Math.abs(1 / dx), tdy = dy == 0 ? Double.MAX_VALUE : Math.abs(1 / dy), tdz = dz == 0 ? Double.MAX_VALUE : Math.abs(1 / dz);
        double tx = dx == 0 ? Double.MAX_VALUE : tdx * (sx > 0 ? (x + 1 - a.field_72450_a) : (a.field_72450_a - x));
        double ty = dy == 0 ? Double.MAX_VALUE : tdy * (sy > 0 ? (y + 1 - a.field_72448_b) : (a.field_72448_b - y));
        double tz = dz == 0 ? Double.MAX_VALUE : tdz * (sz > 0 ? (z + 1 - a.field_72449_c) : (a.field_72449_c - z));
        net.minecraft.util.Direction face = null;
        double t = 0;
        while (t <= 1.0) {
            BlockState s = func_180495_p(new BlockPos(x, y, z));
            boolean fluid = s.func_177230_c() == Blocks.field_150355_j;
            if (!s.func_196958_f() && (!fluid || ctx.fluidMode() != net.minecraft.util.math.RayTraceContext.FluidMode.NONE)) {
                if (face == null) face = facing(-dx, -dy, -dz);
                return new net.minecraft.util.math.BlockRayTraceResult(new net.minecraft.util.math.vector.Vector3d(a.field_72450_a + dx * t, a.field_72448_b + dy * t, a.field_72449_c + dz * t), face, new BlockPos(x, y, z), t == 0);
            }
            if (tx <= ty && tx <= tz) { t = tx; tx += tdx; x += sx; face = sx > 0 ? net.minecraft.util.Direction.WEST : net.minecraft.util.Direction.EAST; }
            else if (ty <= tz) { t = ty; ty += tdy; y += sy; face = sy > 0 ? net.minecraft.util.Direction.DOWN : net.minecraft.util.Direction.UP; }
            else { t = tz; tz += tdz; z += sz; face = sz > 0 ? net.minecraft.util.Direction.NORTH : net.minecraft.util.Direction.SOUTH; }
        }
        return net.minecraft.util.math.BlockRayTraceResult.func_216352_a(b, facing(dx, dy, dz), new BlockPos(b));
    }
    private static net.minecraft.util.Direction facing(double x, double y, double z) {
        if (Math.abs(x) >= Math.abs(y) && Math.abs(x) >= Math.abs(z)) return x > 0 ? net.minecraft.util.Direction.EAST : net.minecraft.util.Direction.WEST;
        if (Math.abs(y) >= Math.abs(z)) return y > 0 ? net.minecraft.util.Direction.UP : net.minecraft.util.Direction.DOWN;
        return z > 0 ? net.minecraft.util.Direction.SOUTH : net.minecraft.util.Direction.NORTH;
    }
    @Override public java.util.Random func_201674_k() { return field_73012_v; }
    /** Sky light at the position (15 by day when nothing is above, less by night; 0 under a roof). */
    @Override public int func_201696_r(BlockPos pos) {
        if (!func_175710_j(pos)) return 0;
        long t = func_72820_D() % 24000L;
        return (t >= 13000L && t < 23000L) ? 4 : 15;
    }
    /** Whether nothing but air is above the position. */
    public boolean func_175710_j(BlockPos pos) {
        for (int y = pos.func_177956_o() + 1; y < 256; y++) if (!func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())).func_196958_f()) return false;
        return true;
    }

    // --- biomes: a default for the world, or set per column ---
    private final Map<Long, Biome> biomes = new HashMap<>();
    private Biome defaultBiome;
    /**
     * Not a game method: a null column sets the fallback for every column not set on its own.
     */
    public void setBiome(@Nullable BlockPos column, Biome biome) {
        if (column == null) defaultBiome = biome; else biomes.put(((long) column.func_177958_n() << 32) ^ (column.func_177952_p() & 0xffffffffL), biome);
    }
    /**
     * Looks up by x and z only, ignoring height, where the game keeps biomes in cells four blocks
     * on each side, height included.
     */
    @Override public Biome func_226691_t_(BlockPos pos) {
        Biome b = biomes.get(((long) pos.func_177958_n() << 32) ^ (pos.func_177952_p() & 0xffffffffL));
        if (b != null) return b;
        if (defaultBiome == null) defaultBiome = plains();
        return defaultBiome;
    }
    private static Biome plains;
    /** Vanilla plains (the biome of a world with no other). */
    public static synchronized Biome plains() {
        if (plains == null) {
            plains = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.PLAINS).func_205421_a(0.125F).func_205420_b(0.05F).func_205414_c(0.8F).func_205417_d(0.4F)
                .func_235097_a_(new BiomeAmbience.Builder().func_235246_b_(4159204).func_235248_c_(329011).func_235239_a_(12638463).func_242539_d(7907327).func_235238_a_())
                .func_242458_a(new MobSpawnInfo.Builder().func_242577_b())
                .func_242457_a(new BiomeGenerationSettings.Builder().func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150351_n.func_176223_P()))).func_242508_a())
                .func_242455_a();
            plains.setRegistryName(new ResourceLocation("minecraft", "plains"));
        }
        return plains;
    }

    /**
     * Inhabited time and moon brightness are passed as 0, where the game reads the chunk's
     * inhabited time and the moon phase.
     */
    @Override public DifficultyInstance func_175649_E(BlockPos pos) { return new DifficultyInstance(func_175659_aa(), dayTime, 0L, 0.0F); }

    // --- blocks ---
    @Override public BlockState func_180495_p(BlockPos pos) {
        BlockState s = blocks.get(pos);
        return s != null ? s : Blocks.field_150350_a.func_176223_P();
    }
    /**
     * Flags are ignored, so no neighbour or client updates and no block callbacks run; it returns
     * true even for an unchanged state or a position outside the build height, where the game
     * returns false.
     */
    @Override public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        pos = pos.func_185334_h();
        BlockState old = func_180495_p(pos);
        if (state.func_196958_f()) blocks.remove(pos); else blocks.put(pos, state);
        Block oldBlock = old.func_177230_c(), newBlock = state.func_177230_c();
        if (oldBlock != newBlock || !newBlock.hasTileEntity(state)) func_175713_t(pos);
        if (newBlock.hasTileEntity(state) && !tileEntities.containsKey(pos)) {
            TileEntity te = newBlock.createTileEntity(state, this);
            if (te != null) { te.func_226984_a_(this, pos); tileEntities.put(pos, te); }
        }
        return true;
    }
    public boolean func_175656_a(BlockPos pos, BlockState state) { return func_180501_a(pos, state, 3); }
    /** Whether a player may change this block: this server protects no spawn and its border takes in every block. */
    public boolean func_175660_a(net.minecraft.entity.player.PlayerEntity player, BlockPos pos) { return true; }
    /** Breaks a block: sets air and, if asked, drops the block's item. */
    @Override public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        BlockState old = func_180495_p(pos);
        if (old.func_196958_f()) return false;
        func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
        if (dropBlock && !field_72995_K) {
            ItemStack drop = new ItemStack(old.func_177230_c());
            if (!drop.func_190926_b()) func_217376_c(new ItemEntity(this, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, drop));
        }
        return true;
    }
    @Override @Nullable public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }
    public void func_175690_a(BlockPos pos, @Nullable TileEntity te) {
        pos = pos.func_185334_h();
        if (te == null) { func_175713_t(pos); return; }
        te.func_226984_a_(this, pos);
        TileEntity old = tileEntities.put(pos, te);
        if (old != null && old != te) old.func_145843_s();
    }
    /** Removes the tile entity at pos, as removed (func_145843_s). */
    public void func_175713_t(BlockPos pos) { TileEntity te = tileEntities.remove(pos); if (te != null) te.func_145843_s(); }
    @Override public int func_201676_a(Heightmap.Type type, int x, int z) {
        for (int y = 255; y >= 0; y--) if (type.counts(func_180495_p(new BlockPos(x, y, z)))) return y + 1;
        return 0;
    }
    /**
     * Builds a new Chunk on each call, unlike the game, which returns the loaded chunk.
     */
    public Chunk func_175726_f(BlockPos pos) { return new Chunk(this, pos.func_177958_n() >> 4, pos.func_177952_p() >> 4); }

    // --- entities ---
    /** Adds an entity unless EntityJoinWorldEvent is cancelled. */
    @Override public boolean func_217376_c(Entity entity) {
        if (entity == null || entities.contains(entity)) return false;
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
        entity.field_70170_p = this;
        entities.add(entity);
        if (entity instanceof PlayerEntity && !players.contains(entity)) players.add((PlayerEntity) entity);
        return true;
    }
    /** Drops an entity (and player) from this world. */
    public void func_217467_h(Entity entity) { entities.remove(entity); players.remove(entity); }
    public List<Entity> getEntities() { return new ArrayList<>(entities); }
    @Override public List<? extends PlayerEntity> func_217369_A() { return players; }
    @Override @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, @Nullable Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : new ArrayList<>(entities)) {
            if (!clazz.isInstance(e) || !e.func_174813_aQ().func_72326_a(box)) continue;
            if (filter == null || filter.test((T) e)) out.add((T) e);
        }
        return out;
    }
    public List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB box) {
        List<Entity> out = new ArrayList<>();
        for (Entity e : new ArrayList<>(entities)) if (e != except && e.func_174813_aQ().func_72326_a(box)) out.add(e);
        return out;
    }
    @Nullable public Entity func_73045_a(int id) {
        for (Entity e : entities) if (e.func_145782_y() == id) return e;
        return null;
    }

    // --- effects ---
    /** Sounds played: how many times each. */
    public final Map<SoundEvent, Integer> playedSounds = new HashMap<>();
    /**
     * Sounds are only counted in playedSounds, and nothing is sent to any player.
     */
    public void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) { playedSounds.merge(sound, 1, Integer::sum); }
    public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) { playedSounds.merge(sound, 1, Integer::sum); }
    /**
     * Empty body: no particle is added.
     */
    public void func_195594_a(IParticleData particle, double x, double y, double z, double dx, double dy, double dz) {}

    /** Explosion: ExplosionEvent.Start (cancelable), collects and hurts (posting ExplosionEvent.Detonate), then removes the blocks unless mode NONE. */
    public Explosion func_217385_a(@Nullable Entity exploder, double x, double y, double z, float size, Explosion.Mode mode) {
        Explosion explosion = new Explosion(this, exploder, x, y, z, size, mode);
        if (MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Start(this, explosion))) return explosion;
        explosion.func_77278_a();
        explosion.func_77279_a(true);
        return explosion;
    }
}
