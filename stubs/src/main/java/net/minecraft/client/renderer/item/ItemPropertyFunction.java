// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.item.ItemPropertyFunction, the type ItemProperties hands back; the mod calls none of its members.
package net.minecraft.client.renderer.item;

public interface ItemPropertyFunction {
}
