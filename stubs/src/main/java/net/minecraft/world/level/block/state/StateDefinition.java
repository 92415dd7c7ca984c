// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.state.StateDefinition. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S extends StateHolder<O, S>> {
    public interface Factory<O, S> { S create(O owner, Map<Property<?>, Comparable<?>> values); }

    private final List<S> states = new ArrayList<>();

    protected StateDefinition(O owner, List<Property<?>> properties, Factory<O, S> factory) {
        // Every combination of property values, the first value of each property first.
        List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (Property<?> p : properties) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> c : combos)
                for (Comparable<?> v : p.m_6908_()) { Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(c); m.put(p, v); next.add(m); }
            combos = next;
        }
        Map<Map<Property<?>, Comparable<?>>, S> byValues = new LinkedHashMap<>();
        for (Map<Property<?>, Comparable<?>> c : combos) { S s = factory.create(owner, java.util.Collections.unmodifiableMap(c)); byValues.put(c, s); states.add(s); }
        for (S s : states)
            for (Property<?> p : properties) {
                Map<Comparable<?>, S> row = new LinkedHashMap<>();
                for (Comparable<?> v : p.m_6908_()) { Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(s.m_61148_()); m.put(p, v); row.put(v, byValues.get(m)); }
                s.neighbours.put(p, row);
            }
    }

    public S m_61090_() { return states.get(0); }
    /**
     * Gives the live list; Minecraft's list cannot be changed.
     */
    public List<S> m_61056_() { return states; }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();
        public Builder(O owner) { this.owner = owner; }
        public Builder<O, S> m_61104_(Property<?>... add) {
            for (Property<?> p : add) {
                // Only a repeated name is refused; Minecraft's builder also rejects a property
                // with fewer than two values or a badly formed name.
                if (properties.containsKey(p.m_61708_())) throw new IllegalArgumentException(owner + " has duplicate property " + p.m_61708_());
                properties.put(p.m_61708_(), p);
            }
            return this;
        }
        public StateDefinition<O, S> m_61101_(Factory<O, S> factory) { return new StateDefinition<>(owner, new ArrayList<>(properties.values()), factory); }
    }
}
