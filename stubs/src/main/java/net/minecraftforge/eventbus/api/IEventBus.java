// Stand-in for Forge 47: net.minecraftforge.eventbus.api.IEventBus. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    void register(Object target);
    <T extends Event> void addListener(Consumer<T> consumer);
    <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer);
    void unregister(Object object);
    boolean post(Event event);
}
