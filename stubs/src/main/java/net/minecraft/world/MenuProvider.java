// Stand-in for Minecraft 1.20.1: net.minecraft.world.MenuProvider. Only what the mod calls, done in the plainest working way.
package net.minecraft.world;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public interface MenuProvider {
    Component m_5446_();
    AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player);
}
