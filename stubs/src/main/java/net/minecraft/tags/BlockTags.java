// Stand-in for Minecraft 1.20.1: net.minecraft.tags.BlockTags. Only what the mod calls, done in the plainest working way.
package net.minecraft.tags;

public final class BlockTags {
}
