// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.Explosion. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level;

public class Explosion {
}
