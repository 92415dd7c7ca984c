// Stand-in for Minecraft 1.20.1: net.minecraft.world.inventory.CraftingContainer. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

public interface CraftingContainer extends Container {
    int m_39347_();
    int m_39346_();
    List<ItemStack> m_280657_();
}
