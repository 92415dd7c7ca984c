// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.entity.NoopRenderer. Only what the mod calls, done in the plainest working way.
package net.minecraft.client.renderer.entity;

public class NoopRenderer<T extends net.minecraft.world.entity.Entity> extends EntityRenderer<T> {
}
