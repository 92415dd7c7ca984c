// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.LootTable. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.functions.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public class LootTable {
    public static final LootContextParamSet f_186455_ = LootContextParamSets.f_81420_;
    public static final LootTable f_79105_ = new LootTable(LootContextParamSets.f_81410_, null, new LootPool[0], new LootItemFunction[0]);
    private final LootContextParamSet paramSet;
    private final ResourceLocation randomSequence;
    private final List<LootPool> pools;
    private final LootItemFunction[] functions;

    LootTable(LootContextParamSet paramSet, ResourceLocation randomSequence, LootPool[] pools, LootItemFunction[] functions) {
        this.paramSet = paramSet; this.randomSequence = randomSequence; this.pools = List.of(pools); this.functions = functions;
    }

    public static Builder m_79147_() { return new Builder(); }

    public void m_79131_(LootContext context, Consumer<ItemStack> output) {
        Consumer<ItemStack> out = LootItemFunction.m_80724_(LootItemFunctions.m_80770_(functions), output, context);
        // Nothing here guards against a table being reached again while it is rolling, whereas
        // Minecraft logs an infinite loop and skips it.
        for (LootPool pool : pools) pool.m_79053_(out, context);
    }
    public List<ItemStack> m_287195_(LootParams params) { return m_287214_(params, 0L); }
    /** Items of one roll of the table; stacks over their max size are split. */
    public List<ItemStack> m_287214_(LootParams params, long seed) {
        List<ItemStack> items = new ArrayList<>();
        // Forge runs global loot modifiers over this result and Minecraft drops items whose
        // feature is disabled, but neither happens here.
        m_79131_(new LootContext.Builder(params).m_78965_(seed).m_287259_(randomSequence), stack -> {
            while (stack.m_41613_() > stack.m_41741_()) items.add(stack.m_41620_(stack.m_41741_()));
            if (!stack.m_41619_()) items.add(stack);
        });
        return items;
    }

    public static class Builder {
        private final List<LootPool> pools = new ArrayList<>();
        private final List<LootItemFunction> functions = new ArrayList<>();
        private LootContextParamSet paramSet = f_186455_;
        private ResourceLocation randomSequence;

        public Builder m_79161_(LootPool.Builder pool) { pools.add(pool.m_79082_()); return this; }
        public Builder m_79165_(LootContextParamSet paramSet) { this.paramSet = paramSet; return this; }
        public Builder m_287223_(ResourceLocation randomSequence) { this.randomSequence = randomSequence; return this; }
        public Builder m_79078_(LootItemFunction.Builder function) { functions.add(function.m_7453_()); return this; }
        public LootTable m_79167_() { return new LootTable(paramSet, randomSequence, pools.toArray(LootPool[]::new), functions.toArray(LootItemFunction[]::new)); }
    }

    public static class Serializer implements JsonSerializer<LootTable>, JsonDeserializer<LootTable> {
        public JsonElement serialize(LootTable table, Type t, JsonSerializationContext c) {
            JsonObject json = new JsonObject();
            ResourceLocation type = table.paramSet == f_186455_ ? null : LootContextParamSets.m_81426_(table.paramSet);
            if (type != null) json.addProperty("type", type.toString());
            if (table.randomSequence != null) json.addProperty("random_sequence", table.randomSequence.toString());
            if (!table.pools.isEmpty()) json.add("pools", c.serialize(table.pools.toArray(LootPool[]::new)));
            if (table.functions.length > 0) json.add("functions", c.serialize(table.functions, LootItemFunction[].class));
            return json;
        }
        public LootTable deserialize(JsonElement element, Type t, JsonDeserializationContext c) {
            JsonObject json = element.getAsJsonObject();
            LootContextParamSet set = json.has("type") ? LootContextParamSets.m_81431_(new ResourceLocation(json.get("type").getAsString())) : f_186455_;
            return new LootTable(set == null ? f_186455_ : set, json.has("random_sequence") ? new ResourceLocation(json.get("random_sequence").getAsString()) : null,
                json.has("pools") ? c.deserialize(json.get("pools"), LootPool[].class) : new LootPool[0],
                json.has("functions") ? c.deserialize(json.get("functions"), LootItemFunction[].class) : new LootItemFunction[0]);
        }
    }
}
