// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.predicates.LootItemConditions. Only the conditions the block loot tables here use.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.*;
import java.util.function.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.registries.ForgeRegistries;

public class LootItemConditions {
    record Json(LootItemConditionType type, JsonObject json, Predicate<LootContext> test) implements LootItemCondition {
        public LootItemConditionType m_7940_() { return type; }
        public boolean test(LootContext c) { return test.test(c); }
    }
    /** inverted: the negation of "term". */
    public static final LootItemConditionType f_81811_ = reg("inverted", (j, c) -> c.<LootItemCondition>deserialize(j.get("term"), LootItemCondition.class).negate());
    /** survives_explosion: with an explosion radius r, kept with chance 1/r. */
    public static final LootItemConditionType f_81812_ = reg("survives_explosion", (j, c) -> x -> { Float r = x.m_78953_(LootContextParams.f_81464_); return r == null || x.m_230907_().m_188501_() <= 1.0F / r; });
    /** match_tool: the tool holds every enchantment listed in predicate.enchantments at its levels.min (default 1). */
    public static final LootItemConditionType f_81816_ = reg("match_tool", (j, c) -> x -> {
        ItemStack tool = x.m_78953_(LootContextParams.f_81463_);
        if (tool == null) return false;
        // Only predicate.enchantments is read, ignoring levels.max; Minecraft's item predicate
        // also checks items, tag, count, durability and nbt, and rejects an unknown enchantment id
        // while parsing.
        for (JsonElement e : j.getAsJsonObject("predicate").getAsJsonArray("enchantments")) {
            JsonObject o = e.getAsJsonObject();
            var ench = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(o.get("enchantment").getAsString()));
            int min = o.has("levels") ? o.getAsJsonObject("levels").get("min").getAsInt() : 1;
            if (ench == null || tool.getEnchantmentLevel(ench) < min) return false;
        }
        return true;
    });

    private static LootItemConditionType reg(String id, BiFunction<JsonObject, JsonDeserializationContext, Predicate<LootContext>> read) {
        LootItemConditionType[] type = new LootItemConditionType[1];
        type[0] = new LootItemConditionType(new Serializer<Json>() {
            public void m_6170_(JsonObject json, Json v, JsonSerializationContext c) { v.json().entrySet().forEach(e -> { if (!e.getKey().equals("condition")) json.add(e.getKey(), e.getValue()); }); }
            public Json m_7561_(JsonObject json, JsonDeserializationContext c) { return new Json(type[0], json, read.apply(json, c)); }
        });
        // Minecraft registers many more condition types, such as random_chance; only these three
        // exist here.
        ForgeRegistries.get(new ResourceLocation("loot_condition_type")).register(new ResourceLocation(id), type[0]);
        return type[0];
    }
}
