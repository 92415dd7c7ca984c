// Stand-in for Forge 47: net.minecraftforge.registries.IForgeRegistry. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> extends Iterable<V> {
    ResourceLocation getRegistryName();
    void register(ResourceLocation key, V value);
    default void register(String key, V value) { register(new ResourceLocation(key), value); }
    boolean containsKey(ResourceLocation key);
    V getValue(ResourceLocation key);
    ResourceLocation getKey(V value);
    Set<ResourceLocation> getKeys();
    Collection<V> getValues();
}
