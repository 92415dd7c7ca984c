// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.LightLayer. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level;

public enum LightLayer { SKY, BLOCK }
