// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.LootPool. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.entries.*;
import net.minecraft.world.level.storage.loot.functions.*;
import net.minecraft.world.level.storage.loot.predicates.*;
import net.minecraft.world.level.storage.loot.providers.number.*;

public class LootPool {
    private final String name;
    final LootPoolEntryContainer[] f_79023_;
    final LootItemCondition[] f_79024_;
    final LootItemFunction[] f_79026_;
    final NumberProvider f_79028_, f_79029_;

    LootPool(LootPoolEntryContainer[] entries, LootItemCondition[] conditions, LootItemFunction[] functions, NumberProvider rolls, NumberProvider bonusRolls, String name) {
        f_79023_ = entries; f_79024_ = conditions; f_79026_ = functions; f_79028_ = rolls; f_79029_ = bonusRolls; this.name = name;
    }

    public String getName() { return name; }
    public static Builder m_79043_() { return new Builder(); }

    // Rolls (plus luck-scaled bonus rolls) weighted picks among the entries whose conditions pass.
    public void m_79053_(Consumer<ItemStack> output, LootContext context) {
        for (LootItemCondition c : f_79024_) if (!c.test(context)) return;
        Consumer<ItemStack> out = LootItemFunction.m_80724_(LootItemFunctions.m_80770_(f_79026_), output, context);
        int rolls = f_79028_.m_142683_(context) + (int) Math.floor(f_79029_.m_142688_(context) * context.m_78945_());
        for (int i = 0; i < rolls; i++) addRandomItem(out, context);
    }
    private void addRandomItem(Consumer<ItemStack> output, LootContext context) {
        List<LootPoolEntry> entries = new ArrayList<>();
        int[] total = {0};
        for (LootPoolEntryContainer container : f_79023_)
            container.m_6562_(context, e -> { int w = e.m_7067_(context.m_78945_()); if (w > 0) { entries.add(e); total[0] += w; } });
        if (entries.isEmpty()) return;
        if (entries.size() == 1) { entries.get(0).m_6941_(output, context); return; }
        int pick = context.m_230907_().m_188503_(total[0]);
        for (LootPoolEntry e : entries) {
            pick -= e.m_7067_(context.m_78945_());
            if (pick < 0) { e.m_6941_(output, context); return; }
        }
    }

    public static class Builder {
        private final List<LootPoolEntryContainer> entries = new ArrayList<>();
        private final List<LootItemCondition> conditions = new ArrayList<>();
        private final List<LootItemFunction> functions = new ArrayList<>();
        private NumberProvider rolls = ConstantValue.m_165692_(1), bonusRolls = ConstantValue.m_165692_(0);
        private String name;

        public Builder name(String name) { this.name = name; return this; }
        public Builder m_165133_(NumberProvider rolls) { this.rolls = rolls; return this; }
        public Builder m_165135_(NumberProvider bonusRolls) { this.bonusRolls = bonusRolls; return this; }
        public Builder m_79076_(LootPoolEntryContainer.Builder<?> entry) { entries.add(entry.m_7512_()); return this; }
        public Builder m_79080_(LootItemCondition.Builder condition) { conditions.add(condition.m_6409_()); return this; }
        public Builder m_79078_(LootItemFunction.Builder function) { functions.add(function.m_7453_()); return this; }
        public LootPool m_79082_() {
            if (rolls == null) throw new IllegalArgumentException("Rolls not set");
            return new LootPool(entries.toArray(LootPoolEntryContainer[]::new), conditions.toArray(LootItemCondition[]::new), functions.toArray(LootItemFunction[]::new), rolls, bonusRolls, name);
        }
    }

    public static class Serializer implements JsonSerializer<LootPool>, JsonDeserializer<LootPool> {
        public JsonElement serialize(LootPool pool, Type t, JsonSerializationContext c) {
            JsonObject json = new JsonObject();
            if (pool.name != null && !pool.name.startsWith("custom#")) json.addProperty("name", pool.name);
            json.add("rolls", c.serialize(pool.f_79028_, NumberProvider.class));
            json.add("bonus_rolls", c.serialize(pool.f_79029_, NumberProvider.class));
            json.add("entries", c.serialize(pool.f_79023_, LootPoolEntryContainer[].class));
            if (pool.f_79024_.length > 0) json.add("conditions", c.serialize(pool.f_79024_, LootItemCondition[].class));
            if (pool.f_79026_.length > 0) json.add("functions", c.serialize(pool.f_79026_, LootItemFunction[].class));
            return json;
        }
        /**
         * A pool without a name reads as null here, while Forge generates one instead, such as
         * main for the first unnamed pool of a vanilla table.
         */
        public LootPool deserialize(JsonElement element, Type t, JsonDeserializationContext c) {
            JsonObject json = element.getAsJsonObject();
            // A missing entries or rolls key leaves that field null here and fails only later,
            // whereas Minecraft throws JsonSyntaxException while parsing.
            return new LootPool(c.deserialize(json.get("entries"), LootPoolEntryContainer[].class),
                json.has("conditions") ? c.deserialize(json.get("conditions"), LootItemCondition[].class) : new LootItemCondition[0],
                json.has("functions") ? c.deserialize(json.get("functions"), LootItemFunction[].class) : new LootItemFunction[0],
                c.deserialize(json.get("rolls"), NumberProvider.class),
                json.has("bonus_rolls") ? c.deserialize(json.get("bonus_rolls"), NumberProvider.class) : ConstantValue.m_165692_(0),
                json.has("name") ? json.get("name").getAsString() : null);
        }
    }
}
