// Stand-in for Minecraft 1.20.1: net.minecraft.network.syncher.EntityDataSerializer. Only what the mod calls, done in the plainest working way.
package net.minecraft.network.syncher;

/** Names a value kind; no entity data goes over the wire here, so it has no write or read. */
public interface EntityDataSerializer<T> {}
