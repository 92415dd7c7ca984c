// Stand-in for Forge 47: net.minecraftforge.client.event.RegisterKeyMappingsEvent. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.client.event;

public class RegisterKeyMappingsEvent extends net.minecraftforge.eventbus.api.Event {
}
