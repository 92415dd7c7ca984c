// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.animal.SnowGolem. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity.animal;

public class SnowGolem extends net.minecraft.world.entity.PathfinderMob implements net.minecraftforge.common.IForgeShearable {
}
