/*
 * Draws each Firefly as one flat textured square, sized by the entity's getSize() and tinted by
 * its getColorValue(). The render method draws that square twice, once through each of two render
 * types built on the same texture. After that it lets the base renderer add its own output. Both
 * int overrides return 15 for any entity and position.
 */
package org.obrotec.firefliesmod.client.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Matrix3f;
import com.mojang.math.Matrix4f;
import com.mojang.math.Vector3f;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

import org.obrotec.firefliesmod.entities.Firefly;

public class FireflyRenderer extends EntityRenderer<Firefly> {

    protected static final ResourceLocation TEXTURE = new ResourceLocation("firefliesmod","textures/entity/firefly.png");
    private static final RenderType NORMAL = RenderType.m_110452_(TEXTURE);
    private static final RenderType EYES = RenderType.m_110488_(TEXTURE);
    public FireflyRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    protected int m_114508_(Firefly entity, BlockPos pos) {
        return 15;
    }

    @Override
    protected int m_6086_(Firefly entity, BlockPos pos) {
        return 15;
    }

    @Override
    public void m_7392_(Firefly entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // getColorValue() is multiplied by 5 and used as red, green and blue alike. For example, a
        // value of 30 gives a grey of 150 on each channel, and both passes use the same colour.
        draw(poseStack,buffer.m_6299_(NORMAL),packedLight,entity.getSize(),entity.getColorValue()*5);
        draw(poseStack,buffer.m_6299_(EYES),packedLight,entity.getSize(),entity.getColorValue()*5);
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    private void draw(PoseStack posestack, VertexConsumer builder,int packedLight,float size,int colorValue) {
        posestack.m_85836_();
        // The scale is applied before the two rotations, so size stretches the unit square evenly
        // in all three axes.
        posestack.m_85841_(size, size, size);
        posestack.m_85845_(this.f_114476_.m_114470_());
        posestack.m_85845_(Vector3f.f_122225_.m_122240_(180.0F));
        PoseStack.Pose pose = posestack.m_85850_();
        Matrix4f matrix4f = pose.m_85861_();
        Matrix3f matrix3f = pose.m_85864_();
        // Once vertex subtracts 0.5, the four corners span -0.5 to 0.5 in x and y: a unit square
        // centred on the entity's origin, then scaled by size. v is 1 on the y=0 edge and 0 on the
        // y=1 edge, so the texture's vertical axis runs against y.
        vertex(builder, matrix4f, matrix3f, packedLight, 0.0F, 0, 0, 1,colorValue);
        vertex(builder, matrix4f, matrix3f, packedLight, 1.0F, 0, 1, 1,colorValue);
        vertex(builder, matrix4f, matrix3f, packedLight, 1.0F, 1, 1, 0,colorValue);
        vertex(builder, matrix4f, matrix3f, packedLight, 0.0F, 1, 0, 0,colorValue);
        posestack.m_85849_();
    }

    private static void vertex(VertexConsumer consumer, Matrix4f pose, Matrix3f normal, int packedLight, float x, int y, int u, int v, int colorValue) {
        // Every vertex gets z of 0, the same grey with alpha 255, and the same three floats 0, 1,
        // 0 with the normal matrix. This keeps the square flat and evenly shaded in its local
        // plane.
        consumer.m_85982_(pose, x - 0.5F, y - 0.5F, 0.0F).m_6122_(colorValue, colorValue, colorValue, 255).m_7421_(u, v).m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight).m_85977_(normal, 0.0F, 1.0F, 0.0F).m_5752_();
    }
    @Override
    public ResourceLocation m_5478_(Firefly entity) {
        return TEXTURE;
    }
}
