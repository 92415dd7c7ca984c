// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.item.ItemProperties. Only what the mod calls, done in the plainest working way.
package net.minecraft.client.renderer.item;

public class ItemProperties {
}
