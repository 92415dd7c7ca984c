// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.predicates.*;

public abstract class LootPoolEntryContainer {
    protected final LootItemCondition[] f_79636_;

    protected LootPoolEntryContainer(LootItemCondition[] conditions) { f_79636_ = conditions; }

    protected final boolean m_79639_(LootContext context) {
        for (LootItemCondition c : f_79636_) if (!c.test(context)) return false;
        return true;
    }
    public abstract LootPoolEntryType m_6751_();
    /** Offers this container's entries to the pool when its conditions pass; returns whether they passed. */
    public abstract boolean m_6562_(LootContext context, Consumer<LootPoolEntry> output);

    public abstract static class Builder<T extends Builder<T>> {
        protected abstract T m_6897_();
        public abstract LootPoolEntryContainer m_7512_();
    }

    public abstract static class Serializer<T extends LootPoolEntryContainer> implements net.minecraft.world.level.storage.loot.Serializer<T> {
        public final void m_6170_(JsonObject json, T entry, JsonSerializationContext context) {
            if (entry.f_79636_.length > 0) json.add("conditions", context.serialize(entry.f_79636_));
            m_7219_(json, entry, context);
        }
        public final T m_7561_(JsonObject json, JsonDeserializationContext context) {
            LootItemCondition[] conditions = json.has("conditions") ? context.deserialize(json.get("conditions"), LootItemCondition[].class) : new LootItemCondition[0];
            return m_5921_(json, context, conditions);
        }
        public abstract void m_7219_(JsonObject json, T entry, JsonSerializationContext context);
        public abstract T m_5921_(JsonObject json, JsonDeserializationContext context, LootItemCondition[] conditions);
    }
}
