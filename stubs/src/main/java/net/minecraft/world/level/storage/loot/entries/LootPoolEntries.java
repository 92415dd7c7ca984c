// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.entries.LootPoolEntries. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class LootPoolEntries {
    /**
     * Unlike Minecraft, only these two entry types exist, so tag entries fail.
     */
    public static final LootPoolEntryType f_79619_ = reg("empty", new LootPoolEntryType(new EmptyLootItem.Serializer()));
    public static final LootPoolEntryType f_79620_ = reg("item", new LootPoolEntryType(new LootItem.Serializer()));

    private static LootPoolEntryType reg(String id, LootPoolEntryType type) { ForgeRegistries.LOOT_POOL_ENTRY_TYPES.register(new ResourceLocation(id), type); return type; }
}
