// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.entity.SnowGolemRenderer. Only what the mod calls, done in the plainest working way.
package net.minecraft.client.renderer.entity;

public class SnowGolemRenderer extends EntityRenderer<net.minecraft.world.entity.animal.SnowGolem> {
}
