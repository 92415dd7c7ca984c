// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.entity.SnowGolemRenderer. Only what the mod calls, done in the plainest working way.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;

/**
 * Draws nothing; Minecraft's draws the golem and its pumpkin.
 */
public class SnowGolemRenderer extends EntityRenderer<net.minecraft.world.entity.animal.SnowGolem> {
    public SnowGolemRenderer(EntityRendererProvider.Context context) { super(context); }
    public ResourceLocation m_5478_(net.minecraft.world.entity.animal.SnowGolem entity) { return new ResourceLocation("minecraft", "textures/entity/snow_golem.png"); }
}
