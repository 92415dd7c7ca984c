// Stand-in for Forge 47: net.minecraftforge.event.level.BlockEvent. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.event.level;

public class BlockEvent extends net.minecraftforge.eventbus.api.Event {
    public static class BreakEvent extends BlockEvent {
    }
}
