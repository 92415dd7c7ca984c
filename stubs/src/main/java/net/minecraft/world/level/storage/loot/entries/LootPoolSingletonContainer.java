// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.functions.*;
import net.minecraft.world.level.storage.loot.predicates.*;

/** A single weighted entry with its own functions. */
public abstract class LootPoolSingletonContainer extends LootPoolEntryContainer {
    protected final int f_79675_, f_79676_;
    protected final LootItemFunction[] f_79677_;

    protected LootPoolSingletonContainer(int weight, int quality, LootItemCondition[] conditions, LootItemFunction[] functions) {
        super(conditions); f_79675_ = weight; f_79676_ = quality; f_79677_ = functions;
    }

    protected abstract void m_6948_(Consumer<ItemStack> output, LootContext context);

    public boolean m_6562_(LootContext context, Consumer<LootPoolEntry> output) {
        if (!m_79639_(context)) return false;
        // Minecraft hands out one entry object, built once with its combined item functions, each
        // time the conditions pass; this stub builds a new entry object on each such call and
        // combines the functions anew whenever that entry makes items, so entries from two calls
        // are never the same object.
        output.accept(new LootPoolEntry() {
            public int m_7067_(float luck) { return Math.max((int) Math.floor(f_79675_ + f_79676_ * luck), 0); }
            public void m_6941_(Consumer<ItemStack> out, LootContext c) { m_6948_(LootItemFunction.m_80724_(LootItemFunctions.m_80770_(f_79677_), out, c), c); }
        });
        return true;
    }

    public abstract static class Serializer<T extends LootPoolSingletonContainer> extends LootPoolEntryContainer.Serializer<T> {
        public void m_7219_(JsonObject json, T entry, JsonSerializationContext context) {
            if (entry.f_79675_ != 1) json.addProperty("weight", entry.f_79675_);
            if (entry.f_79676_ != 0) json.addProperty("quality", entry.f_79676_);
            if (entry.f_79677_.length > 0) json.add("functions", context.serialize(entry.f_79677_));
        }
        public final T m_5921_(JsonObject json, JsonDeserializationContext context, LootItemCondition[] conditions) {
            int weight = json.has("weight") ? json.get("weight").getAsInt() : 1, quality = json.has("quality") ? json.get("quality").getAsInt() : 0;
            LootItemFunction[] functions = json.has("functions") ? context.deserialize(json.get("functions"), LootItemFunction[].class) : new LootItemFunction[0];
            return m_7267_(json, context, weight, quality, conditions, functions);
        }
        protected abstract T m_7267_(JsonObject json, JsonDeserializationContext context, int weight, int quality, LootItemCondition[] conditions, LootItemFunction[] functions);
    }
}
