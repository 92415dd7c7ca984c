// Stand-in for Minecraft 1.20.1: net.minecraft.core.Registry. Only what the mod calls, done in the plainest working way.
package net.minecraft.core;

/** Names a registry in ResourceKeys; the entries live in ForgeRegistries. */
public interface Registry<T> {}
