// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.animal.Sheep. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity.animal;

public class Sheep extends Animal implements net.minecraftforge.common.IForgeShearable {
}
