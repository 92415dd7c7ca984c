// Stand-in for Forge 47: net.minecraftforge.eventbus.api.IEventBus. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
}
