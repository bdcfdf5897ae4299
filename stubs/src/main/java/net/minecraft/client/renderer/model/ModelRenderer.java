// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;
import java.util.List;

/** A model part: boxes, a rotation point, rotation angles and child parts. */
public class ModelRenderer {
    private float textureWidth = 64.0F, textureHeight = 32.0F;
    private int textureOffsetX, textureOffsetY;
    public float field_78800_c, field_78797_d, field_78798_e;
    public float field_78795_f, field_78796_g, field_78808_h;
    public boolean field_78809_i;
    public boolean field_78806_j = true;
    public final List<ModelBox> field_78804_l = new ArrayList<>();
    public final List<ModelRenderer> field_78805_m = new ArrayList<>();

    public ModelRenderer(Model model) { textureWidth = model.field_78090_t; textureHeight = model.field_78089_u; }
    public ModelRenderer(Model model, int texOffX, int texOffY) { this(model); func_78784_a(texOffX, texOffY); }

    public ModelRenderer func_78784_a(int x, int y) { textureOffsetX = x; textureOffsetY = y; return this; }
    public void func_78793_a(float x, float y, float z) { field_78800_c = x; field_78797_d = y; field_78798_e = z; }
    public void func_78792_a(ModelRenderer child) { field_78805_m.add(child); }
    public void func_217177_a(ModelRenderer other) {
        field_78795_f = other.field_78795_f; field_78796_g = other.field_78796_g; field_78808_h = other.field_78808_h;
        field_78800_c = other.field_78800_c; field_78797_d = other.field_78797_d; field_78798_e = other.field_78798_e;
    }
    public ModelRenderer func_228300_a_(float x, float y, float z, float width, float height, float depth) { return addBox(x, y, z, width, height, depth, 0.0F, field_78809_i); }
    public ModelRenderer func_228301_a_(float x, float y, float z, float width, float height, float depth, float delta) { return addBox(x, y, z, width, height, depth, delta, field_78809_i); }
    public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) { return addBox(x, y, z, width, height, depth, delta, mirror); }
    private ModelRenderer addBox(float x, float y, float z, float w, float h, float d, float delta, boolean mirror) {
        field_78804_l.add(new ModelBox(textureOffsetX, textureOffsetY, x - delta, y - delta, z - delta, x + w + delta, y + h + delta, z + d + delta, mirror));
        return this;
    }

    /** Draws the part: moves to the rotation point, turns by the angles (Z, Y, X), emits each box's corners, then the children. */
    public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        if (!field_78806_j || (field_78804_l.isEmpty() && field_78805_m.isEmpty())) return;
        matrixStack.func_227860_a_();
        matrixStack.func_227861_a_(field_78800_c / 16.0F, field_78797_d / 16.0F, field_78798_e / 16.0F);
        if (field_78808_h != 0.0F) matrixStack.rotate('Z', field_78808_h);
        if (field_78796_g != 0.0F) matrixStack.rotate('Y', field_78796_g);
        if (field_78795_f != 0.0F) matrixStack.rotate('X', field_78795_f);
        MatrixStack.Entry entry = matrixStack.func_227866_c_();
        float u = textureOffsetX / textureWidth, v = textureOffsetY / textureHeight;
        for (ModelBox box : field_78804_l) {
            // Each box gives only its 8 corners, all with the part's texture offset as UV and an
            // upward normal; the game emits six quads per box with their own UVs and face normals.
            for (int i = 0; i < 8; i++) {
                double[] p = entry.transform(((i & 1) == 0 ? box.field_78252_a : box.field_78248_d) / 16.0F, ((i & 2) == 0 ? box.field_78250_b : box.field_78249_e) / 16.0F, ((i & 4) == 0 ? box.field_78251_c : box.field_78246_f) / 16.0F);
                buffer.func_225588_a_((float) p[0], (float) p[1], (float) p[2], red, green, blue, alpha, u, v, packedOverlay, packedLight, 0.0F, 1.0F, 0.0F);
            }
        }
        for (ModelRenderer child : field_78805_m) child.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        matrixStack.func_227865_b_();
    }

    public static class ModelBox {
        public final int texOffX, texOffY;
        public final float field_78252_a, field_78250_b, field_78251_c, field_78248_d, field_78249_e, field_78246_f;
        /**
         * Kept but not used here; the game uses it to mirror the box's texture.
         */
        public final boolean mirror;
        public ModelBox(int texOffX, int texOffY, float x1, float y1, float z1, float x2, float y2, float z2, boolean mirror) {
            this.texOffX = texOffX; this.texOffY = texOffY; this.mirror = mirror;
            field_78252_a = x1; field_78250_b = y1; field_78251_c = z1; field_78248_d = x2; field_78249_e = y2; field_78246_f = z2;
        }
    }
}
