// Stand-in for Forge 47: net.minecraftforge.event.TickEvent. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.event;

import net.minecraftforge.fml.LogicalSide;

public class TickEvent extends net.minecraftforge.eventbus.api.Event {
    public enum Type { LEVEL, PLAYER, CLIENT, SERVER, RENDER }
    public enum Phase { START, END }
    public final Type type;
    public final LogicalSide side;
    public final Phase phase;
    public TickEvent(Type type, LogicalSide side, Phase phase) { this.type = type; this.side = side; this.phase = phase; }
    public static class PlayerTickEvent extends TickEvent {
        public final net.minecraft.world.entity.player.Player player;
        public PlayerTickEvent(Phase phase, net.minecraft.world.entity.player.Player player) { super(Type.PLAYER, player.m_9236_().f_46443_ ? LogicalSide.CLIENT : LogicalSide.SERVER, phase); this.player = player; }
    }
    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) { super(Type.CLIENT, LogicalSide.CLIENT, phase); }
    }
    public static class LevelTickEvent extends TickEvent {
        public final net.minecraft.world.level.Level level;
        private final java.util.function.BooleanSupplier haveTime;
        public LevelTickEvent(LogicalSide side, Phase phase, net.minecraft.world.level.Level level, java.util.function.BooleanSupplier haveTime) { super(Type.LEVEL, side, phase); this.level = level; this.haveTime = haveTime; }
        public boolean haveTime() { return haveTime.getAsBoolean(); }
    }
}
