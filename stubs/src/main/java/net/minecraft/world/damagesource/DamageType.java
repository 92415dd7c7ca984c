// Stand-in for Minecraft 1.20.1: net.minecraft.world.damagesource.DamageType. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.damagesource;

/**
 * Holds only the message id; vanilla's record also carries scaling, exhaustion and effects.
 */
public record DamageType(String msgId) {
}
