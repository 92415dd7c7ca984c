// Stand-in for Minecraft 1.20.1: net.minecraft.resources.ResourceKey. Only what the mod calls, done in the plainest working way.
package net.minecraft.resources;

import net.minecraft.core.Registry;

/**
 * Not interned as in the game: compare keys with equals, not ==.
 */
public record ResourceKey<T>(ResourceLocation registry, ResourceLocation m_135782_) {
    /** create(registryKey, location) / createRegistryKey */
    public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> reg, ResourceLocation loc) { return new ResourceKey<>(reg.m_135782_, loc); }
    public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation loc) { return new ResourceKey<>(new ResourceLocation("root"), loc); }
    @Override public String toString() { return "ResourceKey[" + registry + " / " + m_135782_ + "]"; }
}
