// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import java.util.UUID;

public abstract class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    public int field_71068_ca; // experienceLevel
    public int field_71067_cb; // experienceTotal
    public float field_71106_cc; // experience (bar progress)
    private final GameProfile gameProfile;
    protected net.minecraft.util.FoodStats field_71100_bB = new net.minecraft.util.FoodStats();
    private final net.minecraft.util.CooldownTracker cooldownTracker = new net.minecraft.util.CooldownTracker();

    public PlayerEntity(World world, BlockPos spawnPos, float spawnYaw, GameProfile profile) {
        super(EntityType.field_200729_aH, world);
        this.gameProfile = profile;
        this.func_184221_a(func_146094_a(profile));
        this.func_70012_b(spawnPos.func_177958_n() + 0.5D, spawnPos.func_177956_o() + 1, spawnPos.func_177952_p() + 0.5D, spawnYaw, 0.0F);
    }
    public static UUID func_146094_a(GameProfile profile) { return profile.getId() != null ? profile.getId() : UUID.nameUUIDFromBytes(("OfflinePlayer:" + profile.getName()).getBytes(java.nio.charset.StandardCharsets.UTF_8)); }
    public static AttributeModifierMap.MutableAttribute func_234570_el_() {
        return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233823_f_, 1.0D).func_233815_a_(Attributes.field_233821_d_, 0.1F).func_233814_a_(Attributes.field_233825_h_).func_233814_a_(Attributes.field_233828_k_);
    }
    public net.minecraft.util.FoodStats func_71024_bL() { return field_71100_bB; }
    public net.minecraft.util.CooldownTracker func_184811_cZ() { return cooldownTracker; }
    /**
     * Vanilla lets an invulnerable player always eat; this stub forbids eating then, so a creative
     * player cannot eat here.
     */
    public boolean func_71043_e(boolean ignoreHunger) { return (ignoreHunger || field_71100_bB.func_75121_c()) && !field_71075_bZ.field_75102_a; }
    @Override public ItemStack func_213357_a(World world, ItemStack food) {
        if (food.func_77973_b().func_219971_r()) field_71100_bB.func_75122_a(food.func_77973_b().func_219967_s().func_221466_a(), food.func_77973_b().func_219967_s().func_221469_b());
        return super.func_213357_a(world, food);
    }
    public GameProfile func_146103_bH() { return gameProfile; }
    @Override public ITextComponent func_200200_C_() { return new StringTextComponent(gameProfile.getName()); }
    @Override public ITextComponent func_145748_c_() { return func_200200_C_(); }
    public abstract boolean func_175149_v();
    public abstract boolean func_184812_l_();
    @Override public SoundCategory func_184176_by() { return SoundCategory.PLAYERS; }
    /**
     * Vanilla gives the swimming, gliding and spin-attack poses an eye height of 0.4; this stub
     * leaves them at 1.62.
     */
    @Override protected float func_213316_a(Pose pose, EntitySize size) { return pose == Pose.CROUCHING ? 1.27F : pose == Pose.SLEEPING ? 0.2F : 1.62F; }
    /**
     * Vanilla makes those three poses a 0.6 by 0.6 box; here they get the standing 0.6 by 1.8
     * size.
     */
    @Override public EntitySize func_213305_a(Pose pose) { return pose == Pose.CROUCHING ? EntitySize.func_220314_b(0.6F, 1.5F) : pose == Pose.SLEEPING || pose == Pose.DYING ? EntitySize.func_220311_c(0.2F, 0.2F) : EntitySize.func_220314_b(0.6F, 1.8F); }

    // ---- ticking ----
    @Override public void func_70071_h_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.func_70071_h_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
    @Override public int func_82147_ab() { return 10; } // portal cooldown
    @Override public void func_70636_d() {
        field_71071_by.func_70429_k();
        cooldownTracker.func_185144_a();
        if (!field_70170_p.field_72995_K) field_71100_bB.func_75118_a(this);
        super.func_70636_d();
        if (func_110143_aJ() > 0.0F && !func_175149_v()) {
            for (Entity e : field_70170_p.func_72839_b(this, func_174813_aQ().func_72314_b(1.0D, 0.5D, 1.0D))) if (e.func_70089_S()) e.func_70100_b_(this);
        }
    }

    // ---- equipment ----
    @Override public Iterable<ItemStack> func_184193_aE() { return field_71071_by.field_70460_b; }
    @Override public ItemStack func_184582_a(EquipmentSlotType slot) { return field_71071_by.armorOrHand(slot); }
    @Override public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        if (slot == EquipmentSlotType.MAINHAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        else if (slot == EquipmentSlotType.OFFHAND) field_71071_by.field_184439_c.set(0, stack);
        else field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
    }
    public boolean func_191521_c(ItemStack stack) { return field_71071_by.func_70441_a(stack); }
    /** Whether the player may edit the block at pos (an adventure-mode stack's place-on tags are not kept here). */
    public boolean func_175151_a(BlockPos pos, net.minecraft.util.Direction face, ItemStack stack) { return field_71075_bZ.field_75099_e; }


    public net.minecraft.inventory.container.Container field_71070_bA;
    /** Arrows for a bow (minecraft:arrow, spectral_arrow, tipped_arrow): offhand, mainhand, then the inventory. */
    public ItemStack func_213356_f(ItemStack shootable) {
        if (!(shootable.func_77973_b() instanceof net.minecraft.item.ShootableItem)) return ItemStack.field_190927_a;
        // Vanilla looks at the off hand before the main hand and tests each item with the weapon's
        // own ammo predicate rather than three fixed ids.
        for (Hand h : Hand.values()) if (isArrow(func_184586_b(h))) return func_184586_b(h);
        for (int i = 0; i < field_71071_by.func_70302_i_(); ++i) { ItemStack s = field_71071_by.func_70301_a(i); if (isArrow(s)) return s; }
        // Vanilla gives a creative player a new arrow when none is found; this stub returns empty.
        return ItemStack.field_190927_a;
    }
    private static boolean isArrow(ItemStack s) {
        if (s.func_190926_b() || s.func_77973_b().getRegistryName() == null) return false;
        String id = s.func_77973_b().getRegistryName().toString();
        return id.equals("minecraft:arrow") || id.equals("minecraft:spectral_arrow") || id.equals("minecraft:tipped_arrow");
    }

    // ---- experience ----
    public void func_82242_a(int levels) {
        field_71068_ca += levels;
        if (field_71068_ca < 0) { field_71068_ca = 0; field_71106_cc = 0.0F; field_71067_cb = 0; }
    }

    // ---- combat ----
    @Override public boolean func_70097_a(DamageSource source, float amount) {
        if (func_180431_b(source)) return false;
        if (field_71075_bZ.field_75102_a && !source.func_76357_e()) return false;
        if (func_233643_dh_()) return false;
        if (source.func_76350_n()) {
            Difficulty d = field_70170_p.func_175659_aa();
            if (d == Difficulty.PEACEFUL) amount = 0.0F;
            if (d == Difficulty.EASY) amount = Math.min(amount / 2.0F + 1.0F, amount);
            if (d == Difficulty.HARD) amount = amount * 3.0F / 2.0F;
        }
        return amount != 0.0F && super.func_70097_a(source, amount);
    }
    /** Attacks with the held item: damage from the attack-damage attribute, then the item's hit hook. */
    public void func_71059_n(Entity target) {
        if (!target.func_70075_an()) return;
        // Vanilla first posts Forge's AttackEntityEvent and scales damage by attack cooldown and
        // enchantments, adding crits, knockback and sweeps; this stub uses the bare attribute
        // value.
        float damage = (float) func_233637_b_(Attributes.field_233823_f_);
        if (damage <= 0.0F) return;
        boolean hit = target.func_70097_a(DamageSource.func_76365_a(this), damage);
        if (hit) {
            func_130011_c(target);
            ItemStack stack = func_184614_ca();
            if (!stack.func_190926_b() && target instanceof LivingEntity) stack.func_77961_a((LivingEntity) target, this);
        }
    }
    /** Right-click on an entity: the EntityInteract event, then the entity, then the held item. */
    public ActionResultType func_190775_a(Entity target, Hand hand) {
        if (func_175149_v()) return ActionResultType.PASS;
        PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(this, hand, target);
        if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
        ItemStack stack = func_184586_b(hand);
        ActionResultType result = target.func_184230_a(this, hand);
        if (result.func_226246_a_()) return result;
        if (!stack.func_190926_b() && target instanceof LivingEntity) {
            // Vanilla hands a creative player's interaction a copy of the stack so the held count
            // is kept; this stub passes the held stack itself.
            ActionResultType r = stack.func_111282_a_(this, (LivingEntity) target, hand);
            if (r.func_226246_a_()) { if (stack.func_190926_b() && !field_71075_bZ.field_75098_d) func_184611_a(hand, ItemStack.field_190927_a); return r; }
        }
        return ActionResultType.PASS;
    }

    // ---- messages / abilities ----
    public void func_146105_b(ITextComponent message, boolean actionBar) {}
    public void func_71016_p() {}
}
