// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.entity.EntityRenderDispatcher.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.Map;
import net.minecraft.client.Camera;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
    public final Camera f_114358_;
    private Map<EntityType<?>, EntityRenderer<?>> renderers;

    public EntityRenderDispatcher(Camera camera) { f_114358_ = camera; }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
        if (renderers == null) renderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context(this));
        return (EntityRenderer<? super T>) renderers.get(entity.m_6095_());
    }

    /**
     * Only translates and calls the renderer; Minecraft's also adds the renderer's offset and
     * draws fire and shadow.
     */
    public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float yaw, float partialTick, PoseStack stack, MultiBufferSource buffers, int light) {
        EntityRenderer<? super E> r = m_114382_(entity);
        if (r == null) return;
        stack.m_85836_();
        stack.m_85837_(x, y, z);
        r.m_7392_(entity, yaw, partialTick, stack, buffers, light);
        stack.m_85849_();
    }
}
