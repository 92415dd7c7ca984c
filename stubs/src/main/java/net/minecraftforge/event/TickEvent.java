// Stand-in for Forge 47: net.minecraftforge.event.TickEvent. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.event;

public class TickEvent extends net.minecraftforge.eventbus.api.Event {
    public enum Phase { START, END }
    public final Phase phase;
    /**
     * Unlike Forge's TickEvent, this has no type or side field, so listeners cannot tell client
     * ticks from server ticks.
     */
    public TickEvent(Phase phase) { this.phase = phase; }
    public static class PlayerTickEvent extends TickEvent {
        public final net.minecraft.world.entity.player.Player player;
        public PlayerTickEvent(Phase phase, net.minecraft.world.entity.player.Player player) { super(phase); this.player = player; }
    }
    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) { super(phase); }
    }
    public static class LevelTickEvent extends TickEvent {
        public final net.minecraft.world.level.Level level;
        public LevelTickEvent(Phase phase, net.minecraft.world.level.Level level) { super(phase); this.level = level; }
    }
}
