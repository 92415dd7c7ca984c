// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.Item. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.item;

public class Item implements net.minecraft.world.level.ItemLike {
    public static class Properties {
    }
}
