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
        this.field_78090_t = 64;
        this.field_78089_u = 64;

        // --- CABEZA ---
        head = new ModelRenderer(this);
        head.func_78793_a(0.0F, 24.0F, 0.0F);
        head.func_78784_a(0, 0).func_228303_a_(-4.0F, -40.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

        // --- PECHO (TRONCO SUPERIOR) ---
        body = new ModelRenderer(this);
        body.func_78793_a(0.0F, 24.0F, 0.0F);
        // Ancho 8, Alto 16, Profundidad 4
        body.func_78784_a(0, 16).func_228303_a_(-4.0F, -32.0F, -2.0F, 8.0F, 16.0F, 4.0F, 0.0F, false);

        // --- BRAZO DERECHO (EXTENDIDO) ---
        right_arm = new ModelRenderer(this);
        right_arm.func_78793_a(0.0F, 24.0F, 0.0F);
        // X: 4.0
        // Ancho: 4
        right_arm.func_78784_a(24, 32).func_228303_a_(4.0F, -30.0F, -2.0F, 4.0F, 16.0F, 4.0F, 0.0F, false);

        // --- BRAZO IZQUIERDO (EXTENDIDO) ---
        left_arm = new ModelRenderer(this);
        left_arm.func_78793_a(0.0F, 24.0F, 0.0F);
        // X: -8.0
        // Ancho: 4
        left_arm.func_78784_a(0, 36).func_228303_a_(-8.0F, -30.0F, -2.0F, 4.0F, 16.0F, 4.0F, 0.0F, false);

        // --- CINTURA / CADERA ---
        lower_body = new ModelRenderer(this);
        lower_body.func_78793_a(0.0F, 24.0F, 0.0F);
        lower_body.func_78784_a(24, 16).func_228303_a_(-4.0F, -16.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);
    }

    @Override
    public void func_225597_a_(AbyssalWraithEntity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.head.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
        this.head.field_78795_f = headPitch * ((float)Math.PI / 180F);

        // Animación Fantasmal
        // 1. "Zombie Arms" (Brazos apuntando al frente)
        this.right_arm.field_78795_f = -1.2F;
        this.left_arm.field_78795_f = -1.2F;

        // 2. Separación lateral
        this.right_arm.field_78796_g = -0.2F;
        this.left_arm.field_78796_g = 0.2F;

        // 3. Animación de flotación
        float bob = MathHelper.func_76134_b(ageInTicks * 0.09F) * 2.0F;
        this.head.field_78797_d = 24.0F + bob;
        this.body.field_78797_d = 24.0F + bob;
        this.right_arm.field_78797_d = 24.0F + bob;
        this.left_arm.field_78797_d = 24.0F + bob;
        this.lower_body.field_78797_d = 24.0F + bob;

        // 4. Ondulación en los brazos/manos
        float waveSpeed = ageInTicks * 0.09F;
        this.right_arm.field_78808_h = MathHelper.func_76134_b(waveSpeed) * 0.05F + 0.05F;
        this.left_arm.field_78808_h = -(MathHelper.func_76134_b(waveSpeed) * 0.05F + 0.05F);

        // 5. El cuerpo inferior oscila un poquito
        this.lower_body.field_78795_f = MathHelper.func_76134_b(waveSpeed) * 0.1F;
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // alpha aquí viene del Renderer y controla la transparencia.
        head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        lower_body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
