// Stand-in for Forge 47: net.minecraftforge.registries.RegistryObject. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements java.util.function.Supplier<T> {
    private final ResourceLocation name;
    private final IForgeRegistry<? super T> registry;
    private T value;
    RegistryObject(ResourceLocation name, IForgeRegistry<? super T> registry) { this.name = name; this.registry = registry; }
    void bind(T v) { value = v; }
    @SuppressWarnings("unchecked")
    private T resolve() { if (value == null && registry.containsKey(name)) value = (T) registry.getValue(name); return value; }
    public T get() { T v = resolve(); if (v == null) throw new NullPointerException("Registry Object not present: " + name); return v; }
    public ResourceLocation getId() { return name; }
    public boolean isPresent() { return resolve() != null; }
}
