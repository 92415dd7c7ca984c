// Stand-in for Minecraft 1.20.1: net.minecraft.world.inventory.TransientCraftingContainer. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

/** A SimpleContainer grid whose changes go to the menu. */
public class TransientCraftingContainer extends SimpleContainer implements CraftingContainer {
    private final int width, height;
    private final AbstractContainerMenu menu;

    public TransientCraftingContainer(AbstractContainerMenu menu, int width, int height) { super(width * height); this.menu = menu; this.width = width; this.height = height; }

    /**
     * Empty in Minecraft, which notifies the menu when items are set or removed.
     */
    @Override public void m_6596_() { menu.m_6199_(this); }
    public int m_39347_() { return width; }
    public int m_39346_() { return height; }
    public List<ItemStack> m_280657_() { return List.copyOf(items); }
}
