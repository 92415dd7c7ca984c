// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.crafting.Recipe. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public interface Recipe<C extends Container> {
    boolean m_5818_(C container, Level level);
    ItemStack m_5874_(C container, RegistryAccess access);
    boolean m_8004_(int width, int height);
    ItemStack m_8043_(RegistryAccess access);
    ResourceLocation m_6423_();
    RecipeSerializer<?> m_7707_();
    RecipeType<?> m_6671_();
    default String m_6076_() { return ""; }
    default NonNullList<Ingredient> m_7527_() { return NonNullList.m_122779_(); }

    // Each slot gives back its item's crafting remainder (Forge: per stack), else nothing.
    default NonNullList<ItemStack> m_7457_(C container) {
        NonNullList<ItemStack> out = NonNullList.m_122780_(container.m_6643_(), ItemStack.f_41583_);
        for (int i = 0; i < out.size(); i++) {
            ItemStack in = container.m_8020_(i);
            if (in.m_41720_().hasCraftingRemainingItem(in)) out.set(i, in.m_41720_().getCraftingRemainingItem(in));
        }
        return out;
    }
}
