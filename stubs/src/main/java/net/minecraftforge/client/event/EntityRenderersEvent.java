// Stand-in for Forge 47: net.minecraftforge.client.event.EntityRenderersEvent. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.client.event;

public abstract class EntityRenderersEvent extends net.minecraftforge.eventbus.api.Event {
    public static class RegisterRenderers extends EntityRenderersEvent {
    }
}
