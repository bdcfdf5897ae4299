// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** An item kind; its hooks do what vanilla's base Item does unless a subclass overrides them. */
public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    public static final Map<Block, Item> field_179220_a = new HashMap<>();
    protected static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static final UUID field_185050_h = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");

    @Nullable protected final ItemGroup field_77701_a;
    private final Rarity field_208075_l;
    private final int field_77777_bU;
    private final int field_77699_b;
    private final boolean field_234684_d_;
    @Nullable private final Food field_219974_q;

    public Item(Properties properties) {
        this.field_77701_a = properties.group;
        this.field_208075_l = properties.rarity;
        this.field_77699_b = properties.maxDamage;
        this.field_77777_bU = properties.maxStackSize;
        this.field_219974_q = properties.food;
        this.field_234684_d_ = properties.immuneToFire;
    }

    public static Item func_150898_a(Block block) { return field_179220_a.getOrDefault(block, Items.field_190931_a); }
    @Override public Item func_199767_j() { return this; }

    // --- properties ---
    public int func_77639_j() { return field_77777_bU; }
    public int getItemStackLimit(ItemStack stack) { return func_77639_j(); }
    public int func_77612_l() { return field_77699_b; }
    public int getMaxDamage(ItemStack stack) { return func_77612_l(); }
    public boolean func_77645_m() { return field_77699_b > 0; }
    public boolean func_219971_r() { return field_219974_q != null; }
    @Nullable public Food func_219967_s() { return field_219974_q; }

    // --- hooks ---
    /** Right-click in the air: food is started to be eaten if the player may eat, else nothing happens. */
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (func_219971_r()) {
            if (player.func_71043_e(func_219967_s().func_221468_d())) { player.func_184598_c(hand); return ActionResult.func_226249_b_(stack); }
            return ActionResult.func_226251_d_(stack);
        }
        return ActionResult.func_226250_c_(stack);
    }
    /** Right-click on a block. */
    public ActionResultType func_195939_a(ItemUseContext context) { return ActionResultType.PASS; }
    /** Right-click on a living entity. */
    public ActionResultType func_111207_a(ItemStack stack, PlayerEntity player, LivingEntity target, Hand hand) { return ActionResultType.PASS; }
    /** The item hit an entity; true if the item was used up a bit. */
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
    /** Use (eating, drawing a bow) stopped before the end. */
    public void func_77615_a(ItemStack stack, World world, LivingEntity entity, int timeLeft) { }
    /** Use finished: food is eaten. */
    public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity) { return func_219971_r() ? entity.func_213357_a(world, stack) : stack; }
    public int func_77626_a(ItemStack stack) { return func_219971_r() ? (func_219967_s().func_221465_e() ? 16 : 32) : 0; }
    public boolean func_77636_d(ItemStack stack) { return stack.func_77948_v(); }
    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) { }
    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) { return ImmutableMultimap.of(); }
    /** Forge: the modifiers for a slot given the stack; the stack-less ones by default. */
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlotType slot, ItemStack stack) { return func_111205_h(slot); }
    /** Forge: called every tick for each armour piece the player wears. */
    public void onArmorTick(ItemStack stack, World world, PlayerEntity player) { }
    public boolean isDamageable(ItemStack stack) { return func_77645_m(); }

    @Override public String toString() { return getRegistryName() == null ? super.toString() : getRegistryName().func_110623_a(); }

    /**
     * Forge's Properties also hold the repair flag, container item, tool types and item renderer;
     * this stub has none of them, so its items keep only these six values.
     */
    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        ItemGroup group;
        Rarity rarity = Rarity.COMMON;
        Food food;
        boolean immuneToFire;

        public Properties func_221540_a(Food food) { this.food = food; return this; }
        public Properties func_200917_a(int maxStackSize) {
            if (this.maxDamage > 0) throw new RuntimeException("Unable to have damage AND stack.");
            this.maxStackSize = maxStackSize; return this;
        }
        public Properties func_200915_b(int maxDamage) { return this.maxDamage == 0 ? func_200918_c(maxDamage) : this; }
        public Properties func_200918_c(int maxDamage) { this.maxDamage = maxDamage; this.maxStackSize = 1; return this; }
        public Properties func_200916_a(ItemGroup group) { this.group = group; return this; }
        public Properties func_208103_a(Rarity rarity) { this.rarity = rarity; return this; }
        public Properties func_234689_a_() { this.immuneToFire = true; return this; }
    }
}
