// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.attributes.AttributeModifier. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    public enum Operation { ADDITION }

    private final double amount;

    /**
     * Minecraft keeps id, name and operation; this stub drops all but the amount.
     */
    public AttributeModifier(UUID id, String name, double amount, Operation operation) { this.amount = amount; }

    public double m_22218_() { return amount; }
}
