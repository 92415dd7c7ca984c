// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.entries.LootPoolEntry. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.storage.loot.entries;

import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;

public interface LootPoolEntry {
    int m_7067_(float luck);
    void m_6941_(Consumer<ItemStack> output, LootContext context);
}
