// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity;

import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.WitherSkeletonEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.monster.ZombifiedPiglinEntity;
import net.minecraft.entity.monster.piglin.PiglinEntity;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.FireballEntity;
import net.minecraft.entity.projectile.SmallFireballEntity;
import net.minecraft.entity.projectile.TridentEntity;
import net.minecraft.entity.projectile.WitherSkullEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

import java.util.Optional;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<net.minecraft.entity.monster.BlazeEntity> field_200792_f = vanilla("blaze", Builder.func_220322_a(net.minecraft.entity.monster.BlazeEntity::new, EntityClassification.MONSTER).func_200706_c().func_220321_a(0.6F, 1.8F).func_233606_a_(8));
    public static final EntityType<net.minecraft.entity.monster.CreeperEntity> field_200797_k = vanilla("creeper", Builder.func_220322_a(net.minecraft.entity.monster.CreeperEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.7F).func_233606_a_(8));
    public static final EntityType<ChickenEntity> field_200795_i = vanilla("chicken", Builder.func_220322_a(ChickenEntity::new, EntityClassification.CREATURE).func_220321_a(0.4F, 0.7F).func_233606_a_(10));
    public static final EntityType<CowEntity> field_200796_j = vanilla("cow", Builder.func_220322_a(CowEntity::new, EntityClassification.CREATURE).func_220321_a(0.9F, 1.4F).func_233606_a_(10));
    public static final EntityType<EnderDragonEntity> field_200802_p = vanilla("ender_dragon", Builder.func_220322_a(EnderDragonEntity::new, EntityClassification.MONSTER).func_200706_c().func_220321_a(16.0F, 8.0F).func_233606_a_(10));
    public static final EntityType<FireballEntity> field_200767_G = vanilla("fireball", Builder.<FireballEntity>func_220322_a(FireballEntity::new, EntityClassification.MISC).func_220321_a(1.0F, 1.0F).func_233606_a_(4));
    public static final EntityType<ItemEntity> field_200765_E = vanilla("item", Builder.<ItemEntity>func_220322_a(ItemEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_233606_a_(6));
    public static final EntityType<IronGolemEntity> field_200757_aw = vanilla("iron_golem", Builder.func_220322_a(IronGolemEntity::new, EntityClassification.MISC).func_220321_a(1.4F, 2.7F).func_233606_a_(10));
    public static final EntityType<LightningBoltEntity> field_200728_aG = vanilla("lightning_bolt", Builder.<LightningBoltEntity>func_220322_a(LightningBoltEntity::new, EntityClassification.MISC).func_200705_b().func_220321_a(0.0F, 0.0F).func_233606_a_(16));
    public static final EntityType<PigEntity> field_200784_X = vanilla("pig", Builder.func_220322_a(PigEntity::new, EntityClassification.CREATURE).func_220321_a(0.9F, 0.9F).func_233606_a_(10));
    public static final EntityType<PiglinEntity> field_233591_ai_ = vanilla("piglin", Builder.func_220322_a(PiglinEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F).func_233606_a_(8));
    public static final EntityType<SheepEntity> field_200737_ac = vanilla("sheep", Builder.func_220322_a(SheepEntity::new, EntityClassification.CREATURE).func_220321_a(0.9F, 1.3F).func_233606_a_(10));
    public static final EntityType<SmallFireballEntity> field_200739_ae = vanilla("small_fireball", Builder.<SmallFireballEntity>func_220322_a(SmallFireballEntity::new, EntityClassification.MISC).func_220321_a(0.3125F, 0.3125F).func_233606_a_(4));
    public static final EntityType<TridentEntity> field_203098_aL = vanilla("trident", Builder.<TridentEntity>func_220322_a(TridentEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F).func_233606_a_(4));
    public static final EntityType<VillagerEntity> field_200756_av = vanilla("villager", Builder.<VillagerEntity>func_220322_a(VillagerEntity::new, EntityClassification.MISC).func_220321_a(0.6F, 1.95F).func_233606_a_(10));
    public static final EntityType<WitherSkeletonEntity> field_200722_aA = vanilla("wither_skeleton", Builder.func_220322_a(WitherSkeletonEntity::new, EntityClassification.MONSTER).func_200706_c().func_220321_a(0.7F, 2.4F).func_233606_a_(8));
    public static final EntityType<WitherSkullEntity> field_200760_az = vanilla("wither_skull", Builder.<WitherSkullEntity>func_220322_a(WitherSkullEntity::new, EntityClassification.MISC).func_220321_a(0.3125F, 0.3125F).func_233606_a_(4));
    public static final EntityType<ZombieEntity> field_200725_aD = vanilla("zombie", Builder.<ZombieEntity>func_220322_a(ZombieEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F).func_233606_a_(8));
    public static final EntityType<ZombifiedPiglinEntity> field_233592_ba_ = vanilla("zombified_piglin", Builder.func_220322_a(ZombifiedPiglinEntity::new, EntityClassification.MONSTER).func_200706_c().func_220321_a(0.6F, 1.95F).func_233606_a_(8));
    public static final EntityType<PlayerEntity> field_200729_aH = vanilla("player", Builder.<PlayerEntity>func_220319_a(EntityClassification.MISC).func_200705_b().func_220321_a(0.6F, 1.8F).func_233606_a_(32));

    private static <T extends Entity> EntityType<T> vanilla(String id, Builder<T> builder) {
        EntityType<T> type = builder.func_206830_a(id);
        type.setRegistryName(new ResourceLocation("minecraft", id));
        ForgeRegistries.ENTITIES.register(type);
        return type;
    }

    private final IFactory<T> factory;
    private final EntityClassification classification;
    private final boolean serializable, immuneToFire;
    private final EntitySize size;
    /**
     * No type here sets an update interval, so each keeps the builder's default of 3, while
     * Minecraft gives items, projectiles, lightning and players their own intervals; nothing in
     * this stub reads the value either.
     */
    private final int trackingRange, updateInterval;
    private String translationKey;

    public EntityType(IFactory<T> factory, EntityClassification classification, boolean serializable, boolean immuneToFire, EntitySize size, int trackingRange, int updateInterval) {
        this.factory = factory; this.classification = classification; this.serializable = serializable; this.immuneToFire = immuneToFire;
        this.size = size; this.trackingRange = trackingRange; this.updateInterval = updateInterval;
    }

    /**
     * An unregistered type gives null here, whereas Minecraft's defaulted entity registry returns
     * its default key for a type it does not hold.
     */
    public static ResourceLocation func_200718_a(EntityType<?> type) { return type.getRegistryName(); }
    public static Optional<EntityType<?>> func_220327_a(String key) {
        ResourceLocation id;
        try { id = new ResourceLocation(key); } catch (RuntimeException e) { return Optional.empty(); }
        return Optional.ofNullable(ForgeRegistries.ENTITIES.getValue(id));
    }

    public T func_200721_a(World world) { return factory.create(this, world); }
    public boolean func_220338_c() { return immuneToFire; }
    public EntitySize func_220334_j() { return size; }
    public int func_233602_m_() { return trackingRange; }
    /**
     * For minecraft:wither_skull the key is entity.minecraft.wither_skull. The entity.unregistered
     * fallback is this stub's own, since Minecraft builds the key from its defaulted registry
     * lookup.
     */
    public String func_210760_d() {
        if (translationKey == null) { ResourceLocation id = getRegistryName(); translationKey = id == null ? "entity.unregistered" : "entity." + id.func_110624_b() + "." + id.func_110623_a().replace('/', '.'); }
        return translationKey;
    }
    public ITextComponent func_212546_e() { return new TranslationTextComponent(func_210760_d()); }
    @Override public String toString() { return func_210760_d(); }

    @FunctionalInterface
    public interface IFactory<T extends Entity> { T create(EntityType<T> type, World world); }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private final EntityClassification classification;
        private boolean serializable = true, immuneToFire;
        private EntitySize size = EntitySize.func_220314_b(0.6F, 1.8F);
        private int trackingRange = 5, updateInterval = 3;
        private Builder(IFactory<T> factory, EntityClassification classification) { this.factory = factory; this.classification = classification; }
        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) { return new Builder<>(factory, classification); }
        public static <T extends Entity> Builder<T> func_220319_a(EntityClassification classification) { return new Builder<>((type, world) -> null, classification); }
        public Builder<T> func_220321_a(float width, float height) { size = EntitySize.func_220314_b(width, height); return this; }
        public Builder<T> func_200705_b() { serializable = false; return this; }
        public Builder<T> func_200706_c() { immuneToFire = true; return this; }
        public Builder<T> func_233606_a_(int range) { trackingRange = range; return this; }
        /**
         * The id is ignored here; Minecraft's build uses it to look up a data-fixer type when the
         * entity is serializable.
         */
        public EntityType<T> func_206830_a(String id) { return new EntityType<>(factory, classification, serializable, immuneToFire, size, trackingRange, updateInterval); }
    }
}
