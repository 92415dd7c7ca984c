// Stand-in for Minecraft 1.20.1: net.minecraft.nbt.ListTag. Only what the mod calls, done in the plainest working way.
package net.minecraft.nbt;

public class ListTag extends java.util.AbstractList<Tag> implements Tag {
}
