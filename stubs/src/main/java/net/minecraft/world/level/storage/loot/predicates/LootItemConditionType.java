// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.predicates.LootItemConditionType. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.world.level.storage.loot.Serializer;
import net.minecraft.world.level.storage.loot.SerializerType;

public class LootItemConditionType extends SerializerType<LootItemCondition> {
    public LootItemConditionType(Serializer<? extends LootItemCondition> serializer) { super(serializer); }
}
