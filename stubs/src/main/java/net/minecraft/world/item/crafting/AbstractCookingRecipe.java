// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.crafting.AbstractCookingRecipe. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.item.crafting;

public abstract class AbstractCookingRecipe implements Recipe<net.minecraft.world.Container> {
}
