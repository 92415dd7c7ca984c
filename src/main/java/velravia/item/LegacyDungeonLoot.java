/*
 * Copies a loot table by serializing it to JSON with the loot Gson from Deserializers and
 * deserializing each field and pool into a fresh LootTable builder. One extra entry is appended to
 * the first pool. ExistingEntry wraps already-built entries so they can pass through the pool
 * builder, which takes entry builders.
 */
package velravia.item;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.Deserializers;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LegacyDungeonLoot {
  // Rebuilds the table from its JSON form, adding the given entry to the first pool.
  public static LootTable append(LootTable table, LootPoolEntryContainer entry) {
    Gson gson = Deserializers.m_78800_().create();
    JsonObject json = gson.toJsonTree(table).getAsJsonObject();
    JsonArray pools = json.getAsJsonArray("pools");
    // With no pools there is nowhere to add the entry, so the original table is returned unchanged
    // and the entry is dropped.
    if (pools == null || pools.isEmpty()) return table;
    LootTable.Builder builder = LootTable.m_79147_();
    if (json.has("type")) {
      // If the type id resolves to no param set, the builder keeps its default set.
      LootContextParamSet param = LootContextParamSets.m_81431_(new ResourceLocation(json.get("type").getAsString()));
      if (param != null) builder.m_79165_(param);
    }
    if (json.has("random_sequence")) {
      builder.m_287223_(new ResourceLocation(json.get("random_sequence").getAsString()));
    }
    if (json.has("functions")) {
      for (LootItemFunction function : gson.fromJson(json.get("functions"), LootItemFunction[].class)) {
        // Each lambda just returns the already-deserialized object, which satisfies the builder's
        // supplier-style parameter.
        builder.m_79078_(() -> function);
      }
    }
    for (int i = 0; i < pools.size(); i++) {
      JsonObject p = pools.get(i).getAsJsonObject();
      // An unnamed pool gets a positional name, e.g. the third pool becomes "custom#2". Rolls are
      // always read, but bonus rolls only when present.
      LootPool.Builder pool = LootPool.m_79043_().name(p.has("name") ? p.get("name").getAsString() : ("custom#" + i)).m_165133_(gson.fromJson(p.get("rolls"), NumberProvider.class));
      if (p.has("bonus_rolls")) {
        pool.m_165135_(gson.fromJson(p.get("bonus_rolls"), NumberProvider.class));
      }
      for (LootPoolEntryContainer c : gson.fromJson(p.get("entries"), LootPoolEntryContainer[].class)) {
        pool.m_79076_(new ExistingEntry(c));
      }
      if (i == 0) {
        // The new entry goes after all existing entries of pool 0 only; later pools are copied as
        // they are.
        pool.m_79076_(new ExistingEntry(entry));
      }
      if (p.has("conditions")) {
        for (LootItemCondition condition : gson.fromJson(p.get("conditions"), LootItemCondition[].class)) {
          pool.m_79080_(() -> condition);
        }
      }
      if (p.has("functions")) {
        for (LootItemFunction function : gson.fromJson(p.get("functions"), LootItemFunction[].class)) {
          pool.m_79078_(() -> function);
        }
      }
      builder.m_79161_(pool);
    }
    return builder.m_79167_();
  }

  /**
   * Adapter that lets a finished entry container go where the pool builder expects an entry
   * builder.
   */
  public static class ExistingEntry extends LootPoolEntryContainer.Builder<ExistingEntry> {
    protected LootPoolEntryContainer entry;

    public ExistingEntry(LootPoolEntryContainer entry) {
      this.entry = entry;
    }

    @Override
    protected ExistingEntry m_6897_() {
      return this;
    }

    @Override
    public LootPoolEntryContainer m_7512_() {
      // Returns the wrapped container itself, so the entry stays exactly as it was deserialized.
      return entry;
    }
  }
}
