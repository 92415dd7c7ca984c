// Stand-in for Minecraft 1.20.1: net.minecraft.world.phys.shapes.Shapes.
package net.minecraft.world.phys.shapes;

import java.util.List;
import net.minecraft.world.phys.AABB;

public class Shapes {
    /** empty / block / box (block units; a flat box is empty) */
    public static VoxelShape m_83040_() { return new VoxelShape(List.of()); }
    public static VoxelShape m_83144_() { return m_83048_(0, 0, 0, 1, 1, 1); }
    /**
     * Inverted bounds give an empty shape here; Minecraft throws IllegalArgumentException.
     */
    public static VoxelShape m_83048_(double x1, double y1, double z1, double x2, double y2, double z2) { return new VoxelShape(x1 < x2 && y1 < y2 && z1 < z2 ? List.of(new AABB(x1, y1, z1, x2, y2, z2)) : List.of()); }
}
