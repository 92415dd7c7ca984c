// Stand-in for Minecraft 1.20.1: net.minecraft.util.RandomSource. Only what the mod calls, done in the plainest working way.
package net.minecraft.util;

public interface RandomSource {
}
