// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.crafting.CraftingRecipe. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.item.crafting;

import net.minecraft.world.inventory.CraftingContainer;

public interface CraftingRecipe extends Recipe<CraftingContainer> {
    default RecipeType<?> m_6671_() { return RecipeType.f_44107_; }
    CraftingBookCategory m_245232_();
}
