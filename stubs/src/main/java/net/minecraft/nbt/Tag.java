// Stand-in for Minecraft 1.20.1: net.minecraft.nbt.Tag. Only what the mod calls, done in the plainest working way.
package net.minecraft.nbt;

public interface Tag {
}
