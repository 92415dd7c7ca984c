// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.crafting.CraftingRecipe. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.item.crafting;

public interface CraftingRecipe extends Recipe<net.minecraft.world.inventory.CraftingContainer> {
}
