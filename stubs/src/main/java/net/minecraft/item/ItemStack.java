// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.item;

import com.google.common.collect.Multimap;
import java.util.Random;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.util.ActionResult;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

/** An item with a count, an optional tag and (inside the tag, as "Damage") its damage. */
public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    @Nullable private final Item field_151002_e;
    private int field_77994_a;
    @Nullable private CompoundNBT field_77990_d;
    private boolean field_190928_g;

    public ItemStack(IItemProvider item) { this(item, 1); }
    public ItemStack(IItemProvider item, int count) { this(item, count, null); }
    /**
     * Forge restores the stack's capabilities from capNBT; this stub ignores the argument.
     */
    public ItemStack(IItemProvider item, int count, @Nullable CompoundNBT capNBT) {
        this.field_151002_e = item == null ? null : item.func_199767_j();
        this.field_77994_a = count;
        if (field_151002_e != null && field_151002_e.func_77645_m()) func_196085_b(func_77952_i());
        updateEmptyState();
    }

    /** Reads a stack written by func_77955_b ({"id", "Count", "tag"}). */
    public static ItemStack func_199557_a(CompoundNBT nbt) {
        // Forge also reads capabilities from a "ForgeCaps" key, and vanilla returns the empty
        // stack on a RuntimeException while reading; this stub does neither, and func_77955_b
        // writes no "ForgeCaps" either.
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id")));
        if (item == null) return field_190927_a;
        ItemStack stack = new ItemStack(item, nbt.func_74771_c("Count"));
        if (nbt.func_150297_b("tag", 10)) stack.field_77990_d = nbt.func_74775_l("tag").func_74737_b();
        stack.updateEmptyState();
        return stack;
    }
    public CompoundNBT func_77955_b(CompoundNBT nbt) {
        ResourceLocation id = func_77973_b().getRegistryName();
        nbt.func_74778_a("id", id == null ? "minecraft:air" : id.toString());
        nbt.func_74774_a("Count", (byte) field_77994_a);
        if (field_77990_d != null) nbt.func_218657_a("tag", field_77990_d.func_74737_b());
        return nbt;
    }

    private void updateEmptyState() { field_190928_g = func_190926_b(); }
    public boolean func_190926_b() {
        if (this == field_190927_a) return true;
        return field_151002_e == null || field_151002_e == Items.field_190931_a || field_77994_a <= 0;
    }
    public Item func_77973_b() { return field_190928_g || func_190926_b() ? Items.field_190931_a : field_151002_e; }
    public int func_190916_E() { return func_190926_b() ? 0 : field_77994_a; }
    public void func_190920_e(int count) { this.field_77994_a = count; updateEmptyState(); }
    public void func_190917_f(int n) { func_190920_e(field_77994_a + n); }
    public void func_190918_g(int n) { func_190917_f(-n); }
    public ItemStack func_77979_a(int amount) { int i = Math.min(amount, field_77994_a); ItemStack r = func_77946_l(); r.func_190920_e(i); func_190918_g(i); return r; }
    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        // Forge's copy also carries the capabilities and the pickup animation time; this one
        // copies only item, count and tag.
        ItemStack copy = new ItemStack(field_151002_e, field_77994_a);
        if (field_77990_d != null) copy.field_77990_d = field_77990_d.func_74737_b();
        return copy;
    }

    public int func_77976_d() { return func_77973_b().getItemStackLimit(this); }
    public boolean func_77985_e() { return func_77976_d() > 1 && (!func_77984_f() || !func_77951_h()); }

    // --- tag ---
    public boolean func_77942_o() { return !func_190926_b() && field_77990_d != null && !field_77990_d.isEmpty(); }
    @Nullable public CompoundNBT func_77978_p() { return field_77990_d; }
    public CompoundNBT func_196082_o() { if (field_77990_d == null) field_77990_d = new CompoundNBT(); return field_77990_d; }
    public boolean func_77948_v() { return field_77990_d != null && field_77990_d.func_150297_b("Enchantments", 9) && !field_77990_d.func_150295_c("Enchantments", 10).isEmpty(); }
    public boolean func_77962_s() { return func_77973_b().func_77636_d(this); }

    // --- damage ---
    public boolean func_77984_f() { return !func_190926_b() && func_77973_b().isDamageable(this) && (field_77990_d == null || !field_77990_d.func_74767_n("Unbreakable")); }
    public boolean func_77951_h() { return func_77984_f() && func_77952_i() > 0; }
    public int func_77952_i() { return field_77990_d == null ? 0 : field_77990_d.func_74762_e("Damage"); }
    public void func_196085_b(int damage) { func_196082_o().func_74768_a("Damage", Math.max(0, damage)); }
    public int func_77958_k() { return func_77973_b().getMaxDamage(this); }
    /** Adds damage; true when the stack is now broken (damage reached the maximum). Players in creative take none. */
    public boolean func_96631_a(int amount, Random rand, @Nullable ServerPlayerEntity player) {
        // Vanilla lets the Unbreaking enchantment cancel some damage using rand, and fires the
        // durability advancement trigger for player; both arguments go unused here.
        if (!func_77984_f() || amount <= 0) return false;
        int damage = func_77952_i() + amount;
        func_196085_b(damage);
        return damage >= func_77958_k();
    }
    /** Damages the stack held by the entity; when it breaks, runs onBroken and removes one item. */
    public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
        if (entity.field_70170_p.field_72995_K || (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d)) return;
        if (!func_77984_f()) return;
        // Forge first lets Item.damageItem change amount, and vanilla records the broken item in
        // the player's statistics; neither happens here.
        if (func_96631_a(amount, entity.func_70681_au(), entity instanceof ServerPlayerEntity ? (ServerPlayerEntity) entity : null)) {
            onBroken.accept(entity);
            func_190918_g(1);
            func_196085_b(0);
        }
    }

    // --- item hooks through the stack ---
    public ActionResult<ItemStack> func_77957_a(World world, PlayerEntity player, net.minecraft.util.Hand hand) { return func_77973_b().func_77659_a(world, player, hand); }
    /**
     * Vanilla first refuses a player who may not edit the world unless the stack may be placed on
     * that block; this stub skips that check and calls the item directly.
     */
    public net.minecraft.util.ActionResultType func_196084_a(ItemUseContext context) { return func_77973_b().func_195939_a(context); }
    public net.minecraft.util.ActionResultType func_111282_a_(PlayerEntity player, LivingEntity target, net.minecraft.util.Hand hand) { return func_77973_b().func_111207_a(this, player, target, hand); }
    public void func_77961_a(LivingEntity target, PlayerEntity attacker) { func_77973_b().func_77644_a(this, target, attacker); }
    public ItemStack func_77950_b(World world, LivingEntity entity) { return func_77973_b().func_77654_b(this, world, entity); }
    public void func_77974_b(World world, LivingEntity entity, int timeLeft) { func_77973_b().func_77615_a(this, world, entity, timeLeft); }
    public int func_77988_m() { return func_77973_b().func_77626_a(this); }
    /**
     * Vanilla first uses any "AttributeModifiers" list in the tag, and Forge fires an event that
     * may change the result; here only the item decides.
     */
    public Multimap<Attribute, AttributeModifier> func_111283_C(EquipmentSlotType slot) { return func_77973_b().getAttributeModifiers(slot, this); }
    public void onArmorTick(World world, PlayerEntity player) { func_77973_b().onArmorTick(this, world, player); }

    // --- comparisons ---
    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) return true;
        return !a.func_190926_b() && !b.func_190926_b() && a.func_190916_E() == b.func_190916_E() && a.func_77973_b() == b.func_77973_b() && func_77970_a(a, b);
    }
    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) return true;
        if (a.func_190926_b() || b.func_190926_b()) return false;
        CompoundNBT ta = a.field_77990_d, tb = b.field_77990_d;
        return ta == null ? tb == null : ta.equals(tb);
    }
    public static boolean func_179545_c(ItemStack a, ItemStack b) { return a.func_190926_b() ? b.func_190926_b() : !b.func_190926_b() && a.func_77973_b() == b.func_77973_b(); }
    public static boolean func_227827_a_(ItemStack a, ItemStack b) { return a.func_77973_b() == b.func_77973_b() && func_77970_a(a, b); }

    @Override public String toString() { return func_190916_E() + " " + func_77973_b(); }
}
