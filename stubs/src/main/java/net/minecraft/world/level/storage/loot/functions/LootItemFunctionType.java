// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.functions.LootItemFunctionType. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.level.storage.loot.Serializer;
import net.minecraft.world.level.storage.loot.SerializerType;

public class LootItemFunctionType extends SerializerType<LootItemFunction> {
    public LootItemFunctionType(Serializer<? extends LootItemFunction> serializer) { super(serializer); }
}
