// Stand-in for Minecraft 1.20.1: net.minecraft.core.Direction. Only what the mod calls, done in the plainest working way.
package net.minecraft.core;

public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;
}
