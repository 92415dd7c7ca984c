// Stand-in for Forge 47: net.minecraftforge.client.event.RenderLevelStageEvent. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.client.event;

public class RenderLevelStageEvent extends net.minecraftforge.eventbus.api.Event {
    public static class Stage {
    }
}
