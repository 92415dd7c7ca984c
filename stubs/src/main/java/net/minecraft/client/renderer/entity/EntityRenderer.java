// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.entity.EntityRenderer. Only what the mod calls, done in the plainest working way.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public abstract class EntityRenderer<T extends net.minecraft.world.entity.Entity> {
    protected final EntityRenderDispatcher f_114476_;

    protected EntityRenderer(EntityRendererProvider.Context context) { f_114476_ = context.m_174022_(); }

    public abstract ResourceLocation m_5478_(T entity);
    /**
     * Empty here; Minecraft's draws a name tag when one should show.
     */
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack stack, MultiBufferSource buffers, int light) {}
}
