// Stand-in for Minecraft 1.20.1: net.minecraft.tags.TagKey. Only what the mod calls, done in the plainest working way.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Components carry their SRG names (registry, location), as record accessors do in the production game. */
public record TagKey<T>(ResourceKey<? extends Registry<T>> f_203867_, ResourceLocation f_203868_) {
    /** create */
    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return new TagKey<>(registry, location); }
    /** whether the element with this registry id is in the tag, per the data JSON (TagLoader) */
    public boolean contains(ResourceLocation id) { return TagLoader.members(this).contains(id); }
}
