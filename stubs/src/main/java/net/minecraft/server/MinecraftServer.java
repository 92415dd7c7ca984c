// Stand-in for Minecraft 1.20.1: net.minecraft.server.MinecraftServer. Only what the mod calls, done in the plainest working way.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootDataManager;

/** Holds the levels (overworld, nether, end), recipes, loot data, commands and players, and ticks the levels. */
public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final RecipeManager recipes = new RecipeManager();
    private final LootDataManager lootData = new LootDataManager();
    private final Commands commands = new Commands();
    private final PlayerList playerList = new PlayerList(this);
    private int tickCount;

    public MinecraftServer() {
        for (ResourceKey<Level> key : java.util.List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_)) levels.put(key, new ServerLevel(this, key));
    }

    public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }
    public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }
    public Iterable<ServerLevel> m_129785_() { return levels.values(); }
    public RecipeManager m_129894_() { return recipes; }
    public LootDataManager m_278653_() { return lootData; }
    public Commands m_129892_() { return commands; }
    public PlayerList m_6846_() { return playerList; }
    public RegistryAccess m_206579_() { return RegistryAccess.f_243945_; }
    public int m_129921_() { return tickCount; }
    /** isPvpAllowed: the server default, on. */
    public boolean m_129799_() { return true; }

    /** tickServer: one tick of every level. */
    public void m_5705_(BooleanSupplier hasTime) {
        tickCount++;
        for (ServerLevel level : levels.values()) level.m_8793_(hasTime);
    }
    public void tick() { m_5705_(() -> true); }
}
