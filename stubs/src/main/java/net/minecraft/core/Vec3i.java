// Stand-in for Minecraft 1.20.1: net.minecraft.core.Vec3i. Only what the mod calls, done in the plainest working way.
package net.minecraft.core;

public class Vec3i implements Comparable<Vec3i> {
}
