// Stand-in for Minecraft 1.20.1: net.minecraft.core.BlockPos. Only what the mod calls, done in the plainest working way.
package net.minecraft.core;

public class BlockPos extends net.minecraft.core.Vec3i {
}
