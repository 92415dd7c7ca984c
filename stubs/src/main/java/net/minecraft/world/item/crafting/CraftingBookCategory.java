// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.crafting.CraftingBookCategory. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.item.crafting;

public enum CraftingBookCategory { BUILDING, REDSTONE, EQUIPMENT, MISC }
