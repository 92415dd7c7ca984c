// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.Deserializers. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.entries.*;
import net.minecraft.world.level.storage.loot.functions.*;
import net.minecraft.world.level.storage.loot.predicates.*;
import net.minecraft.world.level.storage.loot.providers.number.*;
import net.minecraftforge.registries.*;

public class Deserializers {
    /** Gson for whole loot tables: pools, and entries, conditions, functions and number providers read by their type registries. */
    public static GsonBuilder m_78800_() {
        // Touch the holders of the built-in types so that they are registered.
        if (LootPoolEntries.f_79619_ == null || LootItemFunctions.f_80736_ == null || NumberProviders.f_165730_ == null || LootItemConditions.f_81811_ == null) throw new IllegalStateException();
        // Unlike Minecraft's, no IntRange or entity-target adapters are registered, so Gson reads
        // such fields by reflection.
        return new GsonBuilder()
            .registerTypeHierarchyAdapter(NumberProvider.class, new GsonAdapterFactory<>(ForgeRegistries.get(new ResourceLocation("loot_number_provider_type")), "type", NumberProvider::m_142587_,
                j -> ConstantValue.m_165692_(j.getAsFloat()), n -> n instanceof ConstantValue c ? new JsonPrimitive(c.m_142688_(null)) : null))
            .registerTypeHierarchyAdapter(LootItemCondition.class, new GsonAdapterFactory<>(ForgeRegistries.get(new ResourceLocation("loot_condition_type")), "condition", LootItemCondition::m_7940_, null, null))
            .registerTypeHierarchyAdapter(LootItemFunction.class, new GsonAdapterFactory<>(ForgeRegistries.get(new ResourceLocation("loot_function_type")), "function", LootItemFunction::m_7162_, null, null))
            .registerTypeHierarchyAdapter(LootPoolEntryContainer.class, new GsonAdapterFactory<>(ForgeRegistries.LOOT_POOL_ENTRY_TYPES, "type", LootPoolEntryContainer::m_6751_, null, null))
            .registerTypeAdapter(LootPool.class, new LootPool.Serializer())
            .registerTypeAdapter(LootTable.class, new LootTable.Serializer());
    }
}
