// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.state.StateHolder. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
    protected final O f_61112_;
    private final Map<Property<?>, Comparable<?>> values;
    /** For each property and value, the state that differs from this one only there; filled by StateDefinition. */
    final Map<Property<?>, Map<Comparable<?>, S>> neighbours = new HashMap<>();

    protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) { this.f_61112_ = owner; this.values = values; }

    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        Comparable<?> v = values.get(property);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + f_61112_);
        return property.m_61709_().cast(v);
    }

    /**
     * Minecraft returns this state at once when the value is already the current one and checks
     * the property against values; this stub goes straight to neighbours, so it throws for a
     * property whose row StateDefinition has not filled, and setting the current value works only
     * if that row holds it.
     */
    public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> property, V value) {
        Map<Comparable<?>, S> row = neighbours.get(property);
        if (row == null) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + f_61112_);
        S s = row.get(value);
        if (s == null) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + f_61112_ + ", it is not an allowed value");
        return s;
    }

    public Map<Property<?>, Comparable<?>> m_61148_() { return values; }

    @Override public String toString() {
        StringBuilder b = new StringBuilder(String.valueOf(f_61112_));
        if (!values.isEmpty()) { b.append('['); values.forEach((p, v) -> b.append(b.charAt(b.length() - 1) == '[' ? "" : ",").append(p.m_61708_()).append('=').append(name(p, v))); b.append(']'); }
        return b.toString();
    }
    @SuppressWarnings("unchecked") private static <T extends Comparable<T>> String name(Property<T> p, Comparable<?> v) { return p.m_6940_((T) v); }
}
