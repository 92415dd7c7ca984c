// Stand-in for Forge 47: net.minecraftforge.registries.ForgeRegistry, the IForgeRegistry implementation (ids in insertion order).
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Map<ResourceLocation, V> byKey = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();
    public ForgeRegistry(ResourceLocation name) { this.name = name; }
    @Override public synchronized void register(ResourceLocation key, V value) {
        Objects.requireNonNull(value, () -> "Cannot register null under " + key + " in " + name);
        V old = byKey.put(key, value);
        if (old != null) byValue.remove(old);
        byValue.put(value, key);
    }
    @Override public boolean containsKey(ResourceLocation key) { return byKey.containsKey(key); }
    /**
     * An unknown key gives null here; Forge's block and item registries give their default value,
     * air, instead.
     */
    @Override public V getValue(ResourceLocation key) { return byKey.get(key); }
    @Override public ResourceLocation getKey(V value) { return byValue.get(value); }
    @Override public Collection<V> getValues() { return Collections.unmodifiableCollection(byKey.values()); }
    @Override public Iterator<V> iterator() { return getValues().iterator(); }
}
