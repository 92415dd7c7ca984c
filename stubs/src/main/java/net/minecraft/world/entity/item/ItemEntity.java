// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.item.ItemEntity. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity.item;

public class ItemEntity extends net.minecraft.world.entity.Entity {
}
