// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.entity.NoopRenderer. Only what the mod calls, done in the plainest working way.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;

public class NoopRenderer<T extends net.minecraft.world.entity.Entity> extends EntityRenderer<T> {
    public NoopRenderer(EntityRendererProvider.Context context) { super(context); }
    public ResourceLocation m_5478_(T entity) { return new ResourceLocation("minecraft", "textures/atlas/blocks.png"); }
}
