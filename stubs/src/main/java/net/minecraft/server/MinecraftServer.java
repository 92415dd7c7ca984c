// Stand-in for Minecraft 1.20.1: net.minecraft.server.MinecraftServer. Only what the mod calls, done in the plainest working way.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/** Holds the levels (overworld, nether, end), recipes, loot data and commands, and ticks the levels. */
public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final RecipeManager recipes = new RecipeManager();
    private final LootDataManager lootData = new LootDataManager();
    private final Commands commands = new Commands();

    public MinecraftServer() {
        // Only the three vanilla dimensions, made here; the game builds its levels from world data
        // at load.
        for (ResourceKey<Level> key : java.util.List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_)) levels.put(key, new ServerLevel(this, key));
    }

    public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }
    public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }
    public RecipeManager m_129894_() { return recipes; }
    public LootDataManager m_278653_() { return lootData; }
    public Commands m_129892_() { return commands; }
    public RegistryAccess m_206579_() { return RegistryAccess.f_243945_; }
    /** isPvpAllowed: the server default, on. */
    public boolean m_129799_() { return true; }

    /** One tick of every level, between Forge's level tick events. */
    public void tick() {
        for (ServerLevel level : levels.values()) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, level));
            // Time always remains here; the game's supplier reports the tick's time budget.
            level.m_8793_(() -> true);
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
        }
    }
}
