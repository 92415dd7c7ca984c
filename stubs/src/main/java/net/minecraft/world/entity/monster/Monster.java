// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.monster.Monster. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity.monster;

public abstract class Monster extends net.minecraft.world.entity.PathfinderMob implements Enemy {
}
