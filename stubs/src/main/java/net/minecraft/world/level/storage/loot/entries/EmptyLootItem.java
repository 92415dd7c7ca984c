// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.entries.EmptyLootItem. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.*;
import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.functions.*;
import net.minecraft.world.level.storage.loot.predicates.*;

public class EmptyLootItem extends LootPoolSingletonContainer {
    EmptyLootItem(int weight, int quality, LootItemCondition[] conditions, LootItemFunction[] functions) { super(weight, quality, conditions, functions); }

    public LootPoolEntryType m_6751_() { return LootPoolEntries.f_79619_; }
    protected void m_6948_(Consumer<ItemStack> output, LootContext context) {}

    public static class Serializer extends LootPoolSingletonContainer.Serializer<EmptyLootItem> {
        protected EmptyLootItem m_7267_(JsonObject json, JsonDeserializationContext context, int weight, int quality, LootItemCondition[] conditions, LootItemFunction[] functions) {
            return new EmptyLootItem(weight, quality, conditions, functions);
        }
    }
}
