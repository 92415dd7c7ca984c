// Stand-in for Minecraft 1.20.1: net.minecraft.server.level.ServerLevel. Only what the mod calls, done in the plainest working way.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

/** The server side of a level: it ticks time, weather, scheduled and random block ticks, entities and block entities. */
public class ServerLevel extends Level implements ServerLevelAccessor {
    private int clearWeatherTime, rainTime, thunderTime;
    private boolean raining, thundering;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) { super(false, dimension); this.server = server; }

    @Override public List<ServerPlayer> m_6907_() { return allEntities().stream().filter(e -> e instanceof ServerPlayer).map(e -> (ServerPlayer) e).toList(); }
    public Entity m_8791_(UUID id) { for (Entity e : allEntities()) if (e.m_20148_().equals(id)) return e; return null; }

    public void m_8615_(long time) { dayTime = time; }
    /** setWeatherParameters: clear weather for clearTime ticks, or rain/thunder as given for weatherTime ticks. */
    public void m_8606_(int clearTime, int weatherTime, boolean raining, boolean thundering) {
        this.clearWeatherTime = clearTime; this.rainTime = weatherTime; this.thunderTime = weatherTime;
        this.raining = raining; this.thundering = thundering;
    }

    /** One game tick. */
    public void m_8793_(BooleanSupplier hasTime) {
        advanceWeather();
        gameTime++;
        // The game also gates this on the doDaylightCycle gamerule, which this stub ignores.
        if (m_6042_().fixedTime() < 0) dayTime++;
        runScheduledTicks();
        // Each block here has a 3-in-4096 chance per tick, which matches on average the game's 3
        // picks per 16x16x16 section at the default randomTickSpeed, but the gamerule is not read.
        for (BlockPos pos : randomTicking()) if (f_46441_.m_188503_(4096) < 3) { BlockState s = m_8055_(pos); if (s.m_60823_()) s.m_222972_(this, pos, f_46441_); }
        tickEntities();
        m_46463_();
    }

    private void runScheduledTicks() {
        List<ScheduledTick> due = new ArrayList<>();
        for (ScheduledTick t : scheduled) if (t.time() <= gameTime) due.add(t);
        scheduled.removeAll(due);
        // Same-time ticks run in scheduling order only; the game also sorts them by tick priority.
        due.sort(Comparator.comparingLong(ScheduledTick::time).thenComparingLong(ScheduledTick::seq));
        for (ScheduledTick t : due) { BlockState s = m_8055_(t.pos()); if (s.m_60713_(t.block())) s.m_222963_(this, t.pos(), f_46441_); }
    }

    /** Counts down the weather timers, flips rain and thunder when they run out, and eases the levels toward them. */
    private void advanceWeather() {
        // The doWeatherCycle gamerule is not checked here, unlike the game.
        if (m_6042_().hasSkyLight()) {
            if (clearWeatherTime > 0) {
                clearWeatherTime--;
                thunderTime = thundering ? 0 : 1; rainTime = raining ? 0 : 1;
                thundering = false; raining = false;
            } else {
                if (thunderTime > 0) { if (--thunderTime == 0) thundering = !thundering; }
                else thunderTime = thundering ? 3600 + f_46441_.m_188503_(12001) : 12000 + f_46441_.m_188503_(168001);
                if (rainTime > 0) { if (--rainTime == 0) raining = !raining; }
                else rainTime = raining ? 12000 + f_46441_.m_188503_(12001) : 12000 + f_46441_.m_188503_(168001);
            }
        }
        oThunderLevel = thunderLevel;
        thunderLevel = Math.max(0, Math.min(1, thunderLevel + (thundering ? 0.01F : -0.01F)));
        oRainLevel = rainLevel;
        rainLevel = Math.max(0, Math.min(1, rainLevel + (raining ? 0.01F : -0.01F)));
    }
}
