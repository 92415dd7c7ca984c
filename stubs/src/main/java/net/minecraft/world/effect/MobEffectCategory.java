// Stand-in for Minecraft 1.20.1: net.minecraft.world.effect.MobEffectCategory. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.effect;

/**
 * Lacks vanilla's NEUTRAL category.
 */
public enum MobEffectCategory { BENEFICIAL, HARMFUL }
