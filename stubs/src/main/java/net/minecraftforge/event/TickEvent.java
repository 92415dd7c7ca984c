// Stand-in for Forge 47: net.minecraftforge.event.TickEvent. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.event;

public class TickEvent extends net.minecraftforge.eventbus.api.Event {
    public enum Phase {
        START, END;
    }
    public static class PlayerTickEvent extends TickEvent {
    }
    public static class ClientTickEvent extends TickEvent {
    }
}
