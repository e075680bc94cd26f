// Stand-in for Minecraft's EntityRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected final EntityRenderDispatcher f_114476_;

    protected EntityRenderer(EntityRendererProvider.Context context) { f_114476_ = context.m_174022_(); }

    /**
     * Both methods return 0 for any entity and position, while Minecraft's read the value from the
     * level.
     */
    protected int m_114508_(T entity, BlockPos pos) { return 0; }
    protected int m_6086_(T entity, BlockPos pos) { return 0; }
    public void m_7392_(T entity, float yaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {}
    public abstract ResourceLocation m_5478_(T entity);
}
