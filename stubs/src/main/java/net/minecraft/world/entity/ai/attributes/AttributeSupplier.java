// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.attributes.AttributeSupplier. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

/** Base values by attribute. */
public class AttributeSupplier {
    private final Map<Attribute, Double> bases;

    public AttributeSupplier(Map<Attribute, Double> bases) { this.bases = Map.copyOf(bases); }

    public static Builder m_22244_() { return new Builder(); }

    /** A fresh instance with the supplied base value, or null if the attribute is not supplied. */
    public AttributeInstance m_22250_(Attribute attribute) {
        if (!bases.containsKey(attribute)) return null;
        AttributeInstance i = new AttributeInstance(attribute);
        i.m_22100_(bases.get(attribute));
        return i;
    }

    public static class Builder {
        private final Map<Attribute, Double> builder = new LinkedHashMap<>();

        public Builder m_22266_(Attribute attribute) { return m_22268_(attribute, attribute.m_22082_()); }
        public Builder m_22268_(Attribute attribute, double value) { builder.put(attribute, value); return this; }
        public AttributeSupplier m_22265_() { return new AttributeSupplier(builder); }
    }
}
