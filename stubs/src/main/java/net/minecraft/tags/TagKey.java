// Stand-in for Minecraft 1.20.1: net.minecraft.tags.TagKey. Only what the mod calls, done in the plainest working way.
package net.minecraft.tags;

public record TagKey<T>(net.minecraft.resources.ResourceKey<? extends net.minecraft.core.Registry<T>> registry, net.minecraft.resources.ResourceLocation location) {
}
