// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.material.MapColor. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283808_ = new MapColor(0, 0);
    public static final MapColor f_283947_ = new MapColor(15, 0x999999);
    public final int f_283805_, f_283871_;
    public MapColor(int id, int col) { f_283805_ = id; f_283871_ = col; }
}
