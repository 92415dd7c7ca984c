// Stand-in for Minecraft 1.20.1: net.minecraft.client.model.HumanoidModel. Only what the mod calls, done in the plainest working way.
package net.minecraft.client.model;

public class HumanoidModel<T extends net.minecraft.world.entity.LivingEntity> extends net.minecraft.client.model.Model {
}
