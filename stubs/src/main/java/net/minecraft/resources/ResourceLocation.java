// Stand-in for Minecraft 1.20.1: net.minecraft.resources.ResourceLocation. Only what the mod calls, done in the plainest working way.
package net.minecraft.resources;

public class ResourceLocation implements Comparable<ResourceLocation> {
}
