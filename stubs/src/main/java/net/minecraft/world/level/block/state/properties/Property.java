// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.state.properties.Property. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;

/**
 * Compared by identity here; Minecraft's equals compares name, type and values.
 */
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> clazz;
    private final List<T> values;
    protected Property(String name, Class<T> clazz, List<T> values) { this.name = name; this.clazz = clazz; this.values = List.copyOf(values); }
    public String m_61708_() { return name; }
    public Class<T> m_61709_() { return clazz; }
    public Collection<T> m_6908_() { return values; }
    public String m_6940_(T value) { return value instanceof Enum<?> e ? e.name().toLowerCase(java.util.Locale.ROOT) : String.valueOf(value); }
    @Override public String toString() { return getClass().getSimpleName() + "{name=" + name + ", values=" + values + "}"; }
}
