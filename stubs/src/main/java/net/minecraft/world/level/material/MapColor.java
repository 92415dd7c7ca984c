// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.material.MapColor. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.material;

/** No maps are drawn here, so a colour is only a token. */
public class MapColor {
    public static final MapColor f_283947_ = new MapColor();
}
