// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.entries.LootItem. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.functions.*;
import net.minecraft.world.level.storage.loot.predicates.*;
import net.minecraftforge.registries.*;

public class LootItem extends LootPoolSingletonContainer {
    final Item item;

    LootItem(Item item, int weight, int quality, LootItemCondition[] conditions, LootItemFunction[] functions) { super(weight, quality, conditions, functions); this.item = item; }

    public LootPoolEntryType m_6751_() { return LootPoolEntries.f_79620_; }
    protected void m_6948_(Consumer<ItemStack> output, LootContext context) { output.accept(new ItemStack(item)); }

    public static class Serializer extends LootPoolSingletonContainer.Serializer<LootItem> {
        @Override public void m_7219_(JsonObject json, LootItem entry, JsonSerializationContext context) {
            super.m_7219_(json, entry, context);
            json.addProperty("name", String.valueOf(ForgeRegistries.ITEMS.getKey(entry.item)));
        }
        protected LootItem m_7267_(JsonObject json, JsonDeserializationContext context, int weight, int quality, LootItemCondition[] conditions, LootItemFunction[] functions) {
            // A missing name key gives NullPointerException here, not the JsonSyntaxException that
            // Minecraft's GsonHelper throws.
            String id = json.get("name").getAsString();
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
            if (item == null) throw new JsonSyntaxException("Unknown item id '" + id + "'");
            return new LootItem(item, weight, quality, conditions, functions);
        }
    }
}
