// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.entries.LootPoolEntryType. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.level.storage.loot.Serializer;
import net.minecraft.world.level.storage.loot.SerializerType;

public class LootPoolEntryType extends SerializerType<LootPoolEntryContainer> {
    public LootPoolEntryType(Serializer<? extends LootPoolEntryContainer> serializer) { super(serializer); }
}
