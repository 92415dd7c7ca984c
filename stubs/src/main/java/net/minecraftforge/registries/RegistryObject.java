// Stand-in for Forge 47: net.minecraftforge.registries.RegistryObject. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.registries;

public final class RegistryObject<T> implements java.util.function.Supplier<T> {
    private T value;
    public T get() { if (value == null) throw new NullPointerException("Registry Object not present"); return value; }
}
