// Stand-in for Minecraft 1.20.1: net.minecraft.network.syncher.EntityDataSerializer. Only what the mod calls, done in the plainest working way.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
