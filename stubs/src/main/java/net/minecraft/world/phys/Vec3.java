// Stand-in for Minecraft 1.20.1: net.minecraft.world.phys.Vec3. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.phys;

public class Vec3 {
}
