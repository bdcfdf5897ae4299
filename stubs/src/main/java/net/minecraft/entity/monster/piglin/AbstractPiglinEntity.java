// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.entity.monster.piglin;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.ZombifiedPiglinEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingConversionEvent;

/** Piglins: outside the nether they turn into zombified piglins after 300 ticks, unless immune. */
public abstract class AbstractPiglinEntity extends MonsterEntity {
    protected static final DataParameter<Boolean> field_242333_b = EntityDataManager.func_187226_a(AbstractPiglinEntity.class, DataSerializers.field_187198_h);
    protected int field_242334_c;

    public AbstractPiglinEntity(EntityType<? extends AbstractPiglinEntity> type, World world) { super(type, world); }
    @Override protected void func_70088_a() { super.func_70088_a(); field_70180_af.func_187214_a(field_242333_b, false); }
    public void func_242340_t(boolean immune) { field_70180_af.func_187227_b(field_242333_b, immune); }
    protected boolean func_242338_eO() { return field_70180_af.func_187225_a(field_242333_b); }
    /**
     * Vanilla asks whether the dimension type is piglin-safe; this stub instead compares the
     * world's dimension key with one fixed key.
     */
    public boolean func_242336_eL() { return field_70170_p.func_234923_W_() != World.field_234919_h_ && !func_242338_eO() && !func_175446_cd(); }
    @Override protected void func_213281_b(net.minecraft.nbt.CompoundNBT nbt) {
        super.func_213281_b(nbt);
        if (func_242338_eO()) nbt.func_74757_a("IsImmuneToZombification", true);
        nbt.func_74768_a("TimeInOverworld", field_242334_c);
    }
    @Override protected void func_70037_a(net.minecraft.nbt.CompoundNBT nbt) {
        super.func_70037_a(nbt);
        func_242340_t(nbt.func_74767_n("IsImmuneToZombification"));
        field_242334_c = nbt.func_74762_e("TimeInOverworld");
    }
    @Override protected void func_70619_bc() {
        super.func_70619_bc();
        if (func_242336_eL()) ++field_242334_c; else field_242334_c = 0;
        if (field_242334_c > 300) {
            LivingConversionEvent.Pre event = new LivingConversionEvent.Pre(this, EntityType.field_233592_ba_, timer -> field_242334_c = timer);
            if (!MinecraftForge.EVENT_BUS.post(event)) func_234416_a_();
        }
    }
    protected void func_234416_a_() {
        ZombifiedPiglinEntity zombie = func_233656_b_(EntityType.field_233592_ba_, true);
        // Vanilla also fires Forge's LivingConversionEvent.Post for the new entity here, which
        // this stub never does.
        if (zombie != null) zombie.func_195064_c(new EffectInstance(Effects.field_76431_k, 200, 0));
    }
}
