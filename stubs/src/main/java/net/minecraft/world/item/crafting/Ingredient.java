// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.crafting.Ingredient. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.item.crafting;

public class Ingredient implements java.util.function.Predicate<net.minecraft.world.item.ItemStack> {
}
