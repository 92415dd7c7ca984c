// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.attributes.AttributeInstance. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private final Attribute attribute;
    private double baseValue;

    public AttributeInstance(Attribute attribute) { this.attribute = attribute; this.baseValue = attribute.m_22082_(); }

    public void m_22100_(double value) { baseValue = value; }

    /** The base value clamped by the attribute (no modifiers are ever added in the stand-in). */
    public double m_22135_() { return attribute.m_6740_(baseValue); }
}
