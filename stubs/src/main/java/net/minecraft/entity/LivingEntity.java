// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity;

import net.minecraft.block.BlockState;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;

import javax.annotation.Nullable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

/**
 * Keeps health, absorption, potion effects, equipment attribute modifiers, item use and damage,
 * and steps them through the tick and living update, with AI only on the server. Much of the
 * game's living-entity logic is left out, as noted on the members below.
 */
public abstract class LivingEntity extends Entity {
    protected static final DataParameter<Byte> field_184621_as = EntityDataManager.func_187226_a(LivingEntity.class, DataSerializers.field_187191_a); // LIVING_FLAGS
    private static final DataParameter<Float> field_184632_c = EntityDataManager.func_187226_a(LivingEntity.class, DataSerializers.field_187193_c); // HEALTH

    private final AttributeModifierManager attributes;
    private final Map<Effect, EffectInstance> activePotionsMap = new HashMap<>();
    private final Map<EquipmentSlotType, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlotType.class);
    public float field_70761_aq, field_70760_ar, field_70759_as, field_70758_at;
    public int field_70737_aN, field_70738_aO, field_70725_aQ, field_70718_bc;
    public int field_70771_an = 20;
    protected float field_110153_bc;
    public boolean field_82175_bq;
    public Hand field_184622_au;
    public int field_110158_av;
    protected boolean field_70729_aU;
    public float field_70702_br, field_70701_bs, field_191988_bg;
    protected boolean field_70703_bu;
    private float landMovementFactor;
    private float absorptionAmount;
    @Nullable protected PlayerEntity field_70717_bb;
    @Nullable private LivingEntity revengeTarget;
    private int revengeTimer;
    @Nullable private LivingEntity lastAttackedEntity;
    private int lastAttackedEntityTime;
    protected int field_70708_bq;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        AttributeModifierMap defaults = GlobalEntityTypeAttributes.func_233835_a_(type);
        if (defaults == null) throw new IllegalStateException("Entity " + type + " (" + getClass().getName() + ") has no attributes: put them with EntityAttributeCreationEvent");
        this.attributes = new AttributeModifierManager(defaults);
        this.field_70180_af.func_187227_b(field_184632_c, (float) func_110138_aP());
        this.field_70177_z = this.field_70146_Z.nextFloat() * 360.0F;
        this.field_70759_as = this.field_70177_z;
    }

    @Override protected void func_70088_a() {
        field_70180_af.func_187214_a(field_184621_as, (byte) 0);
        field_70180_af.func_187214_a(field_184632_c, 1.0F);
    }

    public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
        return AttributeModifierMap.func_233803_a_().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233820_c_)
                .func_233814_a_(Attributes.field_233821_d_).func_233814_a_(Attributes.field_233826_i_).func_233814_a_(Attributes.field_233827_j_);
    }

    // ---- attributes / health ----
    public AttributeModifierManager func_233645_dx_() { return attributes; }
    @Nullable public ModifiableAttributeInstance func_110148_a(Attribute attribute) { return attributes.func_233779_a_(attribute); }
    public double func_233637_b_(Attribute attribute) { return attributes.func_233795_c_(attribute); }
    public float func_110143_aJ() { return field_70180_af.func_187225_a(field_184632_c); }
    public void func_70606_j(float health) { field_70180_af.func_187227_b(field_184632_c, MathHelper.func_76131_a(health, 0.0F, func_110138_aP())); }
    public final float func_110138_aP() { return (float) func_233637_b_(Attributes.field_233818_a_); }
    public void func_70691_i(float amount) { float h = func_110143_aJ(); if (h > 0.0F) func_70606_j(h + amount); }
    public boolean func_233643_dh_() { return func_110143_aJ() <= 0.0F; }
    @Override public boolean func_70089_S() { return !field_70128_L && func_110143_aJ() > 0.0F; }
    public float func_110139_bj() { return absorptionAmount; }
    public void func_110149_m(float amount) { absorptionAmount = Math.max(0.0F, amount); }
    public int func_70658_aO() { return MathHelper.func_76128_c(func_233637_b_(Attributes.field_233826_i_)); }
    public Random func_70681_au() { return field_70146_Z; }
    public boolean func_70631_g_() { return false; }
    public float func_70689_ay() { return landMovementFactor; }
    public void func_70659_e(float speed) { landMovementFactor = speed; }
    public void func_191989_p(float forward) { field_191988_bg = forward; }
    public void func_70637_d(boolean jumping) { field_70703_bu = jumping; }
    protected float func_175134_bD() { return 0.42F; }
    /**
     * Unlike the game, sprinting adds no forward push and the jump factor of the block below is
     * not applied.
     */
    protected void func_70664_aZ() {
        float jump = func_175134_bD();
        if (func_70644_a(Effects.field_76430_j)) jump += 0.1F * (func_70660_b(Effects.field_76430_j).func_76458_c() + 1);
        Vector3d m = func_213322_ci();
        func_213293_j(m.field_72450_a, jump, m.field_72449_c);
        field_70160_al = true;
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
    }

    // ---- targets ----
    @Nullable public LivingEntity func_70643_av() { return revengeTarget; }
    public int func_142015_aE() { return revengeTimer; }
    public void func_70604_c(@Nullable LivingEntity target) {
        revengeTarget = target; revengeTimer = field_70173_aa;
        MinecraftForge.EVENT_BUS.post(new LivingSetAttackTargetEvent(this, target));
    }
    public void func_130011_c(Entity entity) { lastAttackedEntity = entity instanceof LivingEntity ? (LivingEntity) entity : null; lastAttackedEntityTime = field_70173_aa; }
    @Nullable public LivingEntity func_94060_bK() {
        if (field_70717_bb != null) return field_70717_bb;
        return revengeTarget;
    }
    /**
     * Samples points a quarter block apart between the two eye positions and treats any block that
     * is not air or water as blocking. The game ray traces against block collision shapes instead,
     * so here blocks without collision, such as tall grass, block sight.
     */
    public boolean func_70685_l(Entity target) {
        Vector3d from = new Vector3d(func_226277_ct_(), func_226280_cw_(), func_226281_cx_());
        Vector3d to = new Vector3d(target.func_226277_ct_(), target.func_226280_cw_(), target.func_226281_cx_());
        double dist = from.func_72438_d(to);
        if (dist > 128.0D) return false;
        int steps = Math.max(1, (int) Math.ceil(dist * 4.0D));
        for (int i = 1; i < steps; i++) {
            Vector3d p = from.func_178787_e(to.func_178788_d(from).func_186678_a((double) i / steps));
            BlockState state = field_70170_p.func_180495_p(new BlockPos(p));
            if (!state.func_196958_f() && state.func_177230_c() != net.minecraft.block.Blocks.field_150355_j) return false;
        }
        return true;
    }
    /**
     * Always false in this stub, while the game compares scoreboard teams.
     */
    public boolean func_184191_r(Entity other) { return false; }

    // ---- equipment ----
    public abstract Iterable<ItemStack> func_184193_aE();
    public abstract ItemStack func_184582_a(EquipmentSlotType slot);
    public abstract void func_184201_a(EquipmentSlotType slot, ItemStack stack);
    public ItemStack func_184586_b(Hand hand) {
        if (hand == Hand.MAIN_HAND) return func_184582_a(EquipmentSlotType.MAINHAND);
        if (hand == Hand.OFF_HAND) return func_184582_a(EquipmentSlotType.OFFHAND);
        throw new IllegalArgumentException("Invalid hand " + hand);
    }
    public void func_184611_a(Hand hand, ItemStack stack) {
        if (hand == Hand.MAIN_HAND) func_184201_a(EquipmentSlotType.MAINHAND, stack);
        else if (hand == Hand.OFF_HAND) func_184201_a(EquipmentSlotType.OFFHAND, stack);
        else throw new IllegalArgumentException("Invalid hand " + hand);
    }
    public ItemStack func_184614_ca() { return func_184582_a(EquipmentSlotType.MAINHAND); }
    public ItemStack func_184592_cb() { return func_184582_a(EquipmentSlotType.OFFHAND); }
    public void func_213361_c(EquipmentSlotType slot) {}
    public void func_213334_d(Hand hand) { func_213361_c(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND); }
    public void func_184609_a(Hand hand) { func_226292_a_(hand, false); }
    /**
     * Only sets the swing state, with the half-way mark fixed at 3 ticks. The game scales that
     * mark by haste and mining fatigue, and on a server world it sends the swing to watching
     * clients.
     */
    public void func_226292_a_(Hand hand, boolean updateSelf) {
        if (!field_82175_bq || field_110158_av >= 3 || field_110158_av < 0) { field_110158_av = -1; field_82175_bq = true; field_184622_au = hand; }
    }
    /** The game's equipment check: attribute modifiers of changed equipment are swapped. */
    private void updateEquipment() {
        for (EquipmentSlotType slot : EquipmentSlotType.values()) {
            ItemStack old = lastEquipment.getOrDefault(slot, ItemStack.field_190927_a);
            ItemStack now = func_184582_a(slot);
            if (!ItemStack.func_77989_b(now, old)) {
                if (!old.func_190926_b()) for (Map.Entry<Attribute, AttributeModifier> e : old.func_111283_C(slot).entries()) {
                    ModifiableAttributeInstance i = attributes.func_233779_a_(e.getKey()); if (i != null) i.func_111124_b(e.getValue());
                }
                if (!now.func_190926_b()) for (Map.Entry<Attribute, AttributeModifier> e : now.func_111283_C(slot).entries()) {
                    ModifiableAttributeInstance i = attributes.func_233779_a_(e.getKey()); if (i != null) { i.func_111124_b(e.getValue()); i.func_233767_b_(e.getValue()); }
                }
                lastEquipment.put(slot, now.func_190926_b() ? ItemStack.field_190927_a : now.func_77946_l());
            }
        }
    }

    // ---- effects ----
    public Collection<EffectInstance> func_70651_bq() { return activePotionsMap.values(); }
    public boolean func_70644_a(Effect effect) { return activePotionsMap.containsKey(effect); }
    @Nullable public EffectInstance func_70660_b(Effect effect) { return activePotionsMap.get(effect); }
    /**
     * Accepts every effect here. The game refuses regeneration and poison for undead mobs and lets
     * Forge's potion-applicable event decide.
     */
    public boolean func_70687_e(EffectInstance effect) { return true; }
    public boolean func_195064_c(EffectInstance effect) {
        if (!func_70687_e(effect)) return false;
        EffectInstance old = activePotionsMap.get(effect.func_188419_a());
        if (old == null) { activePotionsMap.put(effect.func_188419_a(), effect); func_70670_a(effect); return true; }
        if (old.func_199308_a(effect)) { func_70695_b(old, true); return true; }
        return false;
    }
    @Nullable public EffectInstance func_184596_c(@Nullable Effect effect) { return activePotionsMap.remove(effect); }
    public boolean func_195063_d(Effect effect) {
        EffectInstance e = func_184596_c(effect);
        if (e != null) { func_70688_c(e); return true; }
        return false;
    }
    protected void func_70670_a(EffectInstance e) { if (!field_70170_p.field_72995_K) e.func_188419_a().func_111185_a(this, attributes, e.func_76458_c()); }
    protected void func_70695_b(EffectInstance e, boolean reapply) {
        if (reapply && !field_70170_p.field_72995_K) { Effect p = e.func_188419_a(); p.func_111187_a(this, attributes, e.func_76458_c()); p.func_111185_a(this, attributes, e.func_76458_c()); }
    }
    protected void func_70688_c(EffectInstance e) { if (!field_70170_p.field_72995_K) e.func_188419_a().func_111187_a(this, attributes, e.func_76458_c()); }
    protected void func_70679_bo() {
        for (Iterator<Effect> it = new ArrayList<>(activePotionsMap.keySet()).iterator(); it.hasNext(); ) {
            Effect effect = it.next();
            EffectInstance e = activePotionsMap.get(effect);
            if (e == null) continue;
            if (!e.func_76455_a(this, () -> func_70695_b(e, true))) {
                if (!field_70170_p.field_72995_K && activePotionsMap.get(effect) == e) { activePotionsMap.remove(effect); func_70688_c(e); }
            }
        }
    }

    // ---- ticking ----
    @Override public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
        super.func_70071_h_();
        if (!field_70170_p.field_72995_K) updateEquipment();
        updateActiveHand();
        func_70636_d();
        field_70760_ar = field_70761_aq;
        field_70758_at = field_70759_as;
        if (field_82175_bq && ++field_110158_av >= 6) { field_110158_av = 0; field_82175_bq = false; }
        if (func_233643_dh_()) func_70609_aI();
    }
    @Override public void func_70030_z() {
        super.func_70030_z();
        if (field_70737_aN > 0) --field_70737_aN;
        if (field_70172_ad > 0) --field_70172_ad;
        if (field_70718_bc > 0) --field_70718_bc; else field_70717_bb = null;
        if (lastAttackedEntity != null && !lastAttackedEntity.func_70089_S()) lastAttackedEntity = null;
        if (revengeTarget != null) {
            if (!revengeTarget.func_70089_S()) func_70604_c(null);
            else if (field_70173_aa - revengeTimer > 100) func_70604_c(null);
        }
        if (!field_70170_p.field_72995_K) func_70679_bo();
    }
    /** Living update: AI on the server, then movement by the input and motion. */
    public void func_70636_d() {
        if (field_70170_p.field_72995_K) { field_70702_br = 0; field_191988_bg = 0; }
        else if (func_70613_aW()) func_70626_be();
        if (field_70703_bu && (func_233570_aj_() || func_70090_H())) { if (func_70090_H()) func_213293_j(func_213322_ci().field_72450_a, func_213322_ci().field_72448_b + 0.04D, func_213322_ci().field_72449_c); else func_70664_aZ(); }
        field_70702_br *= 0.98F; field_191988_bg *= 0.98F;
        func_213352_e(new Vector3d(field_70702_br, field_70701_bs, field_191988_bg));
    }
    protected boolean func_70613_aW() { return !field_70170_p.field_72995_K; }
    protected void func_70626_be() {}
    /** Moves by the movement input (strafe, up, forward) turned by the yaw, with gravity and friction. */
    public void func_213352_e(Vector3d input) {
        double gravity = func_189652_ae() ? 0.0D : 0.08D;
        if (func_70644_a(net.minecraft.potion.Effects.field_204839_B) && func_213322_ci().field_72448_b <= 0.0D) gravity = 0.01D;
        boolean ground = func_233570_aj_();
        float friction = ground ? 0.6F * 0.91F : 0.91F;
        float accel = ground ? func_70689_ay() * (0.21600002F / (friction * friction * friction)) : 0.02F;
        if (func_70090_H()) { friction = 0.8F; accel = 0.02F; gravity = gravity / 4.0D; }
        func_213309_a(accel, input);
        func_213315_a(MoverType.SELF, func_213322_ci());
        Vector3d m = func_213322_ci();
        func_213293_j(m.field_72450_a * friction, (m.field_72448_b - gravity) * 0.98D, m.field_72449_c * friction);
    }
    public void func_213309_a(float speed, Vector3d input) {
        double len = input.func_189985_c();
        if (len < 1.0E-7D) return;
        Vector3d v = (len > 1.0D ? input.func_72432_b() : input).func_186678_a(speed);
        float sin = MathHelper.func_76126_a(field_70177_z * ((float) Math.PI / 180F)), cos = MathHelper.func_76134_b(field_70177_z * ((float) Math.PI / 180F));
        func_213317_d(func_213322_ci().func_72441_c(v.field_72450_a * cos - v.field_72449_c * sin, v.field_72448_b, v.field_72449_c * cos + v.field_72450_a * sin));
    }

    // ---- damage ----
    @Override public boolean func_70097_a(DamageSource source, float amount) {
        // Unlike the game, no Forge attack event is posted first, shields do not block, and the
        // hit gives no knockback from the attacker.
        if (func_180431_b(source) || field_70170_p.field_72995_K || func_233643_dh_()) return false;
        if (source.func_76347_k() && func_70644_a(Effects.field_76426_n)) return false;
        boolean full = true;
        if ((float) field_70172_ad > (float) field_70771_an / 2.0F) {
            if (amount <= field_110153_bc) return false;
            func_70665_d(source, amount - field_110153_bc);
            field_110153_bc = amount;
            full = false;
        } else {
            field_110153_bc = amount;
            field_70172_ad = field_70771_an;
            func_70665_d(source, amount);
            field_70738_aO = 10;
            field_70737_aN = field_70738_aO;
        }
        Entity attacker = source.func_76346_g();
        if (attacker != null) {
            if (attacker instanceof LivingEntity) func_70604_c((LivingEntity) attacker);
            if (attacker instanceof PlayerEntity) { field_70718_bc = 100; field_70717_bb = (PlayerEntity) attacker; }
        }
        if (func_233643_dh_()) {
            SoundEvent death = func_184615_bR();
            if (full && death != null) func_184185_a(death, func_70599_aP(), func_70647_i());
            func_70645_a(source);
        } else if (full) {
            SoundEvent hurt = func_184601_bQ(source);
            if (hurt != null) func_184185_a(hurt, func_70599_aP(), func_70647_i());
        }
        return true;
    }
    /** Damage after the hurt event, armor, resistance and absorption. */
    protected void func_70665_d(DamageSource source, float amount) {
        // The game also posts Forge's damage event after absorption and records the hit in the
        // combat tracker; neither happens here.
        if (func_180431_b(source)) return;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        amount = event.getAmount();
        if (amount <= 0) return;
        amount = func_70655_b(source, amount);
        amount = func_70672_c(source, amount);
        float before = amount;
        amount = Math.max(amount - func_110139_bj(), 0.0F);
        func_110149_m(func_110139_bj() - (before - amount));
        if (amount != 0.0F) func_70606_j(func_110143_aJ() - amount);
    }
    /**
     * Uses the game's formula, but armor pieces take no durability damage in this stub.
     */
    protected float func_70655_b(DamageSource source, float amount) {
        if (source.func_76363_c()) return amount;
        float armor = (float) func_70658_aO(), toughness = (float) func_233637_b_(Attributes.field_233827_j_);
        float f = 2.0F + toughness / 4.0F;
        float f1 = MathHelper.func_76131_a(armor - amount / f, armor * 0.2F, 20.0F);
        return amount * (1.0F - f1 / 25.0F);
    }
    /**
     * Only resistance is applied here; the game also subtracts enchantment protection.
     */
    protected float func_70672_c(DamageSource source, float amount) {
        if (source.func_151517_h()) return amount;
        if (func_70644_a(Effects.field_76429_m) && source != DamageSource.field_76380_i) {
            int i = (func_70660_b(Effects.field_76429_m).func_76458_c() + 1) * 5;
            amount = Math.max(amount * (25 - i) / 25.0F, 0.0F);
        }
        return amount;
    }
    /** Death: marks dead, lets the killer know, drops loot and special items. */
    public void func_70645_a(DamageSource cause) {
        // No Forge death event is posted, so unlike the game nothing can cancel the death.
        if (field_70128_L || field_70729_aU) return;
        Entity killer = cause.func_76346_g();
        LivingEntity credited = func_94060_bK();
        if (credited != null && credited != this) credited.func_191956_a(this, field_70744_aE, cause);
        field_70729_aU = true;
        if (!field_70170_p.field_72995_K) func_213345_d(cause);
        func_213301_b(Pose.DYING);
    }
    public int field_70744_aE;
    public void func_191956_a(Entity killed, int score, DamageSource source) {}
    protected void func_213345_d(DamageSource source) {
        // Looting is fixed at 0 and no Forge drops event is posted. The game reads the looting
        // level from the killer and lets that event cancel or change the drops.
        int looting = 0;
        boolean recentlyHit = field_70718_bc > 0;
        captureDrops = new ArrayList<>();
        func_213354_a(source, recentlyHit);
        func_213333_a(source, looting, recentlyHit);
        Collection<ItemEntity> drops = captureDrops;
        captureDrops = null;
        for (ItemEntity item : drops) field_70170_p.func_217376_c(item);
    }
    /**
     * Empty in this stub, while the game rolls the entity's loot table here.
     */
    protected void func_213354_a(DamageSource source, boolean recentlyHit) {}
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {}
    /** Dead for 20 ticks, then removed. */
    protected void func_70609_aI() { ++field_70725_aQ; if (field_70725_aQ >= 20 && !field_70170_p.field_72995_K) func_70106_y(); }
    public boolean func_70652_k(Entity target) { func_130011_c(target); return false; }
    /**
     * The game first posts Forge's knockback event, which can cancel the knockback or change its
     * strength; this stub does not.
     */
    public void func_233627_a_(float strength, double ratioX, double ratioZ) {
        strength *= 1.0D - func_233637_b_(Attributes.field_233820_c_);
        if (strength <= 0.0F) return;
        field_70160_al = true;
        Vector3d m = func_213322_ci();
        Vector3d v = new Vector3d(ratioX, 0.0D, ratioZ).func_72432_b().func_186678_a(strength);
        func_213293_j(m.field_72450_a / 2.0D - v.field_72450_a, func_233570_aj_() ? Math.min(0.4D, m.field_72448_b / 2.0D + strength) : m.field_72448_b, m.field_72449_c / 2.0D - v.field_72449_c);
    }


    // ---- using items (eating, drawing a bow) ----
    protected ItemStack field_184627_bm = ItemStack.field_190927_a;
    protected int field_184628_bn;
    @Nullable private Hand activeHand;
    public boolean func_184587_cr() { return activeHand != null; }
    public Hand func_184600_cs() { return activeHand == Hand.OFF_HAND ? Hand.OFF_HAND : Hand.MAIN_HAND; }
    public void func_184598_c(Hand hand) {
        ItemStack stack = func_184586_b(hand);
        if (!stack.func_190926_b() && !func_184587_cr()) { field_184627_bm = stack; field_184628_bn = stack.func_77988_m(); activeHand = hand; }
    }
    public void func_184597_cx() {
        if (!field_184627_bm.func_190926_b()) field_184627_bm.func_77974_b(field_70170_p, this, field_184628_bn);
        func_184602_cy();
    }
    public void func_184602_cy() { activeHand = null; field_184627_bm = ItemStack.field_190927_a; field_184628_bn = 0; }
    protected void func_71036_o() {
        if (!func_184587_cr()) return;
        Hand hand = activeHand;
        if (!field_184627_bm.func_190926_b() && !field_70170_p.field_72995_K) {
            ItemStack result = field_184627_bm.func_77950_b(field_70170_p, this);
            func_184611_a(hand, result);
        }
        func_184602_cy();
    }
    private void updateActiveHand() {
        if (!func_184587_cr()) return;
        ItemStack held = func_184586_b(activeHand);
        if (held != field_184627_bm && !ItemStack.func_179545_c(held, field_184627_bm)) { func_184602_cy(); return; }
        field_184627_bm = held;
        if (--field_184628_bn <= 0 && !field_70170_p.field_72995_K) func_71036_o();
    }
    /** Eating: one is used up. */
    public ItemStack func_213357_a(World world, ItemStack food) {
        // Unlike the game, no eating sound plays and the food's effects are not applied.
        if (food.func_77973_b().func_219971_r()) {
            food.func_190918_g(1);
        }
        return food;
    }

    // ---- saving ----
    @Override protected void func_213281_b(net.minecraft.nbt.CompoundNBT nbt) {
        // Only these four values are written. The game also stores active effects, attributes and
        // more.
        nbt.func_74776_a("Health", func_110143_aJ());
        nbt.func_74776_a("AbsorptionAmount", func_110139_bj());
        nbt.func_74768_a("HurtTime", field_70737_aN);
        nbt.func_74768_a("DeathTime", field_70725_aQ);
    }
    @Override protected void func_70037_a(net.minecraft.nbt.CompoundNBT nbt) {
        func_110149_m(nbt.func_74760_g("AbsorptionAmount"));
        if (nbt.func_150297_b("Health", 99)) func_70606_j(nbt.func_74760_g("Health"));
        field_70737_aN = nbt.func_74762_e("HurtTime");
        field_70725_aQ = nbt.func_74762_e("DeathTime");
    }

    // ---- sounds ----
    @Nullable protected SoundEvent func_184601_bQ(DamageSource source) { return null; }
    @Nullable protected SoundEvent func_184615_bR() { return null; }
    protected float func_70599_aP() { return 1.0F; }
    protected float func_70647_i() { return (field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.2F + 1.0F; }
    /**
     * The game posts Forge's fall event, subtracts jump boost levels from the distance and plays a
     * fall sound; none of these happen here.
     */
    @Override public boolean func_225503_b_(float distance, float damageMultiplier) {
        int dmg = MathHelper.func_76143_f((distance - 3.0F) * damageMultiplier);
        if (func_70644_a(Effects.field_204839_B)) dmg = 0;
        if (dmg > 0) { func_70097_a(DamageSource.field_76379_h, (float) dmg); return true; }
        return false;
    }
    @Override public boolean func_70067_L() { return !field_70128_L; }
}
