// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.entity.EntityRenderDispatcher;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends net.minecraft.world.level.block.entity.BlockEntity> {
    BlockEntityRenderer<T> m_173570_(Context context);

    public static class Context {
        private final EntityRenderDispatcher entityRenderer;
        public Context(EntityRenderDispatcher entityRenderer) { this.entityRenderer = entityRenderer; }
        public EntityRenderDispatcher m_234447_() { return entityRenderer; }
    }
}
