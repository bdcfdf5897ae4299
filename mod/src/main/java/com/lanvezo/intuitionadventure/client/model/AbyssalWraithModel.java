package com.lanvezo.intuitionadventure.client.model;

import com.lanvezo.intuitionadventure.entity.AbyssalWraithEntity;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

/**
 * Abyssal Wraith - Modelo estilo silueta
 * - Brazos largos y anchos.
 * - Tronco grande (pecho).
 */
public class AbyssalWraithModel extends EntityModel<AbyssalWraithEntity> {
    private final ModelRenderer head;
    private final ModelRenderer body; // Pecho
    private final ModelRenderer right_arm;
    private final ModelRenderer left_arm;
    private final ModelRenderer lower_body;

    public AbyssalWraithModel() {
        // UV areas on the 64x64 texture are: head 0..32 x 0..16, body 0..24 x 16..36, lower body
        // 24..48 x 16..32, right arm 24..40 x 32..52, left arm 0..16 x 36..56. Each box takes
        // 2(w+d) by d+h, so resizing a box can make areas overlap.
        this.field_78090_t = 64;
        this.field_78089_u = 64;

        // --- CABEZA ---
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, -8.0F, 0.0F); // Cuello
        this.head.func_228300_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F);

        // --- PECHO (TRONCO SUPERIOR) ---
        this.body = new ModelRenderer(this, 0, 16);
        // The box spans -32..-16 from a pivot at 24, which puts the chest at -8..8. That meets the
        // head's bottom at -8 and the lower body's top at 8.
        this.body.func_78793_a(0.0F, 24.0F, 0.0F);
        // Ancho 8, Alto 16, Profundidad 4
        this.body.func_228300_a_(-4.0F, -32.0F, -2.0F, 8.0F, 16.0F, 4.0F);

        // --- BRAZO DERECHO (EXTENDIDO) ---
        this.right_arm = new ModelRenderer(this, 24, 32);
        this.right_arm.func_78793_a(6.0F, -4.0F, 0.0F); // Hombro
        // X: 4.0 a 8.0
        // Ancho: 4
        this.right_arm.func_228300_a_(-2.0F, -2.0F, -2.0F, 4.0F, 16.0F, 4.0F);

        // --- BRAZO IZQUIERDO (EXTENDIDO) ---
        this.left_arm = new ModelRenderer(this, 0, 36);
        this.left_arm.func_78793_a(-6.0F, -4.0F, 0.0F); // Hombro
        // X: -8.0 a -4.0
        // Ancho: 4
        this.left_arm.func_228300_a_(-2.0F, -2.0F, -2.0F, 4.0F, 16.0F, 4.0F);

        // --- CINTURA / CADERA ---
        this.lower_body = new ModelRenderer(this, 24, 16);
        this.lower_body.func_78793_a(0.0F, 8.0F, 0.0F); // Cintura
        this.lower_body.func_228300_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F);
    }

    @Override
    public void func_225597_a_(AbyssalWraithEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Rotate head based on entity's look direction
        this.head.field_78796_g = netHeadYaw * 0.017453292F; // Convert degrees to radians
        this.head.field_78795_f = headPitch * 0.017453292F;

        // Animación Fantasmal
        // 1. "Zombie Arms" (Brazos apuntando al frente)
        // Arms held forward
        this.right_arm.field_78795_f = -1.2F; // Reaching out
        // -1.2 rad is about 69 degrees away from hanging straight down.
        this.left_arm.field_78795_f = -1.2F;  // Reaching out

        // 2. Separación lateral
        this.right_arm.field_78796_g = -0.2F;
        this.left_arm.field_78796_g = 0.2F;

        // 3. Animación de flotación
        // Add a subtle bobbing effect
        float bobbing = MathHelper.func_76134_b(ageInTicks * 0.09F) * 2.0F;
        // Pivot heights are rewritten every frame as the constructor value plus bobbing, so
        // changing a pivot in the constructor means changing it here too. Parts have no parent, so
        // each one gets the ±2 offset separately.
        this.head.field_78797_d = -8.0F + bobbing;
        this.body.field_78797_d = 24.0F + bobbing;
        this.right_arm.field_78797_d = -4.0F + bobbing;
        this.left_arm.field_78797_d = -4.0F + bobbing;
        this.lower_body.field_78797_d = 8.0F + bobbing;

        // 4. Ondulación en los brazos/manos
        // Subtle side-to-side movement for arms
        this.right_arm.field_78808_h = MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.left_arm.field_78808_h = -(MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F);

        // 5. El cuerpo inferior oscila un poquito
        // Subtle body sway
        this.lower_body.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.1F;
    }

    /**
     * Every part is rendered on its own, so a part added to the model needs its own line here.
     */
    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // alpha aquí viene del Renderer y controla la transparencia.
        head.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        body.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        right_arm.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        left_arm.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        lower_body.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
