// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.JumpController;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingConversionEvent;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;

import javax.annotation.Nullable;
import java.util.Random;

/**
 * Adds target and goal selectors, controllers and navigation, all stepped in the server AI tick,
 * along with hand and armor slots, melee attack, conversion and equipment drops. Much of the
 * game's mob logic is left out.
 */
public abstract class MobEntity extends LivingEntity {
    public int field_70757_a;
    protected int field_70728_aV;
    protected LookController field_70749_g;
    protected MovementController field_70765_h;
    protected JumpController field_70767_i;
    protected PathNavigator field_70699_by;
    public final GoalSelector field_70714_bg;
    public final GoalSelector field_70715_bh;
    @Nullable private LivingEntity attackTarget;
    private final NonNullList<ItemStack> inventoryHands = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
    private final NonNullList<ItemStack> inventoryArmor = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    private boolean persistenceRequired, aggressive, noAI;

    protected MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
        this.field_70714_bg = new GoalSelector();
        this.field_70715_bh = new GoalSelector();
        this.field_70749_g = new LookController(this);
        this.field_70765_h = new MovementController(this);
        this.field_70767_i = new JumpController(this);
        this.field_70699_by = this.func_175447_b(world);
        if (world != null && !world.field_72995_K) this.func_184651_r();
    }

    public static AttributeModifierMap.MutableAttribute func_233666_p_() {
        return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233819_b_, 16.0D).func_233814_a_(Attributes.field_233824_g_);
    }
    protected void func_184651_r() {}
    protected PathNavigator func_175447_b(World world) { return new GroundPathNavigator(this, world); }

    public LookController func_70671_ap() { return field_70749_g; }
    public MovementController func_70605_aq() { return field_70765_h; }
    public JumpController func_70683_ar() { return field_70767_i; }
    public PathNavigator func_70661_as() { return field_70699_by; }

    @Nullable public LivingEntity func_70638_az() { return attackTarget; }
    public void func_70624_b(@Nullable LivingEntity target) {
        attackTarget = target;
        MinecraftForge.EVENT_BUS.post(new LivingSetAttackTargetEvent(this, target));
    }
    public void func_213395_q(boolean aggressive) { this.aggressive = aggressive; }
    public boolean func_175446_cd() { return noAI; }
    public void func_94061_f(boolean noAI) { this.noAI = noAI; }
    public int func_70627_aG() { return 80; }

    /** The server-side AI step: targets, goals, path, controllers. */
    @Override protected final void func_70626_be() {
        ++field_70708_bq;
        if (noAI) return;
        field_70715_bh.func_75774_a();
        field_70714_bg.func_75774_a();
        field_70699_by.func_75501_e();
        func_70619_bc();
        field_70765_h.func_75641_c();
        field_70749_g.func_75649_a();
        field_70767_i.func_75661_b();
    }
    protected void func_70619_bc() {}

    @Override public void func_70071_h_() {
        super.func_70071_h_();
        if (!field_70170_p.field_72995_K && func_70089_S() && field_70146_Z.nextInt(1000) < field_70757_a++) {
            field_70757_a = -func_70627_aG();
            SoundEvent ambient = func_184639_G();
            if (ambient != null) func_184185_a(ambient, func_70599_aP(), func_70647_i());
        }
    }
    @Nullable protected SoundEvent func_184639_G() { return null; }

    // ---- spawning ----
    @Nullable public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData spawnData, @Nullable CompoundNBT dataTag) { return spawnData; }
    public boolean func_213397_c(double distanceToClosestPlayer) { return true; }
    public void func_110163_bv() { persistenceRequired = true; }
    public boolean func_104002_bU() { return persistenceRequired; }
    public static boolean func_223315_a(EntityType<? extends MobEntity> type, IWorld world, SpawnReason reason, BlockPos pos, Random random) {
        BlockPos down = pos.func_177977_b();
        // Any non-air block below passes here. The game instead asks that block whether this
        // entity type may spawn on it.
        return reason == SpawnReason.SPAWNER || !world.func_180495_p(down).func_196958_f();
    }


    @Override protected void func_213281_b(CompoundNBT nbt) {
        super.func_213281_b(nbt);
        // Hand and armor items are not written here, unlike the game, so equipment does not
        // survive saving.
        nbt.func_74757_a("PersistenceRequired", persistenceRequired);
        if (noAI) nbt.func_74757_a("NoAI", true);
    }
    @Override protected void func_70037_a(CompoundNBT nbt) {
        super.func_70037_a(nbt);
        persistenceRequired = nbt.func_74767_n("PersistenceRequired");
        noAI = nbt.func_74767_n("NoAI");
    }

    // ---- equipment ----
    @Override public Iterable<ItemStack> func_184193_aE() { return inventoryArmor; }
    @Override public ItemStack func_184582_a(EquipmentSlotType slot) {
        return slot.func_188453_a() == EquipmentSlotType.Group.HAND ? inventoryHands.get(slot.func_188454_b()) : inventoryArmor.get(slot.func_188454_b());
    }
    @Override public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        if (slot.func_188453_a() == EquipmentSlotType.Group.HAND) inventoryHands.set(slot.func_188454_b(), stack); else inventoryArmor.set(slot.func_188454_b(), stack);
    }

    // ---- combat ----
    @Override public boolean func_70652_k(Entity target) {
        // Only the damage and knockback attributes count. The game adds enchantment bonuses and
        // fire aspect, slows the attacker after knockback and can disable a player's shield.
        float damage = (float) func_233637_b_(Attributes.field_233823_f_);
        float knockback = func_233645_dx_().func_233790_b_(Attributes.field_233824_g_) ? (float) func_233637_b_(Attributes.field_233824_g_) : 0.0F;
        boolean hit = target.func_70097_a(DamageSource.func_76358_a(this), damage);
        if (hit) {
            if (knockback > 0.0F && target instanceof LivingEntity) {
                ((LivingEntity) target).func_233627_a_(knockback * 0.5F, Math.sin(field_70177_z * Math.PI / 180F), -Math.cos(field_70177_z * Math.PI / 180F));
            }
            func_174815_a(this, target);
            func_130011_c(target);
        }
        return hit;
    }
    protected void func_174815_a(LivingEntity attacker, Entity target) {}
    public void func_70625_a(Entity entity, float maxYawIncrease, float maxPitchIncrease) {
        double dx = entity.func_226277_ct_() - func_226277_ct_(), dz = entity.func_226281_cx_() - func_226281_cx_();
        double dy = (entity instanceof LivingEntity ? entity.func_226280_cw_() : (entity.func_174813_aQ().field_72338_b + entity.func_174813_aQ().field_72337_e) / 2.0D) - func_226280_cw_();
        double d = Math.sqrt(dx * dx + dz * dz);
        float yaw = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
        float pitch = (float) (-(Math.atan2(dy, d) * (180D / Math.PI)));
        field_70125_A = updateRotation(field_70125_A, pitch, maxPitchIncrease);
        field_70177_z = updateRotation(field_70177_z, yaw, maxYawIncrease);
    }
    private static float updateRotation(float angle, float target, float maxIncrease) {
        float f = net.minecraft.util.math.MathHelper.func_76142_g(target - angle);
        if (f > maxIncrease) f = maxIncrease;
        if (f < -maxIncrease) f = -maxIncrease;
        return angle + f;
    }

    // ---- interaction ----
    @Override public final ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
        if (!func_70089_S()) return ActionResultType.PASS;
        return func_230254_b_(player, hand);
    }
    protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) { return ActionResultType.PASS; }

    // ---- conversion ----
    /** Replaces this mob by a new one of the given type at the same place; posts LivingConversionEvent.Post. */
    @Nullable public <T extends MobEntity> T func_233656_b_(EntityType<T> type, boolean keepEquipment) {
        if (field_70128_L) return null;
        T mob = type.func_200721_a(field_70170_p);
        if (mob == null) return null;
        // Copies position, name, persistence and, if asked, equipment. The game also carries over
        // the child, no-AI and invulnerable flags and the drop chances.
        mob.func_70012_b(func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), field_70177_z, field_70125_A);
        mob.func_200203_b(func_200201_e());
        if (func_104002_bU()) mob.func_110163_bv();
        if (keepEquipment) for (EquipmentSlotType slot : EquipmentSlotType.values()) if (!func_184582_a(slot).func_190926_b()) { mob.func_184201_a(slot, func_184582_a(slot).func_77946_l()); func_184201_a(slot, ItemStack.field_190927_a); }
        field_70170_p.func_217376_c(mob);
        func_70106_y();
        MinecraftForge.EVENT_BUS.post(new LivingConversionEvent.Post(this, mob));
        return mob;
    }

    @Override protected void func_213354_a(DamageSource source, boolean recentlyHit) { super.func_213354_a(source, recentlyHit); }
    @Override protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
        super.func_213333_a(source, looting, recentlyHit);
        for (EquipmentSlotType slot : EquipmentSlotType.values()) {
            ItemStack stack = func_184582_a(slot);
            // Uses a fixed 0.085 chance and ignores looting. The game uses each slot's own drop
            // chance, made likelier by looting, skips items with curse of vanishing and can drop
            // damaged items.
            if (!stack.func_190926_b() && recentlyHit && field_70146_Z.nextFloat() < 0.085F) { func_199701_a_(stack); func_184201_a(slot, ItemStack.field_190927_a); }
        }
    }
}
