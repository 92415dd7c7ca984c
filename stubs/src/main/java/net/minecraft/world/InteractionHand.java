// Stand-in for Minecraft 1.20.1: net.minecraft.world.InteractionHand. Only what the mod calls, done in the plainest working way.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
