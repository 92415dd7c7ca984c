// Stand-in for Minecraft 1.20.1: net.minecraft.world.damagesource.DamageSources. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.damagesource;

public class DamageSources {
}
