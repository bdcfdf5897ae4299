// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/** Draws worn armour pieces with the inner (legs) or outer model, posed like the entity's model. */
public class BipedArmorLayer<T extends LivingEntity, M extends BipedModel<T>, A extends BipedModel<T>> extends LayerRenderer<T, M> {
    private final A field_215337_b;
    private final A field_215338_c;
    public BipedArmorLayer(IEntityRenderer<T, M> entityRenderer, A innerModel, A outerModel) { super(entityRenderer); this.field_215337_b = innerModel; this.field_215338_c = outerModel; }
    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        for (EquipmentSlotType slot : new EquipmentSlotType[] {EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET, EquipmentSlotType.HEAD}) {
            ItemStack stack = entity.func_184582_a(slot);
            // Unlike the game, the armour's own slot is not checked against this slot.
            if (!(stack.func_77973_b() instanceof ArmorItem)) continue;
            boolean legs = slot == EquipmentSlotType.LEGS;
            A model = legs ? field_215337_b : field_215338_c;
            func_215332_c().func_217148_a(model);
            ResourceLocation texture = new ResourceLocation("minecraft", "textures/models/armor/" + ((ArmorItem) stack.func_77973_b()).func_200880_d().func_200897_d() + "_layer_" + (legs ? 2 : 1) + ".png");
            // The whole model is drawn for each piece; the game shows only that slot's parts and
            // adds dye colour and glint.
            model.func_225598_a_(matrixStack, buffer.getBuffer(RenderType.func_228644_e_(texture)), packedLight, 655360, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }
}
