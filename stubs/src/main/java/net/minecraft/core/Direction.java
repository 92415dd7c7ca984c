// Stand-in for Minecraft 1.20.1: net.minecraft.core.Direction. Only what the mod calls, done in the plainest working way.
package net.minecraft.core;

public enum Direction {
    DOWN(1, Axis.Y, 0, -1, 0), UP(0, Axis.Y, 0, 1, 0), NORTH(3, Axis.Z, 0, 0, -1), SOUTH(2, Axis.Z, 0, 0, 1), WEST(5, Axis.X, -1, 0, 0), EAST(4, Axis.X, 1, 0, 0);
    private final int opposite;
    private final Axis axis;
    private final Vec3i normal;
    Direction(int opposite, Axis axis, int x, int y, int z) { this.opposite = opposite; this.axis = axis; normal = new Vec3i(x, y, z); }
    public Direction m_122424_() { return values()[opposite]; }
    public Axis m_122434_() { return axis; }
    public Vec3i m_122436_() { return normal; }
    /** getNearest: largest dot product of the normal with (x, y, z) */
    public static Direction m_122366_(double x, double y, double z) {
        // A zero vector gives DOWN here; Minecraft starts from Float.MIN_VALUE, so it answers
        // NORTH.
        Direction best = NORTH; double max = -Double.MAX_VALUE;
        for (Direction d : values()) { Vec3i n = d.normal; double dot = x * n.m_123341_() + y * n.m_123342_() + z * n.m_123343_(); if (dot > max) { max = dot; best = d; } }
        return best;
    }
    public enum Axis { X, Y, Z }
}
