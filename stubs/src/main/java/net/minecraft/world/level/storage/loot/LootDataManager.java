// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.LootDataManager. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;

/** The loaded loot tables of a server. */
public class LootDataManager {
    private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

    /** Parses each table (id like minecraft:chests/simple_dungeon), lets LootTableLoadEvent replace it, and stores the result; a cancelled event leaves the empty table. */
    public void load(Map<ResourceLocation, JsonElement> jsons) {
        Gson gson = Deserializers.m_78800_().create();
        jsons.forEach((id, json) -> {
            // An unparsable table throws out of load here, while Minecraft logs it and skips it.
            LootTableLoadEvent event = new LootTableLoadEvent(id, gson.fromJson(json, LootTable.class));
            tables.put(id, MinecraftForge.EVENT_BUS.post(event) ? LootTable.f_79105_ : event.getTable());
        });
    }
    public LootTable m_278676_(ResourceLocation id) { return tables.getOrDefault(id, LootTable.f_79105_); }
}
