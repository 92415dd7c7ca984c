// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.attributes.AttributeSupplier. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeSupplier {
    private final Map<Attribute, AttributeInstance> instances;

    public AttributeSupplier(Map<Attribute, AttributeInstance> instances) { this.instances = Map.copyOf(instances); }

    public static Builder m_22244_() { return new Builder(); }

    public boolean m_22258_(Attribute attribute) { return instances.containsKey(attribute); }
    public double m_22245_(Attribute attribute) { return get(attribute).m_22135_(); }
    public double m_22251_(Attribute attribute) { return get(attribute).m_22115_(); }
    /** A fresh instance carrying the supplied base value and modifiers, or null if the attribute is not supplied. */
    public AttributeInstance m_22250_(Attribute attribute) {
        AttributeInstance proto = instances.get(attribute);
        if (proto == null) return null;
        AttributeInstance copy = new AttributeInstance(attribute);
        copy.m_22102_(proto);
        return copy;
    }
    private AttributeInstance get(Attribute attribute) {
        AttributeInstance i = instances.get(attribute);
        if (i == null) throw new IllegalArgumentException("Can't find attribute " + attribute.m_22087_());
        return i;
    }

    public static class Builder {
        private final Map<Attribute, AttributeInstance> builder = new LinkedHashMap<>();

        public Builder() {}
        public Builder(AttributeSupplier from) { from.instances.forEach((a, i) -> { AttributeInstance c = new AttributeInstance(a); c.m_22102_(i); builder.put(a, c); }); }

        public Builder m_22266_(Attribute attribute) { return m_22268_(attribute, attribute.m_22082_()); }
        public Builder m_22268_(Attribute attribute, double value) {
            AttributeInstance instance = builder.computeIfAbsent(attribute, AttributeInstance::new);
            instance.m_22100_(value);
            return this;
        }
        public AttributeSupplier m_22265_() { return new AttributeSupplier(builder); }
    }
}
