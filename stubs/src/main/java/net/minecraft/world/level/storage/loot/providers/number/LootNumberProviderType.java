// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.providers.number.LootNumberProviderType. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.storage.loot.providers.number;

import net.minecraft.world.level.storage.loot.Serializer;
import net.minecraft.world.level.storage.loot.SerializerType;

public class LootNumberProviderType extends SerializerType<NumberProvider> {
    public LootNumberProviderType(Serializer<? extends NumberProvider> serializer) { super(serializer); }
}
