// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.ItemLike. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level;

public interface ItemLike {
    net.minecraft.world.item.Item m_5456_();
}
