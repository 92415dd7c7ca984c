// Stand-in for Minecraft 1.20.1: net.minecraft.world.SimpleContainer. Only what the mod calls, done in the plainest working way.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class SimpleContainer implements Container {
    public final NonNullList<ItemStack> items;

    public SimpleContainer(int size) { items = NonNullList.m_122780_(size, ItemStack.f_41583_); }
    public SimpleContainer(ItemStack... stacks) { this(stacks.length); for (int i = 0; i < stacks.length; i++) items.set(i, stacks[i]); }
    public int m_6643_() { return items.size(); }
    public boolean m_7983_() { return items.stream().allMatch(ItemStack::m_41619_); }
    public ItemStack m_8020_(int slot) { return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_; }
    public ItemStack m_7407_(int slot, int amount) { ItemStack s = ContainerHelper.m_18969_(items, slot, amount); if (!s.m_41619_()) m_6596_(); return s; }
    public ItemStack m_8016_(int slot) { return ContainerHelper.m_18966_(items, slot); }
    public void m_6836_(int slot, ItemStack stack) {
        items.set(slot, stack);
        if (!stack.m_41619_() && stack.m_41613_() > m_6893_()) stack.m_41764_(m_6893_());
        m_6596_();
    }
    /**
     * Does nothing; vanilla notifies the container's listeners here.
     */
    public void m_6596_() {}
    public boolean m_6542_(Player player) { return true; }
    public void m_6211_() { items.replaceAll(s -> ItemStack.f_41583_); m_6596_(); }
}
